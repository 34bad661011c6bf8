/*
 * Binds a DetailAdItemViewModel to the detail_ad_item_layout layout; subclasses supply
 * setViewModel and the binding work. The static factories either inflate that layout or bind a
 * view that is already inflated. The shorter overloads fill in DataBindingUtil's default binding
 * component and forward to the longer, deprecated ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class DetailAdItemBinding extends ViewDataBinding {
  
  /**
   * Written by subclass setViewModel implementations and read back through getViewModel; it is
   * null until one is supplied.
   */
  protected DetailAdItemViewModel viewModel;

  protected DetailAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(DetailAdItemViewModel viewModel);

  public DetailAdItemViewModel getViewModel() {
    return viewModel;
  }

  public static DetailAdItemBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DetailAdItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DetailAdItemBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailAdItemBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_ad_item_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DetailAdItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a view that is not attached to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_ad_item_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static DetailAdItemBinding bind(View view, Object bindingComponent) {
    // The base bind looks up a general ViewDataBinding for this layout id, so the result is
    // narrowed to this type here.
    return (DetailAdItemBinding)bind(bindingComponent, view, R.layout.detail_ad_item_layout);
  }
}
