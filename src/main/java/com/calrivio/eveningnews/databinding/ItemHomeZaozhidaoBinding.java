/*
 * Declares the abstract binding for the home-list "zaozhidao" item, exposing an ImageView and a
 * MarqueeView plus a bindable NewsListKnowEarlyViewModel. Each static inflate or bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.item_home_zaozhidao. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setViewModel and the binding logic.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListKnowEarlyViewModel;
import com.calrivio.eveningnews.widget.MarqueeView;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class ItemHomeZaozhidaoBinding extends ViewDataBinding {
  @Bindable
  protected NewsListKnowEarlyViewModel mViewModel;

  public final ImageView ivZaozhidao;

  public final MarqueeView marqueeView;

  /**
   * Stores the two views as final fields, so they never change after construction.
   */
  protected ItemHomeZaozhidaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZaozhidao, MarqueeView marqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZaozhidao = ivZaozhidao;
    this.marqueeView = marqueeView;
  }

  /**
   * The implementation must mark the binding dirty and request a rebind for the change to reach
   * the views.
   */
  public abstract void setViewModel(@Nullable NewsListKnowEarlyViewModel viewModel);

  @Nullable
  public NewsListKnowEarlyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeZaozhidaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeZaozhidaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_zaozhidao and may attach it to the parent, depending on attachToRoot.
    return ViewDataBinding.<ItemHomeZaozhidaoBinding>inflateInternal(inflater, R.layout.item_home_zaozhidao, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeZaozhidaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeZaozhidaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemHomeZaozhidaoBinding>inflateInternal(inflater, R.layout.item_home_zaozhidao, null, false, component);
  }

  public static ItemHomeZaozhidaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeZaozhidaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_zaozhidao.
    return (ItemHomeZaozhidaoBinding)bind(component, view, R.layout.item_home_zaozhidao);
  }
}
