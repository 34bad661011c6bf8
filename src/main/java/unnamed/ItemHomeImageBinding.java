/*
 * Typed data-binding holder for the item_home_image layout: one ImageView field plus the
 * NewsDetailViewModel4 that a concrete subclass binds. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The shorter forms only supply DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class ItemHomeImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Nothing here assigns it, so getViewModel returns null until an implementation of setViewModel
   * stores one.
   */
  protected NewsDetailViewModel4 viewModel;

  protected ItemHomeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(NewsDetailViewModel4 viewModel);

  public NewsDetailViewModel4 getViewModel() {
    return viewModel;
  }

  public static ItemHomeImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return (ItemHomeImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_image, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemHomeImageBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemHomeImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_image, null, false, component);
  }

  public static ItemHomeImageBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeImageBinding bind(View view, Object component) {
    // Attaches to a view already inflated from item_home_image rather than inflating a new one.
    return (ItemHomeImageBinding)ViewDataBinding.bind(component, view, R.layout.item_home_image);
  }
}
