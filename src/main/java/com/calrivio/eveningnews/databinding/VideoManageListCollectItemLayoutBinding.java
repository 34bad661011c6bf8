/*
 * Declares the binding for one collected-item row: it holds the cover ImageView and three bindable
 * variables (edit-mode flag, collected item, click listener) whose setters the subclass
 * implements. The inflate overloads build the row from video_manage_list_collect_item_layout
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers set
 * the variables after creating the binding, and each getter returns the value last set, or null
 * before that.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsCollectEntity;
import com.calrivio.eveningnews.ui.mine.CommManageViewModel;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class VideoManageListCollectItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Observable flag, so a flip of its value alone refreshes the row's checkbox visibility and text
   * margin without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mIsEditMode;

  @Bindable
  protected NewsCollectEntity mItem;

  @Bindable
  protected CommManageViewModel.OnItemClickListener mListener;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the image view
   * arrives already looked up from the root so this final field can be set here.
   */
  protected VideoManageListCollectItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setIsEditMode(@Nullable ObservableBoolean isEditMode);

  @Nullable
  public ObservableBoolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setItem(@Nullable NewsCollectEntity item);

  @Nullable
  public NewsCollectEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable CommManageViewModel.OnItemClickListener listener);

  @Nullable
  public CommManageViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VideoManageListCollectItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent (root null, attachToRoot false), so the caller must add getRoot()
    // to its container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VideoManageListCollectItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoManageListCollectItemLayoutBinding>inflateInternal(inflater, R.layout.video_manage_list_collect_item_layout, null, false, component);
  }

  @NonNull
  public static VideoManageListCollectItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoManageListCollectItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VideoManageListCollectItemLayoutBinding>inflateInternal(inflater, R.layout.video_manage_list_collect_item_layout, root, attachToRoot, component);
  }

  public static VideoManageListCollectItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static VideoManageListCollectItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this row layout; any other layout gives a binding of a
    // different type and the cast fails.
    return (VideoManageListCollectItemLayoutBinding)bind(component, view, R.layout.video_manage_list_collect_item_layout);
  }
}
