/*
 * Abstract data-binding base for the item_home_text layout. It exposes the layout's included
 * header binding and its text view, and holds an AdListener and a NewsDetailViewModel4 for a
 * concrete subclass to bind. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding, using the default binding component unless one is passed in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class ItemHomeTextBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setter, which a subclass implements; the getter just returns
   * this field.
   */
  protected AdListener mListener;

  protected NewsDetailViewModel4 mViewModel;

  public final NewItemBottomBinding header;

  public final TextView textView;

  protected ItemHomeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewItemBottomBinding header, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.textView = textView;
  }

  public abstract void setListener(AdListener listener);

  public AdListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(NewsDetailViewModel4 viewModel);

  public NewsDetailViewModel4 getViewModel() {
    return mViewModel;
  }

  public static ItemHomeTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_text, root, attachToRoot, component);
  }

  public static ItemHomeTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTextBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_text, null, false, component);
  }

  public static ItemHomeTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTextBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_home_text.
    return (ItemHomeTextBinding)ViewDataBinding.bind(component, view, R.layout.item_home_text);
  }
}
