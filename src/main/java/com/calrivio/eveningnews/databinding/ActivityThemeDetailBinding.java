/*
 * Declares the typed view holder for the theme detail layout. Its final fields keep the app bar,
 * the collapsing header with its images and texts, the toolbar, a refresh layout and a list, and
 * mViewModel holds the ThemeDetailViewModel. Instances come only from the static inflate and bind
 * methods, which all pass R.layout.activity_theme_detail to ViewDataBinding. setViewModel is
 * abstract, so a subclass chooses how a new model is pushed into these views.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.dynamic.ThemeDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class ActivityThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView moreMenuBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClockIn;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeatValue;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ThemeDetailViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, so the caller must pass
   * them in parameter order. _localFieldCount sizes the observable slots that ViewDataBinding
   * keeps for the subclass.
   */
  protected ActivityThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingLayout, ImageView ivHeadBg,
      ImageView ivUserHead, ImageView moreMenuBtn, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvClockIn, TextView tvDistance,
      TextView tvHeatValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingLayout = collapsingLayout;
    this.ivHeadBg = ivHeadBg;
    this.ivUserHead = ivUserHead;
    this.moreMenuBtn = moreMenuBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvClockIn = tvClockIn;
    this.tvDistance = tvDistance;
    this.tvHeatValue = tvHeatValue;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ThemeDetailViewModel viewModel);

  @Nullable
  public ThemeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot false, root only lends
    // layout parameters and the inflated view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeDetailBinding>inflateInternal(inflater, R.layout.activity_theme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result has no parent layout parameters and must be
    // attached by the caller.
    return ViewDataBinding.<ActivityThemeDetailBinding>inflateInternal(inflater, R.layout.activity_theme_detail, null, false, component);
  }

  public static ActivityThemeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from activity_theme_detail, because the binding is looked up by
    // that layout id before the cast.
    return (ActivityThemeDetailBinding)bind(component, view, R.layout.activity_theme_detail);
  }
}
