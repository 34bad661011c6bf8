/*
 * Declares the binding type for featured_list_item_layout. It carries a bindable NewsItemViewModel
 * and a FeaturedListViewModel.OnItemClick listener, whose setters a subclass supplies. Static
 * inflate and bind overloads create the binding, and those without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.NewsItemViewModel;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class FeaturedListItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected FeaturedListViewModel.OnItemClick mListener;

  @Bindable
  protected NewsItemViewModel mViewModel;

  /**
   * No named views are passed in, so callers reach the row's views only through getRoot().
   */
  protected FeaturedListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a subclass; getListener returns the last value stored in mListener, or null
   * before any call.
   */
  public abstract void setListener(@Nullable FeaturedListViewModel.OnItemClick listener);

  @Nullable
  public FeaturedListViewModel.OnItemClick getListener() {
    return mListener;
  }

  /**
   * getViewModel returns the last value stored here and is null until this setter runs.
   */
  public abstract void setViewModel(@Nullable NewsItemViewModel viewModel);

  @Nullable
  public NewsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeaturedListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component while keeping the caller's choice of parent and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedListItemLayoutBinding>inflateInternal(inflater, R.layout.featured_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned row is detached and gets no parent layout params.
    return ViewDataBinding.<FeaturedListItemLayoutBinding>inflateInternal(inflater, R.layout.featured_list_item_layout, null, false, component);
  }

  @NonNull
  public static FeaturedListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for the view, which holds only if the view came from
    // featured_list_item_layout.
    return (FeaturedListItemLayoutBinding)bind(component, view, R.layout.featured_list_item_layout);
  }
}
