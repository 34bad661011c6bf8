/*
 * Declares the typed view holder for the subscription detail layout. Each public final field keeps
 * one view from that layout, and mViewModel holds the SubscriptionDetailViewModel whose data those
 * views show. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_subscription_detail. setViewModel is abstract, so a subclass decides
 * how setting the model schedules a rebind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySubscriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel, which returns null
   * until a model has been set.
   */
  @Bindable
  protected SubscriptionDetailViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   * The views are stored in the order they arrive, so callers must pass them in parameter order.
   */
  protected ActivitySubscriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView imageView1,
      CollapsingToolbarLayout collapsingLayout, LinearLayout detailLayout, ImageView imageView2,
      MagicIndicator magicIndicator, TextView textView, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageView1 = imageView1;
    this.collapsingLayout = collapsingLayout;
    this.detailLayout = detailLayout;
    this.imageView2 = imageView2;
    this.magicIndicator = magicIndicator;
    this.textView = textView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SubscriptionDetailViewModel viewModel);

  @Nullable
  public SubscriptionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component. With attachToRoot true the inflated layout
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivitySubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, null, false, component);
  }

  public static ActivitySubscriptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from activity_subscription_detail, because the cast
    // assumes a binding for that layout id.
    return (ActivitySubscriptionDetailBinding)bind(component, view, R.layout.activity_subscription_detail);
  }
}
