/*
 * Declares the binding for the item_service_connection layout, exposing its ImageView and holding
 * a NewsDetailEntity item and an OnItemOnClickListener from the project's interfaces package. The
 * subclass implements the abstract setters so that a new value marks the views dirty, and the
 * getters here only return what was stored. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter overloads pass
 * DataBindingUtil's default component.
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

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.ralronor.R;

public abstract class ItemServiceConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected NewsDetailEntity mItem;

  /**
   * Written only through setListener; the row's click callback reads this field when the click
   * happens rather than at bind time.
   */
  @Bindable
  protected OnItemOnClickListener mListener;

  protected ItemServiceConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setItem(@Nullable NewsDetailEntity item);

  @Nullable
  public NewsDetailEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnItemOnClickListener listener);

  @Nullable
  public OnItemOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemServiceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root, if
    // non-null, only supplies layout parameters.
    return ViewDataBinding.<ItemServiceConnectionBinding>inflateInternal(inflater, R.layout.item_service_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller receives an unattached root view and must add it to a
    // container.
    return ViewDataBinding.<ItemServiceConnectionBinding>inflateInternal(inflater, R.layout.item_service_connection, null, false, component);
  }

  public static ItemServiceConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy was inflated from item_service_connection.
    return (ItemServiceConnectionBinding)bind(component, view, R.layout.item_service_connection);
  }
}
