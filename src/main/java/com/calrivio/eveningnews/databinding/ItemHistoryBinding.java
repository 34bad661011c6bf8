/*
 * Declares the binding for the item_history layout. It exposes imgDel, iv and tvContent, and holds
 * a String item plus a SearchViewModel.OnItemOnClickListener. The setters are abstract so the
 * implementation can mark the changed variable and schedule a rebind, and the getters just return
 * the fields. Every inflate and bind overload passes the item_history layout to ViewDataBinding,
 * using DataBindingUtil's default component unless one is given.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  /**
   * Exposed to callers but not bound. The implementation locates it by view id and attaches
   * nothing to it.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  //bindings
  protected String mItem;

  /**
   * The implementation reads this at click time for both the root click and the imgDel click.
   */
  protected SearchViewModel.OnItemOnClickListener mListener;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDel, ImageView iv, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.iv = iv;
    this.tvContent = tvContent;
  }

  public String getItem() {
    return mItem;
  }

  public SearchViewModel.OnItemOnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must mark item dirty so the next pass writes it into tvContent.
   */
  public abstract void setItem(@Nullable String item);

  public abstract void setListener(@Nullable SearchViewModel.OnItemOnClickListener listener);

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the view must be
    // added by the caller or its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemHistoryBinding)ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component));
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemHistoryBinding)ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component));
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_history. The cast assumes that layout.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
