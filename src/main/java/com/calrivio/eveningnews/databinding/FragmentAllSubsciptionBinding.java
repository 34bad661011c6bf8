/*
 * Gives typed access to an inflated fragment_all_subsciption layout: its RecyclerView, its
 * SmartRefreshLayout and a bindable SubscriptionViewModel held in mViewModel. The static inflate
 * and bind overloads either pass the default component or take one from the caller, and hand it to
 * ViewDataBinding, which builds the concrete binding for that layout. setViewModel is left
 * abstract; the subclass stores the model and schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class FragmentAllSubsciptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass watches. The two
   * views arrive already located from the inflated layout.
   */
  protected FragmentAllSubsciptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllSubsciptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSubsciptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSubsciptionBinding>inflateInternal(inflater, R.layout.fragment_all_subsciption, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllSubsciptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSubsciptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentAllSubsciptionBinding>inflateInternal(inflater, R.layout.fragment_all_subsciption, null, false, component);
  }

  @NonNull
  public static FragmentAllSubsciptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSubsciptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_all_subsciption layout, because the result is cast
    // to this type.
    return (FragmentAllSubsciptionBinding)bind(component, view, R.layout.fragment_all_subsciption);
  }
}
