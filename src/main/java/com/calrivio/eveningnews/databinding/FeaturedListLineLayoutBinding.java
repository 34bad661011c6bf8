/*
 * Declares the binding type for the featured_list_line_layout resource. It holds a nullable
 * LineViewModel behind a getter and an abstract setter. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones that take it, so every inflate
 * ends in ViewDataBinding.inflateInternal and every bind ends in bind, all for that one layout id.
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

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.LineViewModel;
import com.ralronor.R;

public abstract class FeaturedListLineLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected LineViewModel mViewModel;

  // constructor
  protected FeaturedListLineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields a subclass watches. The line layout
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  // variable setters
  public abstract void setViewModel(@Nullable LineViewModel ViewModel);

  // variable getters
  @Nullable
  public LineViewModel getViewModel() {
    // Returns whatever the subclass setter stored last, or null before any value is set.
    return mViewModel;
  }

  // static methods
  @NonNull
  public static FeaturedListLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedListLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedListLineLayoutBinding>inflateInternal(inflater, R.layout.featured_list_line_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedListLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedListLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is attached nowhere.
    return ViewDataBinding.<FeaturedListLineLayoutBinding>inflateInternal(inflater, R.layout.featured_list_line_layout, null, false, component);
  }

  @NonNull
  public static FeaturedListLineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedListLineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view belongs to featured_list_line_layout, because bind resolves
    // the binding class from that layout id.
    return (FeaturedListLineLayoutBinding)bind(component, view, R.layout.featured_list_line_layout);
  }
}
