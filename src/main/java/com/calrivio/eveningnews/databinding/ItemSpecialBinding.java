/*
 * Abstract binding for the item_special layout. It holds an image view and a title text view
 * supplied by a subclass, and three bindable values: a special entity, a click listener and a
 * HotSpecialViewModel. Subclasses apply these values through the abstract setters, and the getters
 * return the stored fields. The static inflate overloads build a new tree from
 * R.layout.item_special, using the default component unless one is passed. The bind overloads
 * attach to a view already inflated from that layout.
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

import com.calrivio.eveningnews.entity.SpecialEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel;
import com.ralronor.R;

public abstract class ItemSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SpecialEntity mItem;

  @Bindable
  protected OnItemOnClickListener mListener;

  /**
   * Exposed through getViewModel. ItemSpecialBindingImpl only stores this value and never reads it
   * while binding.
   */
  @Bindable
  protected HotSpecialViewModel mViewModel;

  /**
   * The subclass passes views in slot order, iv then tvTitle, together with a local field count of
   * zero.
   */
  protected ItemSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SpecialEntity Item);

  @Nullable
  public SpecialEntity getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable HotSpecialViewModel ViewModel);

  @Nullable
  public HotSpecialViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OnItemOnClickListener Listener);

  @Nullable
  public OnItemOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it shares the deprecated form's call to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialBinding>inflateInternal(inflater, R.layout.item_special, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form that passes a null root and false, so the new tree is not attached to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialBinding>inflateInternal(inflater, R.layout.item_special, null, false, component);
  }

  public static ItemSpecialBinding bind(@NonNull View view) {
    // Wraps an already inflated item_special view with the default component, and creates no new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialBinding)bind(component, view, R.layout.item_special);
  }
}
