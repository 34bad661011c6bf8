/*
 * Declares the binding for the item_dynamic_multi_graph_image layout, which holds two variables: a
 * String item and an OnItemOnClickListener. The setters are abstract, so the implementation can
 * flag a change and schedule a rebind, while the getters just return the stored fields. Every
 * inflate and bind overload ends in ViewDataBinding with that layout and casts the result to this
 * type. Each passes DataBindingUtil's default component unless the caller supplies one.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class ItemDynamicMultiGraphImageBinding extends ViewDataBinding {
  //bindings
  protected String mItem;

  /**
   * The implementation reads this only when a click arrives, not during binding, so a replacement
   * listener takes effect on the next click without any view update.
   */
  protected OnItemOnClickListener mListener;

  protected ItemDynamicMultiGraphImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getItem() {
    return mItem;
  }

  public OnItemOnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the value and mark it dirty. Writing mItem directly would skip that
   * step and leave the image stale.
   */
  public abstract void setItem(@Nullable String item);

  public abstract void setListener(@Nullable OnItemOnClickListener listener);

  @NonNull
  public static ItemDynamicMultiGraphImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters,
    // and the returned view must be added by the caller or its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicMultiGraphImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemDynamicMultiGraphImageBinding)ViewDataBinding.<ItemDynamicMultiGraphImageBinding>inflateInternal(inflater, R.layout.item_dynamic_multi_graph_image, root, attachToRoot, component));
  }

  @NonNull
  public static ItemDynamicMultiGraphImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is detached and no parent layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicMultiGraphImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemDynamicMultiGraphImageBinding)ViewDataBinding.<ItemDynamicMultiGraphImageBinding>inflateInternal(inflater, R.layout.item_dynamic_multi_graph_image, null, false, component));
  }

  public static ItemDynamicMultiGraphImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_dynamic_multi_graph_image instead of inflating a new
    // one. The cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDynamicMultiGraphImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDynamicMultiGraphImageBinding)bind(component, view, R.layout.item_dynamic_multi_graph_image);
  }
}
