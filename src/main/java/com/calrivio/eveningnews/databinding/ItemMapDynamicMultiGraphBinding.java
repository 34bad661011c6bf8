/*
 * Binds the item_map_dynamic_multi_graph layout to an ItemTDMultiGraphVM view model. The static
 * inflate and bind factories return an instance through ViewDataBinding, which exposes the row's
 * text views, avatar, a MyGridView and a nested binding for the included bottom layout as final
 * fields. setViewModel is abstract, so a subclass must store the value in mViewModel and schedule
 * the view update; getViewModel only returns that field.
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
import com.calrivio.eveningnews.widget.MyGridView;
import com.ralronor.R;

public abstract class ItemMapDynamicMultiGraphBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  /**
   * The grid shown in this row, typed as the app's MyGridView rather than a plain framework view.
   */
  @NonNull
  public final MyGridView gridview;

  /**
   * The binding of the included layout_dynamic_item_buttom layout, held as a binding so the outer
   * binding can set its variables.
   */
  @NonNull
  public final LayoutDynamicItemButtomBinding included;

  /**
   * A text view that exists in this layout but not in the single-image row.
   */
  @NonNull
  public final TextView tvFollow;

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
  protected ItemTDMultiGraphVM mViewModel;

  /**
   * The caller supplies the views and the nested binding already located. The int is the number of
   * observable fields the subclass may register with ViewDataBinding.
   */
  protected ItemMapDynamicMultiGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTime, MyGridView gridview,
      LayoutDynamicItemButtomBinding included, TextView tvFollow, TextView tvTitle,
      ImageView userHeadImg, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.gridview = gridview;
    this.included = included;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable ItemTDMultiGraphVM ViewModel);

  @Nullable
  public ItemTDMultiGraphVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemMapDynamicMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapDynamicMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapDynamicMultiGraphBinding>inflateInternal(inflater, R.layout.item_map_dynamic_multi_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapDynamicMultiGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemMapDynamicMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapDynamicMultiGraphBinding>inflateInternal(inflater, R.layout.item_map_dynamic_multi_graph, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ItemMapDynamicMultiGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for item_map_dynamic_multi_graph is of this type.
   */
  @Deprecated
  public static ItemMapDynamicMultiGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMapDynamicMultiGraphBinding)bind(component, view, R.layout.item_map_dynamic_multi_graph);
  }
}
