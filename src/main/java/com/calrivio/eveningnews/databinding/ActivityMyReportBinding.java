/*
 * Declares the typed view holder for the my-report screen layout. It keeps the header include, the
 * list and the refresh container as final view references, and two bindable model slots that only
 * a subclass can fill. Its static entry points inflate or attach R.layout.activity_my_report. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, and those hand the layout id to ViewDataBinding.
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

import com.calrivio.eveningnews.ui.report.MyReportViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityMyReportBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the subclass setter writes this field. The getter returns whatever was last set, which
   * may be null.
   */
  @Bindable
  protected BaseViewModel mViewChildModel;

  @Bindable
  protected MyReportViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in. _localFieldCount sets how many observable
   * slots the base class tracks for change listeners.
   */
  protected ActivityMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding layoutHeader, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewChildModel(@Nullable BaseViewModel viewChildModel);

  public abstract void setViewModel(@Nullable MyReportViewModel viewModel);

  @Nullable
  public MyReportViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BaseViewModel getViewChildModel() {
    return mViewChildModel;
  }

  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component, so callers never
    // handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for the new view tree.
    return ViewDataBinding.<ActivityMyReportBinding>inflateInternal(inflater, R.layout.activity_my_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is inflated on its own and its root layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ActivityMyReportBinding>inflateInternal(inflater, R.layout.activity_my_report, null, false, component);
  }

  @NonNull
  public static ActivityMyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding for this layout id, so the cast holds only when view
    // is the root of activity_my_report.
    return (ActivityMyReportBinding)bind(component, view, R.layout.activity_my_report);
  }
}
