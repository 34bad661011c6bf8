/*
 * Declares the typed view fields and model holder for the channel management layout, along with
 * static factories that inflate or bind that layout through the base binding class. A concrete
 * subclass supplies setViewModel and fills the view fields through the protected constructor.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.channel.ChannelManagementModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class ActivityChannelManagementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final GridView glSubscription;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel; it is null until a model is stored here.
   */
  @Bindable
  protected ChannelManagementModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can register; the views arrive
   * already located in the inflated layout.
   */
  protected ActivityChannelManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentView, GridView glSubscription,
      SmartRefreshLayout refreshLayout, TextView titleTv, TextView tvAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.glSubscription = glSubscription;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ChannelManagementModel viewModel);

  @Nullable
  public ChannelManagementModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChannelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_channel_management and casts the resulting binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityChannelManagementBinding>inflateInternal(inflater, R.layout.activity_channel_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityChannelManagementBinding>inflateInternal(inflater, R.layout.activity_channel_management, null, false, component);
  }

  public static ActivityChannelManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast assumes
    // the view came from activity_channel_management.
    return (ActivityChannelManagementBinding)bind(component, view, R.layout.activity_channel_management);
  }
}
