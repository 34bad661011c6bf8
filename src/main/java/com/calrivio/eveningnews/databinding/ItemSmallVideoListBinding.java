/*
 * Abstract binding for the item_small_video_list layout. It holds the ImageView supplied by a
 * subclass, plus a news item and a click listener that subclasses apply through the abstract
 * setters. The static inflate overloads build a new view tree from that layout, using the default
 * binding component unless one is passed. The bind overloads wrap a view that was already inflated
 * from it. The getters only return the last value a setter stored.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.ralronor.R;

public abstract class ItemSmallVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected NewsDetailEntity mItem;

  @Bindable
  protected OnItemOnClickListener mListener;

  /**
   * The local field count goes straight to ViewDataBinding. ItemSmallVideoListBindingImpl passes
   * zero, because it observes no fields.
   */
  protected ItemSmallVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setItem(@Nullable NewsDetailEntity Item);

  @Nullable
  public NewsDetailEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnItemOnClickListener Listener);

  @Nullable
  public OnItemOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSmallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflate path ends
    // in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallVideoListBinding>inflateInternal(inflater, R.layout.item_small_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and no attach flag, so it ends in the form that passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree stays detached, and the layout params
    // of its root element are not resolved against any parent.
    return ViewDataBinding.<ItemSmallVideoListBinding>inflateInternal(inflater, R.layout.item_small_video_list, null, false, component);
  }

  public static ItemSmallVideoListBinding bind(@NonNull View view) {
    // Creates no views: it binds to a view already inflated from item_small_video_list, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallVideoListBinding)bind(component, view, R.layout.item_small_video_list);
  }
}
