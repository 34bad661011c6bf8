/*
 * Declares the typed view holder for the item_theme_detail_multi_graph layout, exposing three text
 * views, the user head ImageView and one ItemTDMultiGraphVM variable. Every inflate and bind
 * factory resolves to ViewDataBinding's inflateInternal or bind with that layout id. The overloads
 * without a component pass DataBindingUtil's default one. setViewModel is abstract, leaving to the
 * subclass how a new view model reaches the views, while getViewModel just returns the stored
 * field.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDMultiGraphVM;
import com.ralronor.R;

public abstract class ItemThemeDetailMultiGraphBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userName;

  /**
   * View model the layout binds against; stored here so getViewModel can return it.
   */
  @Bindable
  protected ItemTDMultiGraphVM mViewModel;

  protected ItemThemeDetailMultiGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTime, TextView tvTitle, ImageView userHeadImg,
      TextView userName) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.tvTitle = tvTitle;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable ItemTDMultiGraphVM viewModel);

  @Nullable
  public ItemTDMultiGraphVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemThemeDetailMultiGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeDetailMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is not attached to any container.
    return ViewDataBinding.<ItemThemeDetailMultiGraphBinding>inflateInternal(inflater, R.layout.item_theme_detail_multi_graph, null, false, component);
  }

  @NonNull
  public static ItemThemeDetailMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeDetailMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThemeDetailMultiGraphBinding>inflateInternal(inflater, R.layout.item_theme_detail_multi_graph, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new hierarchy.
   */
  public static ItemThemeDetailMultiGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeDetailMultiGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemThemeDetailMultiGraphBinding)bind(component, view, R.layout.item_theme_detail_multi_graph);
  }
}
