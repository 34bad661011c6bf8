/*
 * Binds the item_map_dynamic_image layout to an ItemTDBaseVM view model. The static inflate and
 * bind factories return an instance through ViewDataBinding, which exposes the row's text and
 * image views and a nested binding for an included bottom layout as final fields. setViewModel is
 * abstract, so a subclass must store the value in mViewModel and schedule the update; getViewModel
 * only returns it.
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

public abstract class ItemMapDynamicImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView image;

  /**
   * The binding of the included layout_dynamic_item_buttom layout. It is a binding rather than a
   * view, so its own variables can be set by the outer binding.
   */
  @NonNull
  public final LayoutDynamicItemButtomBinding included;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userName;

  /**
   * The row's view model, read by getViewModel and by the subclass when it refreshes the views.
   */
  @Bindable
  protected ItemTDBaseVM mViewModel;

  /**
   * The caller supplies the views and the nested binding already located. The int is the number of
   * observable fields the subclass may register with ViewDataBinding.
   */
  protected ItemMapDynamicImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, ImageView image, LayoutDynamicItemButtomBinding included,
      TextView tvTitle, ImageView userHeadImg, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.image = image;
    this.included = included;
    this.tvTitle = tvTitle;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable ItemTDBaseVM ViewModel);

  @Nullable
  public ItemTDBaseVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemMapDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapDynamicImageBinding>inflateInternal(inflater, R.layout.item_map_dynamic_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemMapDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapDynamicImageBinding>inflateInternal(inflater, R.layout.item_map_dynamic_image, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the overload below assumes the binding found for
   * this layout is of this type.
   */
  public static ItemMapDynamicImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapDynamicImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapDynamicImageBinding)bind(component, view, R.layout.item_map_dynamic_image);
  }
}
