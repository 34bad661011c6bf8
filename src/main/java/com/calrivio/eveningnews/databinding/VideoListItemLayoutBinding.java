/*
 * Declares the typed binding for the video list item layout. It exposes five views from that
 * layout as final fields and holds two bindable variables, the news item and the click listener.
 * The setters for those variables are abstract, and the implementing subclass stores each value
 * and schedules a rebind. The static inflate methods create the binding from
 * R.layout.video_list_item_layout, and bind attaches it to a view that already exists. Both go
 * through ViewDataBinding, and the shorter overloads pass the default binding component.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.video.BaseListViewModel;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.ralronor.R;

public abstract class VideoListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the entity whose title, source, update time and like state the implementation copies
   * into the views; getItem only returns this reference and triggers no rebind.
   */
  @Bindable
  protected NewsDetailEntity mItem;

  /**
   * Receives the row, like and share click callbacks; while it is null the implementation ignores
   * every click.
   */
  @Bindable
  protected BaseListViewModel.OnItemClickListener mListener;

  protected VideoListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoLayout, ImageView likeBtn, FrameLayout playerContainer,
      PrepareView prepareView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.likeBtn = likeBtn;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.titleTv = titleTv;
  }

  /**
   * The implementation stores the value and marks the item bindings dirty; the views change on the
   * next binding pass, not inside this call.
   */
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
  public static VideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<VideoListItemLayoutBinding>inflateInternal(inflater, R.layout.video_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view is inflated detached, without layout parameters from any
    // container.
    return ViewDataBinding.<VideoListItemLayoutBinding>inflateInternal(inflater, R.layout.video_list_item_layout, null, false, component);
  }

  public static VideoListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the video list item layout, because the lookup is
    // keyed by that layout id.
    return (VideoListItemLayoutBinding)bind(component, view, R.layout.video_list_item_layout);
  }
}
