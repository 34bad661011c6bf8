/*
 * Holds the typed views and bindable variables for the item_home_text layout: a nested binding for
 * an included layout, the title text, an OnNewsItemClick listener and a NewsListNewsViewModel. Its
 * static factories inflate or attach the layout through ViewDataBinding, and subclasses implement
 * the two setters that store each variable and schedule a rebind.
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

import com.calrivio.eveningnews.interfaces.OnNewsItemClick;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.R;

public abstract class ItemHomeTextBinding extends ViewDataBinding {
  /**
   * Binding object for the nested included layout, so its views are reached through this reference
   * and not directly.
   */
  @NonNull
  public final LayoutNewItemButtomBinding included;

  @NonNull
  public final TextView tvTitle;

  /**
   * Click listener exposed to the layout as the variable listener; its getter returns whatever
   * setListener last stored.
   */
  @Bindable
  protected OnNewsItemClick mListener;

  @Bindable
  protected NewsListNewsViewModel mViewModel;

  protected ItemHomeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNewItemButtomBinding included, TextView tvTitle) {
    // The included binding and the title view come from the subclass's mapped view array and are
    // fixed for this object's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.tvTitle = tvTitle;
  }

  /**
   * Like setViewModel, an implementation is expected to store the value and schedule a rebind so
   * the layout reacts to it.
   */
  public abstract void setListener(@Nullable OnNewsItemClick listener);

  @Nullable
  public OnNewsItemClick getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable NewsListNewsViewModel viewModel);

  @Nullable
  public NewsListNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass R.layout.item_home_text, so a binding is only ever created for this
    // layout.
    return ViewDataBinding.<ItemHomeTextBinding>inflateInternal(inflater, R.layout.item_home_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTextBinding>inflateInternal(inflater, R.layout.item_home_text, null, false, component);
  }

  @NonNull
  public static ItemHomeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view inflated from item_home_text instead of inflating a new one.
    return ViewDataBinding.<ItemHomeTextBinding>bind(component, view, R.layout.item_home_text);
  }
}
