/*
 * Declares the binding type for the featured_list_title_item_layout resource. It holds a nullable
 * TitleItemViewModel and a FeaturedListViewModel.OnItemClick listener, with getters and abstract
 * setters. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones that take it, so every inflate and bind resolves to that one layout id.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.TitleItemViewModel;
import com.ralronor.R;

public abstract class FeaturedListTitleItemLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected TitleItemViewModel mViewModel;
  /**
   * Holds the click listener last given to setListener. The row implementation reads it when a
   * click happens, not when binding.
   */
  @Bindable
  protected FeaturedListViewModel.OnItemClick mListener;

  // constructor
  protected FeaturedListTitleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // variable setters
  public abstract void setViewModel(@Nullable TitleItemViewModel ViewModel);
  /**
   * Subclasses store the listener and request a rebind.
   */
  public abstract void setListener(@Nullable FeaturedListViewModel.OnItemClick Listener);

  // variable getters
  @Nullable
  public TitleItemViewModel getViewModel() {
    return mViewModel;
  }
  @Nullable
  public FeaturedListViewModel.OnItemClick getListener() {
    // Returns null until a listener is set.
    return mListener;
  }

  // static methods
  @NonNull
  public static FeaturedListTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedListTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedListTitleItemLayoutBinding>inflateInternal(inflater, R.layout.featured_list_title_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedListTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedListTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is attached nowhere.
    return ViewDataBinding.<FeaturedListTitleItemLayoutBinding>inflateInternal(inflater, R.layout.featured_list_title_item_layout, null, false, component);
  }

  @NonNull
  public static FeaturedListTitleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedListTitleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view belongs to featured_list_title_item_layout, because bind
    // resolves the binding class from that layout id.
    return (FeaturedListTitleItemLayoutBinding)bind(component, view, R.layout.featured_list_title_item_layout);
  }
}
