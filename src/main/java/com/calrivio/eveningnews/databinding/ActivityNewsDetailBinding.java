/*
 * Base type for the news detail layout's binding. It holds final references to seven of the
 * layout's views, including the included comment bar's own binding, plus the bound
 * NewsDetailViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_news_detail. The concrete
 * subclass chosen for that layout supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailViewModel;
import com.ralronor.R;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {

  public final ImageView changeTextBtn;

  /**
   * The included bottom comment layout's binding, not a View; the subclass drives its rebinds.
   */
  public final BottomCommentLayoutBinding commentBar;

  public final LottieAnimationView lottieLoadView;

  public final ImageView moreBtn;

  public final RecyclerView recyclerView;

  public final TextView titleTv;

  public final ImageView voiceBtn;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it is null
   * until set.
   */
  @Bindable
  protected NewsDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register at once.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeTextBtn, BottomCommentLayoutBinding commentBar,
      LottieAnimationView lottieLoadView, ImageView moreBtn, RecyclerView recyclerView,
      TextView titleTv, ImageView voiceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeTextBtn = changeTextBtn;
    this.commentBar = commentBar;
    this.lottieLoadView = lottieLoadView;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.voiceBtn = voiceBtn;
  }

  /**
   * The subclass stores the view model and schedules a rebind instead of updating views here.
   */
  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

  @Nullable
  public NewsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_news_detail layout; bind casts the resulting
   * binding to this type.
   */
  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
