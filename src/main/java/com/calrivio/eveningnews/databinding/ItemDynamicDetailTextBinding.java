/*
 * Base type for the text-only dynamic item binding: it holds the four bound views and the current
 * ItemDDBaseVM. Its static inflate and bind factories all resolve to layout
 * item_dynamic_detail_text. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed overloads, which do the work.
 * setViewModel is left to a subclass that turns the model into view contents.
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

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class ItemDynamicDetailTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userName;

  @Bindable
  protected ItemDDBaseVM mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will register; the four views are
   * kept as public final fields for direct access.
   */
  protected ItemDynamicDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, TextView tvTitle, ImageView userHeadImg, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.tvTitle = tvTitle;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable ItemDDBaseVM viewModel);

  @Nullable
  public ItemDDBaseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDynamicDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent used for layout params; with attachToRoot true, the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDynamicDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicDetailTextBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDynamicDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemDynamicDetailTextBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_text, null, false, component);
  }

  @NonNull
  public static ItemDynamicDetailTextBinding bind(@NonNull View view) {
    // This binds a view already inflated from item_dynamic_detail_text instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemDynamicDetailTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDynamicDetailTextBinding)bind(component, view, R.layout.item_dynamic_detail_text);
  }
}
