/*
 * Abstract binding for the fragment_index layout. It exposes six views: the dynamicBtn
 * LottieAnimationView, the ivSpeaker1 ImageView, the mainLayout LinearLayout, a MarqueeView, a
 * MagicIndicator and a ViewPager2. It also holds one bindable IndexViewModel. The static inflate
 * and bind factories all resolve to ViewDataBinding's internal inflate or bind for
 * R.layout.fragment_index. The concrete subclass supplies the views in constructor order and
 * implements setViewModel.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexViewModel;
import com.sunfusheng.marqueeview.MarqueeView;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView dynamicBtn;

  @NonNull
  public final ImageView ivSpeaker1;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set through the subclass's setViewModel and returned as stored by getViewModel; null until
   * set.
   */
  @Bindable
  protected IndexViewModel mViewModel;

  /**
   * The argument order must match the subclass's super call, which passes the mapped views in
   * exactly this order.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView dynamicBtn, ImageView ivSpeaker1, LinearLayout mainLayout,
      MarqueeView marqueeView, MagicIndicator tabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicBtn = dynamicBtn;
    this.ivSpeaker1 = ivSpeaker1;
    this.mainLayout = mainLayout;
    this.marqueeView = marqueeView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable IndexViewModel viewModel);

  @Nullable
  public IndexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short forms pass DataBindingUtil's default component, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; a non-null root also supplies
    // the layout params.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_index layout; the binding found for it is
    // cast to this class.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
