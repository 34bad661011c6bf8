/*
 * Declares the binding for the item_home_banner layout: a Banner view exposed as banner and a
 * single variable, a BannerItemViewModel. setViewModel is abstract, so a concrete binding decides
 * how a new view model reaches the views, while getViewModel returns the stored field. Every
 * inflate and bind overload ends in ViewDataBinding with the item_home_banner layout. Each passes
 * DataBindingUtil's default component unless the caller supplies one.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.BannerItemViewModel;
import com.ralronor.R;
import com.youth.banner.Banner;
import androidx.databinding.DataBindingComponent;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  //bindings
  protected BannerItemViewModel mViewModel;

  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the concrete binding located. Being final, it stays the same for
    // the binding's lifetime.
    this.banner = banner;
  }

  public BannerItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declared abstract. Writing mViewModel directly would bypass whatever the concrete binding does
   * on a change.
   */
  public abstract void setViewModel(@Nullable BannerItemViewModel viewModel);

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the view must be added by
    // the caller or its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemHomeBannerBinding)ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component));
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is detached and no parent layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemHomeBannerBinding)ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component));
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_banner instead of inflating a new one. The cast
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
