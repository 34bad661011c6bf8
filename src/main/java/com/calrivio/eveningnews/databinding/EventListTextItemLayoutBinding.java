/*
 * Declares the binding type for the event_list_text_item_layout row. It holds a bindable
 * EventInfoEntity item and an OnItemClickListener, leaves their setters to a subclass, and offers
 * inflate and bind factories. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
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

import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class EventListTextItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected EventInfoEntity mItem;

  @Bindable
  protected EventViewModel.OnItemClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * EventListTextItemLayoutBindingImpl passes 0.
   */
  protected EventListTextItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item and schedules a rebind, so views change only when the
   * binding pass runs.
   */
  public abstract void setItem(@Nullable EventInfoEntity item);

  @Nullable
  public EventInfoEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable EventViewModel.OnItemClickListener listener);

  @Nullable
  public EventViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static EventListTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventListTextItemLayoutBinding>inflateInternal(inflater, R.layout.event_list_text_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EventListTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned row is detached.
    return ViewDataBinding.<EventListTextItemLayoutBinding>inflateInternal(inflater, R.layout.event_list_text_item_layout, null, false, component);
  }

  @NonNull
  public static EventListTextItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListTextItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from event_list_text_item_layout.
    return (EventListTextItemLayoutBinding)bind(component, view, R.layout.event_list_text_item_layout);
  }
}
