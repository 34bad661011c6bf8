/*
 * Declares the typed binding for the fragment_viewpager layout. It exposes the tab strip and the
 * ViewPager as final fields and holds the adapter and view-model variables, while a concrete
 * subclass supplies the setters that schedule rebinding. Every inflate and bind overload hands the
 * fragment_viewpager layout id to ViewDataBinding, which returns the subclass instance mapped to
 * that layout.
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
import androidx.viewpager.widget.ViewPager;

import com.calrivio.eveningnews.ui.viewpager.adapter.ViewPagerBindingAdapter;
import com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerViewModel;
import com.google.android.material.tabs.TabLayout;
import com.ralronor.R;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field read by getAdapter and written through the subclass setter, which also marks the
   * adapter binding dirty.
   */
  @Bindable
  protected ViewPagerBindingAdapter mAdapter;

  @Bindable
  protected ViewPagerViewModel mViewModel;

  /**
   * Takes views the subclass has already found and cast from the inflated hierarchy. The local
   * field count tells the base class how many observable slots to track.
   */
  protected FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind. Null is accepted and is
   * passed on to the next binding pass.
   */
  public abstract void setAdapter(@Nullable ViewPagerBindingAdapter adapter);

  @Nullable
  public ViewPagerBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ViewPagerViewModel viewModel);

  @Nullable
  public ViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application-wide default binding component, so binding adapters installed through
   * DataBindingUtil apply.
   */
  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: the inflated view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewpagerBinding>inflateInternal(inflater, R.layout.fragment_viewpager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewpagerBinding>inflateInternal(inflater, R.layout.fragment_viewpager, null, false, component);
  }

  /**
   * The view must come from fragment_viewpager for the result to be this binding type.
   */
  public static FragmentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewpagerBinding)bind(component, view, R.layout.fragment_viewpager);
  }
}
