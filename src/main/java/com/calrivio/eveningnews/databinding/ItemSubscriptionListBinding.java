/*
 * Declares the typed view holder for the item_subscription_list layout: one TextView reference,
 * plus an item and a click listener that the layout binds against. Every static inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id. The overloads
 * without a component delegate with DataBindingUtil's default component. The setters are abstract,
 * so a concrete subclass decides how a new value reaches the views, while the getters only return
 * the stored fields.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubscriptionListViewModel;
import com.ralronor.R;

public abstract class ItemSubscriptionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemSubscription;

  /**
   * Entity whose fields the row displays; the subclass setter writes it so getItem can return it.
   */
  @Bindable
  protected NewsDetailEntity mItem;

  /**
   * Receives the row's clicks; it may be null and is read back by getListener.
   */
  @Bindable
  protected NewsListSubscriptionListViewModel.OnItemClickListener mListener;

  protected ItemSubscriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemSubscription) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemSubscription = tvItemSubscription;
  }

  public abstract void setItem(@Nullable NewsDetailEntity item);

  @Nullable
  public NewsDetailEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable NewsListSubscriptionListViewModel.OnItemClickListener listener);

  @Nullable
  public NewsListSubscriptionListViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not added to any ViewGroup.
    return ViewDataBinding.<ItemSubscriptionListBinding>inflateInternal(inflater, R.layout.item_subscription_list, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionListBinding>inflateInternal(inflater, R.layout.item_subscription_list, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemSubscriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionListBinding)bind(component, view, R.layout.item_subscription_list);
  }
}
