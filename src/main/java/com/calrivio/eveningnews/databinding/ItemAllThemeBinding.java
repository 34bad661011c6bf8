/*
 * Declares the data binding type for one theme card, exposing its cover image, like button,
 * likes-count text and title text. It also holds a ThemeEntity item and an
 * AllThemeViewModel.OnItemOnClickListener listener as bindable variables. The concrete subclass
 * supplies the setters and the view updates. The static inflate and bind overloads all target the
 * item_all_theme layout.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ThemeEntity;
import com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel;
import com.ralronor.R;

public abstract class ItemAllThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * A Button in spite of its name; the subclass routes its clicks to the listener's join action.
   */
  @NonNull
  public final Button ivZan;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read at click time as well as at bind time, so the listener receives the item that is set when
   * the view is tapped.
   */
  @Bindable
  protected ThemeEntity mItem;

  /**
   * Only consulted when a click happens; a null value makes clicks do nothing.
   */
  @Bindable
  protected AllThemeViewModel.OnItemOnClickListener mListener;

  protected ItemAllThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, Button ivZan, TextView tvLikesNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivZan = ivZan;
    this.tvLikesNum = tvLikesNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ThemeEntity item);

  @Nullable
  public ThemeEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable AllThemeViewModel.OnItemOnClickListener listener);

  @Nullable
  public AllThemeViewModel.OnItemOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAllThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_all_theme and returns its binding, attaching it to root only
    // if attachToRoot is true.
    return ViewDataBinding.<ItemAllThemeBinding>inflateInternal(inflater, R.layout.item_all_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllThemeBinding>inflateInternal(inflater, R.layout.item_all_theme, null, false, component);
  }

  public static ItemAllThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_all_theme, whose layout id selects the binding
    // class.
    return (ItemAllThemeBinding)bind(component, view, R.layout.item_all_theme);
  }
}
