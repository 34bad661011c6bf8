/*
 * Declares the binding type for the item_home_gallery layout. It exposes the included bottom-bar
 * binding, three ImageViews, their LinearLayout container and the title, and holds the
 * OnNewsItemClick and GalleryItemViewModel variables that the abstract setters fill in. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.item_home_gallery and use the
 * default DataBindingComponent when none is given.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.interfaces.OnNewsItemClick;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.GalleryItemViewModel;
import com.ralronor.R;

public abstract class ItemHomeGalleryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNewItemButtomBinding included;

  @NonNull
  public final ImageView ivItemFirst;

  @NonNull
  public final ImageView ivItemSecond;

  @NonNull
  public final ImageView ivItemThird;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnNewsItemClick mListener;

  @Bindable
  protected GalleryItemViewModel mViewModel;

  /**
   * The views arrive already mapped and cast. Storing them as public final fields lets callers
   * reach each image or the container directly. _localFieldCount is the number of observable slots
   * a subclass may register.
   */
  protected ItemHomeGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNewItemButtomBinding included, ImageView ivItemFirst, ImageView ivItemSecond,
      ImageView ivItemThird, LinearLayout llGallery, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.ivItemFirst = ivItemFirst;
    this.ivItemSecond = ivItemSecond;
    this.ivItemThird = ivItemThird;
    this.llGallery = llGallery;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that an implementation can mark its dirty state and request a rebind when the
   * listener changes. The getter only reads the field.
   */
  public abstract void setListener(@Nullable OnNewsItemClick listener);

  @Nullable
  public OnNewsItemClick getListener() {
    return mListener;
  }

  /**
   * Same rule for the view model: an implementation must set mViewModel itself, because the getter
   * reads that field.
   */
  public abstract void setViewModel(@Nullable GalleryItemViewModel viewModel);

  @Nullable
  public GalleryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
    return ViewDataBinding.<ItemHomeGalleryBinding>inflateInternal(inflater, R.layout.item_home_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemHomeGalleryBinding>inflateInternal(inflater, R.layout.item_home_gallery, null, false, component);
  }

  public static ItemHomeGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from item_home_gallery.
    return (ItemHomeGalleryBinding)bind(component, view, R.layout.item_home_gallery);
  }
}
