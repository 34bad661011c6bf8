/*
 * Abstract binding for the item_subject_list layout. It holds three views supplied by a subclass,
 * a CustomShapeBlurView, an image view and a title text view, plus a bindable click listener and
 * news item. Subclasses implement the setters that apply those values, and the getters return the
 * stored fields. The static inflate overloads create a new tree from R.layout.item_subject_list
 * with the default or a given component. The bind overloads attach to an existing view of that
 * layout.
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

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.widget.CustomShapeBlurView;
import com.ralronor.R;

public abstract class ItemSubjectListBinding extends ViewDataBinding {
  @NonNull
  public final CustomShapeBlurView blurview;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnItemOnClickListener mListener;

  @Bindable
  protected NewsDetailEntity mItem;

  /**
   * Views arrive in the order blurview, iv, tvTitle. The subclass takes blurview from slot 3 and
   * the others from slots 1 and 2.
   */
  protected ItemSubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomShapeBlurView blurview, ImageView iv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurview = blurview;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable OnItemOnClickListener Listener);

  @Nullable
  public OnItemOnClickListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable NewsDetailEntity Item);

  @Nullable
  public NewsDetailEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this path ends in the same inflateInternal call as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectListBinding>inflateInternal(inflater, R.layout.item_subject_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the new tree detached, and the layout params of its root element
    // are not resolved against a parent.
    return ViewDataBinding.<ItemSubjectListBinding>inflateInternal(inflater, R.layout.item_subject_list, null, false, component);
  }

  public static ItemSubjectListBinding bind(@NonNull View view) {
    // Binds an existing view inflated from item_subject_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubjectListBinding)bind(component, view, R.layout.item_subject_list);
  }
}
