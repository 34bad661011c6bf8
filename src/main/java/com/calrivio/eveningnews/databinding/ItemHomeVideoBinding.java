/*
 * Declares the abstract binding for the home-list video item layout. It exposes the included
 * bottom bar, the player FrameLayout, the PrepareView and the title TextView, plus a bindable
 * NewsListNewsViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_video. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class ItemHomeVideoBinding extends ViewDataBinding {
  /**
   * Holds the view model written by the subclass's setViewModel; getViewModel only reads it back.
   */
  @Bindable
  protected NewsListNewsViewModel mViewModel;

  /**
   * The nested binding for the shared bottom-bar layout.
   */
  public final LayoutNewItemButtomBinding included;

  public final FrameLayout playerContainer;

  public final PrepareView prepareView;

  public final TextView tvTitle;

  /**
   * The view references are assigned once here and are final, so they stay fixed for the life of
   * the binding.
   */
  protected ItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNewItemButtomBinding included, FrameLayout playerContainer, PrepareView prepareView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NewsListNewsViewModel viewModel);

  @Nullable
  public NewsListNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_video into the given parent. The binding's class comes from the layout id
    // passed here.
    return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, null, false, component);
  }

  public static ItemHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only when the view was inflated from
    // item_home_video.
    return (ItemHomeVideoBinding)bind(component, view, R.layout.item_home_video);
  }
}
