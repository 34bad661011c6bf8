/*
 * Declares the binding for the share row layout. It holds the DetailShareItemViewModel, leaves
 * setViewModel to a concrete subclass, and offers static factories that inflate the layout or wrap
 * an existing view. The factories without a component argument forward to the deprecated overloads
 * with DataBindingUtil's default component, and those overloads resolve
 * R.layout.detail_list_share_item through ViewDataBinding.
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

import com.calrivio.eveningnews.ui.news.detail.item.DetailShareItemViewModel;
import com.ralronor.R;

public abstract class DetailListShareItemBinding extends ViewDataBinding {
  /**
   * Marked bindable so the subclass can notify observers when it replaces the view model.
   */
  @Bindable
  protected DetailShareItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected DetailListShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DetailShareItemViewModel viewModel);

  @Nullable
  public DetailShareItemViewModel getViewModel() {
    return mViewModel;
  }

  public static DetailListShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailListShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<DetailListShareItemBinding>inflateInternal(inflater, R.layout.detail_list_share_item, root, attachToRoot, component);
  }

  public static DetailListShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailListShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<DetailListShareItemBinding>inflateInternal(inflater, R.layout.detail_list_share_item, null, false, component);
  }

  public static DetailListShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailListShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view against the share layout id, cast to this type.
    return (DetailListShareItemBinding)bind(component, view, R.layout.detail_list_share_item);
  }
}
