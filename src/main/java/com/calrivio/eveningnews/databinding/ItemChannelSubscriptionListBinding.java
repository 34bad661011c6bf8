/*
 * Declares the data binding type for a channel subscription row that exposes a remove image view.
 * The row holds two bindable variables, a SubscriptionDetailEntity item and an
 * OnItemSubscriptionClickListener. Its setters are abstract, so a concrete subclass supplies the
 * dirty-flag handling and the view updates. Every static inflate and bind overload resolves to the
 * item_channel_subscription_list layout, which decides the binding that is created.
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

import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.interfaces.OnItemSubscriptionClickListener;
import com.ralronor.R;

public abstract class ItemChannelSubscriptionListBinding extends ViewDataBinding {
  /**
   * The only view held as a public field; it is assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivRemove;

  /**
   * Written only through the abstract setItem so that the subclass can schedule a rebind.
   */
  @Bindable
  protected SubscriptionDetailEntity mItem;

  /**
   * Set through setListener; getListener returns the same reference.
   */
  @Bindable
  protected OnItemSubscriptionClickListener mListener;

  protected ItemChannelSubscriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
  }

  public abstract void setItem(@Nullable SubscriptionDetailEntity item);

  @Nullable
  public SubscriptionDetailEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnItemSubscriptionClickListener listener);

  @Nullable
  public OnItemSubscriptionClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemChannelSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_channel_subscription_list and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemChannelSubscriptionListBinding>inflateInternal(inflater, R.layout.item_channel_subscription_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<ItemChannelSubscriptionListBinding>inflateInternal(inflater, R.layout.item_channel_subscription_list, null, false, component);
  }

  public static ItemChannelSubscriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelSubscriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_channel_subscription_list.
    return (ItemChannelSubscriptionListBinding)bind(component, view, R.layout.item_channel_subscription_list);
  }
}
