/*
 * Base type for the video dynamic item binding: it holds four detail views, a VideoView player and
 * the current ItemDDVideoVM. Its static inflate and bind factories all resolve to layout
 * item_dynamic_detail_video. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed overloads, which do the work.
 * setViewModel is left to a subclass that pushes the model into the views.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDVideoVM;
import com.ralronor.R;

import xyz.doikki.videoplayer.player.VideoView;
import androidx.databinding.DataBindingComponent;

public abstract class ItemDynamicDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  /**
   * The player is exposed so callers can control playback directly; the subclass feeds it the
   * entity on each bind.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userName;

  @Bindable
  protected ItemDDVideoVM mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will register; the five views are
   * kept as public final fields.
   */
  protected ItemDynamicDetailVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTime, VideoView player, TextView tvTitle,
      ImageView userHeadImg, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.player = player;
    this.tvTitle = tvTitle;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable ItemDDVideoVM viewModel);

  @Nullable
  public ItemDDVideoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent used for layout params; with attachToRoot true, the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicDetailVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemDynamicDetailVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_video, null, false, component);
  }

  @NonNull
  public static ItemDynamicDetailVideoBinding bind(@NonNull View view) {
    // This binds a view already inflated from item_dynamic_detail_video instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDynamicDetailVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDynamicDetailVideoBinding)bind(component, view, R.layout.item_dynamic_detail_video);
  }
}
