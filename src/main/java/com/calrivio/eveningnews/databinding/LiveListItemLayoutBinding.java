/*
 * Declares the binding for the live list item layout: it exposes the layout's ImageView and holds
 * an item entity and a click listener as bindable variables whose setters a concrete subclass
 * implements. Every static inflate and bind method ends in inflateInternal or ViewDataBinding.bind
 * with R.layout.live_list_item_layout, using the default binding component unless one is given.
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
import com.calrivio.eveningnews.ui.video.BaseListViewModel;
import com.ralronor.R;

public abstract class LiveListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected NewsDetailEntity mItem;

  @Bindable
  protected BaseListViewModel.OnItemClickListener mListener;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected LiveListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable NewsDetailEntity item);

  @Nullable
  public NewsDetailEntity getItem() {
    return mItem;
  }

  public abstract void setListener(
      @Nullable BaseListViewModel.OnItemClickListener listener);

  @Nullable
  public BaseListViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LiveListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LiveListItemLayoutBinding)inflateInternal(inflater, R.layout.live_list_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static LiveListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and attachToParent false.
    return (LiveListItemLayoutBinding)inflateInternal(inflater, R.layout.live_list_item_layout, null, false, component);
  }

  public static LiveListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of view for this layout id, cast to this type.
    return (LiveListItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.live_list_item_layout);
  }
}
