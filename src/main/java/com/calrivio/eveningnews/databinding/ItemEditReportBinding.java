/*
 * Declares the binding for the item_edit_report layout. It exposes an ImageView iv and holds two
 * variables: a LocalMedia item and an EditReportViewModel.OnItemOnClickListener. The setters are
 * abstract so the implementation can flag changes and schedule a rebind, and the getters return
 * the stored fields. Every inflate and bind overload ends in ViewDataBinding with the
 * item_edit_report layout, using DataBindingUtil's default component unless one is passed.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.report.EditReportViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class ItemEditReportBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the implementation located. The implementation
   * loads the item's image into it on each item change.
   */
  @NonNull
  public final ImageView iv;

  //bindings
  protected LocalMedia mItem;

  /**
   * The implementation reads this at click time for both the root click and the delete click, so a
   * replacement needs no rebind.
   */
  protected EditReportViewModel.OnItemOnClickListener mListener;

  protected ItemEditReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public LocalMedia getItem() {
    return mItem;
  }

  public EditReportViewModel.OnItemOnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must mark the item dirty. Only then does the next pass recompute the image and
   * the visibility of the delete view.
   */
  public abstract void setItem(@Nullable LocalMedia item);

  public abstract void setListener(@Nullable EditReportViewModel.OnItemOnClickListener listener);

  @NonNull
  public static ItemEditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument overload delegates to this method, and the root-less overloads delegate to
    // the variant below. Both end with the item_edit_report layout.
    return ((ItemEditReportBinding)ViewDataBinding.<ItemEditReportBinding>inflateInternal(inflater, R.layout.item_edit_report, root, attachToRoot, component));
  }

  @NonNull
  public static ItemEditReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view gets no parent and no parent layout parameters.
    return ((ItemEditReportBinding)ViewDataBinding.<ItemEditReportBinding>inflateInternal(inflater, R.layout.item_edit_report, null, false, component));
  }

  public static ItemEditReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemEditReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_edit_report. The cast assumes that layout.
    return (ItemEditReportBinding)bind(component, view, R.layout.item_edit_report);
  }
}
