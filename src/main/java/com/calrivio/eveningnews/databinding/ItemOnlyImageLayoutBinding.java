/*
 * Declares the binding for the item_only_image_layout layout: it exposes the image view and holds
 * a NewsListNewsViewModel variable, while the concrete subclass decides how setting that variable
 * refreshes the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. Callers therefore get a binding
 * either by inflating fresh views or by wrapping a view that is already inflated.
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

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.R;

public abstract class ItemOnlyImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Read here only through getViewModel; the subclass setter writes it and schedules a rebind, so
   * assigning it directly would leave the views stale.
   */
  @Bindable
  protected NewsListNewsViewModel mViewModel;

  protected ItemOnlyImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable NewsListNewsViewModel viewModel);

  @Nullable
  public NewsListNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOnlyImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlyImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlyImageLayoutBinding>inflateInternal(inflater, R.layout.item_only_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlyImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlyImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is attached nowhere
    // and the caller must add it to a parent.
    return ViewDataBinding.<ItemOnlyImageLayoutBinding>inflateInternal(inflater, R.layout.item_only_image_layout, null, false, component);
  }

  public static ItemOnlyImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlyImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy was inflated from item_only_image_layout.
    return (ItemOnlyImageLayoutBinding)bind(component, view, R.layout.item_only_image_layout);
  }
}
