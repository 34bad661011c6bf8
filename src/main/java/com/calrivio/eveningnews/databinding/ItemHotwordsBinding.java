/*
 * Binds the item_hotwords layout to one HotWordsEntity and one click listener. The static inflate
 * and bind factories return an instance through ViewDataBinding, which exposes the root
 * RelativeLayout and two TextViews as final fields. The setters are abstract here, so a subclass
 * must store the values in mItem and mListener and schedule the view update; the getters only
 * return those fields.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.HotWordsEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel;
import com.ralronor.R;

public abstract class ItemHotwordsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLabelsLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The row's data, read back by getItem and by the subclass whenever it refreshes the name and
   * number views.
   */
  @Bindable
  protected HotWordsEntity mItem;

  /**
   * Receives row clicks. It is kept separate from mItem so the same listener can serve every row
   * while the item changes.
   */
  @Bindable
  protected SearchViewModel.OnItemOnClickListener mListener;

  /**
   * The caller has already located the three views. The int is handed to ViewDataBinding as the
   * number of observable fields this binding may register.
   */
  protected ItemHotwordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLabelsLayout, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabelsLayout = itemLabelsLayout;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  public abstract void setItem(@Nullable HotWordsEntity Item);

  @Nullable
  public HotWordsEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable SearchViewModel.OnItemOnClickListener Listener);

  @Nullable
  public SearchViewModel.OnItemOnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotwordsBinding>inflateInternal(inflater, R.layout.item_hotwords, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotwordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, but with no parent, so the row is inflated without parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemHotwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotwordsBinding>inflateInternal(inflater, R.layout.item_hotwords, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast in the overload
   * below assumes the binding found for item_hotwords is of this type.
   */
  public static ItemHotwordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotwordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotwordsBinding)bind(component, view, R.layout.item_hotwords);
  }
}
