/*
 * Declares the typed view references and the viewModel variable for the
 * item_home_subscription_list layout, plus static factories that create or attach a binding for
 * it. Every inflate and bind overload reaches ViewDataBinding's internal inflate or bind with that
 * layout id, and the shorter overloads supply the default binding component. Subclasses must
 * implement setViewModel so that changing the view model schedules a rebind.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubscriptionListViewModel;
import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.R;

public abstract class ItemHomeSubscriptionListBinding extends ViewDataBinding {
  /**
   * Each view reference is final and filled once by the constructor from the subclass's mapped
   * views, so these references never change after construction.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final BetterGesturesRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final TextView tvSubjectMore;

  @NonNull
  public final TextView tvSubjectTitle;

  @Bindable
  protected NewsListSubscriptionListViewModel mViewModel;

  protected ItemHomeSubscriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, BetterGesturesRecyclerView recyclerView,
      RelativeLayout rlHot, TextView tvSubjectMore, TextView tvSubjectTitle) {
    // _localFieldCount tells the base class how many observable slots to allocate for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.rlHot = rlHot;
    this.tvSubjectMore = tvSubjectMore;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  /**
   * An implementation is expected to store the value in mViewModel and schedule a rebind, not just
   * assign the field.
   */
  public abstract void setViewModel(@Nullable NewsListSubscriptionListViewModel viewModel);

  @Nullable
  public NewsListSubscriptionListViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ItemHomeSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemHomeSubscriptionListBinding>inflateInternal(inflater, R.layout.item_home_subscription_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemHomeSubscriptionListBinding>inflateInternal(inflater, R.layout.item_home_subscription_list, null, false, component);
  }

  @NonNull
  public static ItemHomeSubscriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSubscriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view by looking up the binding for this layout id, instead of
    // inflating a new view.
    return ViewDataBinding.<ItemHomeSubscriptionListBinding>bind(component, view, R.layout.item_home_subscription_list);
  }
}
