/*
 * Typed data-binding holder for the item_dynamic_detail_text layout. It exposes the title and
 * content text views and the DynamicCommentItemViewModel that a concrete subclass binds into them.
 * The static factories either inflate the layout through ViewDataBinding.inflateInternal or attach
 * to an existing view through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class ItemDynamicDetailTextBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView contentText;

  /**
   * Returned by getViewModel. This class never assigns it and leaves that to the setViewModel
   * implementation.
   */
  protected DynamicCommentItemViewModel viewModel;

  protected ItemDynamicDetailTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setViewModel(DynamicCommentItemViewModel viewModel);

  public DynamicCommentItemViewModel getViewModel() {
    return viewModel;
  }

  public static ItemDynamicDetailTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemDynamicDetailTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDetailTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemDynamicDetailTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_detail_text, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemDynamicDetailTextBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return (ItemDynamicDetailTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_detail_text, null, false, component);
  }

  public static ItemDynamicDetailTextBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDetailTextBinding bind(View view, Object component) {
    // Binds to a view already inflated from item_dynamic_detail_text instead of inflating a new
    // one.
    return (ItemDynamicDetailTextBinding)ViewDataBinding.bind(component, view, R.layout.item_dynamic_detail_text);
  }
}
