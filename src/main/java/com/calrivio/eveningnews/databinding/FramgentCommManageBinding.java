/*
 * Declares the typed binding for the framgent_comm_manage layout. It exposes a CheckBox, a
 * RecyclerView and a SmartRefreshLayout as final fields, along with a bindable
 * CommManageViewModel. A concrete subclass implements the view-model setter and the rebinding
 * behind it. Every inflate and bind overload passes the framgent_comm_manage layout id to
 * ViewDataBinding, which builds the subclass instance mapped to that layout.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.mine.CommManageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class FramgentCommManageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allSelectCb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getViewModel and written through the subclass setter, which flags every
   * view-model-driven binding dirty.
   */
  @Bindable
  protected CommManageViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass. The local field count sizes the base class's table
   * of observed fields.
   */
  protected FramgentCommManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox allSelectCb, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectCb = allSelectCb;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Accepts null, in which case the next pass reads no commands, list or flags, and the edit-mode
   * row resolves to GONE.
   */
  public abstract void setViewModel(@Nullable CommManageViewModel viewModel);

  @Nullable
  public CommManageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. As in LayoutInflater, the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FramgentCommManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramgentCommManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FramgentCommManageBinding>inflateInternal(inflater, R.layout.framgent_comm_manage, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, for callers that attach the root view themselves.
   */
  @NonNull
  public static FramgentCommManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramgentCommManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FramgentCommManageBinding>inflateInternal(inflater, R.layout.framgent_comm_manage, null, false, component);
  }

  /**
   * The view must already be inflated from framgent_comm_manage, and the result is cast to this
   * type.
   */
  public static FramgentCommManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramgentCommManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FramgentCommManageBinding)bind(component, view, R.layout.framgent_comm_manage);
  }
}
