/*
 * Declares the binding type for the item_home_big_image layout. It exposes the included bottom-bar
 * binding, the image and the title view, and holds the OnNewsItemClick and NewsListNewsViewModel
 * variables that the abstract setters fill in. The static inflate and bind methods go through
 * ViewDataBinding's inflateInternal or bind with R.layout.item_home_big_image, using the default
 * DataBindingComponent when none is given.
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

import com.calrivio.eveningnews.interfaces.OnNewsItemClick;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.R;

public abstract class ItemHomeBigImageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNewItemButtomBinding included;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnNewsItemClick mListener;

  @Bindable
  protected NewsListNewsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass may register. The views arrive
   * already mapped and cast, and are kept in public final fields so callers can reach them without
   * lookups.
   */
  protected ItemHomeBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNewItemButtomBinding included, ImageView iv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that an implementation can mark its dirty state and request a rebind. The getter
   * only reads the stored field.
   */
  public abstract void setListener(@Nullable OnNewsItemClick listener);

  @Nullable
  public OnNewsItemClick getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable NewsListNewsViewModel viewModel);

  @Nullable
  public NewsListNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
    return ViewDataBinding.<ItemHomeBigImageBinding>inflateInternal(inflater, R.layout.item_home_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<ItemHomeBigImageBinding>inflateInternal(inflater, R.layout.item_home_big_image, null, false, component);
  }

  public static ItemHomeBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from item_home_big_image.
    return (ItemHomeBigImageBinding)bind(component, view, R.layout.item_home_big_image);
  }
}
