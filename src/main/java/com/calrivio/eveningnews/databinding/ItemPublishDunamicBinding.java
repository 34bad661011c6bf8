/*
 * Declares the binding for the item_publish_dunamic layout, exposing its ImageView and holding two
 * variables, a LocalMedia item and a PublishDynamicViewModel.OnItemOnClickListener. The abstract
 * setters are implemented by the subclass, which marks the values dirty and refreshes the views,
 * while the getters here only return the stored values. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;

public abstract class ItemPublishDunamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected LocalMedia mItem;

  /**
   * Written only through setListener, so that the subclass can record the change; the concrete
   * click callbacks read this field at click time.
   */
  @Bindable
  protected PublishDynamicViewModel.OnItemOnClickListener mListener;

  protected ItemPublishDunamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setItem(@Nullable LocalMedia item);

  @Nullable
  public LocalMedia getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable PublishDynamicViewModel.OnItemOnClickListener listener);

  @Nullable
  public PublishDynamicViewModel.OnItemOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemPublishDunamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishDunamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when it is false root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<ItemPublishDunamicBinding>inflateInternal(inflater, R.layout.item_publish_dunamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishDunamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishDunamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout root's layout parameters are not resolved against any container,
    // and the view comes back unattached.
    return ViewDataBinding.<ItemPublishDunamicBinding>inflateInternal(inflater, R.layout.item_publish_dunamic, null, false, component);
  }

  public static ItemPublishDunamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishDunamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy was inflated from item_publish_dunamic.
    return (ItemPublishDunamicBinding)bind(component, view, R.layout.item_publish_dunamic);
  }
}
