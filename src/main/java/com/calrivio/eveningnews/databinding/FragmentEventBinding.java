/*
 * Declares the binding type for the fragment_event layout: three final view references, a bindable
 * view model, and static factories. Every inflate overload ends in inflateInternal and every bind
 * overload ends in the base bind with R.layout.fragment_event. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies setViewModel
 * and the binding logic.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; it may be
   * null.
   */
  @Bindable
  protected EventViewModel mViewModel;

  /**
   * The subclass passes the views it located and the count of fields it observes; the views are
   * fixed for the life of the binding.
   */
  protected FragmentEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, MagicIndicator tabs,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable EventViewModel viewModel);

  @Nullable
  public EventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged; with attachToRoot false, the caller
    // adds the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, R.layout.fragment_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, R.layout.fragment_event, null, false, component);
  }

  public static FragmentEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from fragment_event.
    return (FragmentEventBinding)bind(component, view, R.layout.fragment_event);
  }
}
