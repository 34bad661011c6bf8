/*
 * Declares the typed view holder for the item_theme_detail_image layout, exposing two image views,
 * three text views and one ItemTDBaseVM variable. The inflate and bind factories resolve to
 * ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a component
 * fall back to DataBindingUtil's default. setViewModel is abstract, so the subclass decides how a
 * new view model reaches the views; getViewModel just returns the stored field.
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

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM;
import com.ralronor.R;

public abstract class ItemThemeDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userName;

  /**
   * View model the layout reads its entity and click command from; the subclass setter writes it.
   */
  @Bindable
  protected ItemTDBaseVM mViewModel;

  protected ItemThemeDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTime, ImageView image, TextView tvTitle,
      ImageView userHeadImg, TextView userName) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.image = image;
    this.tvTitle = tvTitle;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable ItemTDBaseVM viewModel);

  @Nullable
  public ItemTDBaseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemThemeDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is not attached to any container.
    return ViewDataBinding.<ItemThemeDetailImageBinding>inflateInternal(inflater, R.layout.item_theme_detail_image, null, false, component);
  }

  @NonNull
  public static ItemThemeDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThemeDetailImageBinding>inflateInternal(inflater, R.layout.item_theme_detail_image, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new hierarchy.
   */
  public static ItemThemeDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThemeDetailImageBinding)bind(component, view, R.layout.item_theme_detail_image);
  }
}
