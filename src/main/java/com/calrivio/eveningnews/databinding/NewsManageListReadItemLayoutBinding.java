/*
 * Defines the typed binding for the read-history row layout: an ObservableBoolean edit-mode flag,
 * a NewsReadEntity item and a click listener are kept as protected bindable fields, and a subclass
 * implements their setters. Static factories inflate the read-item layout or bind a view already
 * inflated from it. Getters return the fields unchanged.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsReadEntity;
import com.calrivio.eveningnews.ui.mine.CommManageViewModel;
import com.ralronor.R;

public abstract class NewsManageListReadItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ObservableBoolean mIsEditMode;

  @Bindable
  protected NewsReadEntity mItem;

  @Bindable
  protected CommManageViewModel.OnItemClickListener mListener;

  /**
   * The local field count goes straight to ViewDataBinding and sizes the observable slots
   * available to the subclass.
   */
  protected NewsManageListReadItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsEditMode(@Nullable ObservableBoolean isEditMode);

  @Nullable
  public ObservableBoolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setItem(@Nullable NewsReadEntity item);

  @Nullable
  public NewsReadEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable CommManageViewModel.OnItemClickListener listener);

  @Nullable
  public CommManageViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static NewsManageListReadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil and inflates the read-item layout under the
    // given parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsManageListReadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding for the read-item layout typed as this class.
    return ViewDataBinding.<NewsManageListReadItemLayoutBinding>inflateInternal(inflater, R.layout.news_manage_list_read_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static NewsManageListReadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsManageListReadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the root view itself.
    return ViewDataBinding.<NewsManageListReadItemLayoutBinding>inflateInternal(inflater, R.layout.news_manage_list_read_item_layout, null, false, component);
  }

  public static NewsManageListReadItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsManageListReadItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the read-item layout.
    return (NewsManageListReadItemLayoutBinding)bind(component, view, R.layout.news_manage_list_read_item_layout);
  }
}
