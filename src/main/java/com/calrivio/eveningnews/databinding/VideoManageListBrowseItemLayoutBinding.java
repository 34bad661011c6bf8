/*
 * Declares the typed binding for the management list item layout. It exposes the image view and
 * holds three bindable variables: an observable edit-mode flag, the read-news entity and the item
 * click listener. The setters are abstract and the getters only return the stored references. The
 * static inflate and bind methods create the binding for
 * R.layout.video_manage_list_browse_item_layout, or attach it to an existing view, through
 * ViewDataBinding, using the default component when none is given.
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

import com.calrivio.eveningnews.entity.NewsReadEntity;
import com.calrivio.eveningnews.ui.mine.CommManageViewModel;
import com.ralronor.R;

public abstract class VideoManageListBrowseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Held as an ObservableBoolean, so calling set on one shared instance updates every item bound
   * to it without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mIsEditMode;

  /**
   * Also the target of the checkbox's two-way binding, which writes checkState back into this
   * entity.
   */
  @Bindable
  protected NewsReadEntity mItem;

  @Bindable
  protected CommManageViewModel.OnItemClickListener mListener;

  protected VideoManageListBrowseItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * The implementation registers for change notifications on the new value as well as marking the
   * edit-mode bindings dirty.
   */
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

  public abstract void setListener(
      @Nullable CommManageViewModel.OnItemClickListener listener);

  @Nullable
  public CommManageViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VideoManageListBrowseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoManageListBrowseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoManageListBrowseItemLayoutBinding>inflateInternal(inflater, R.layout.video_manage_list_browse_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoManageListBrowseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoManageListBrowseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view is inflated detached, without layout parameters from any
    // container.
    return ViewDataBinding.<VideoManageListBrowseItemLayoutBinding>inflateInternal(inflater, R.layout.video_manage_list_browse_item_layout, null, false, component);
  }

  public static VideoManageListBrowseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoManageListBrowseItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, because the lookup is keyed by that
    // layout id.
    return (VideoManageListBrowseItemLayoutBinding)bind(component, view, R.layout.video_manage_list_browse_item_layout);
  }
}
