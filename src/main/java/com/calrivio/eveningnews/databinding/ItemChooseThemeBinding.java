/*
 * Declares the binding type for the theme-choice card. It exposes five views directly and holds a
 * ThemeEntity item and an OnItemOnClickListener as bindable variables. The subclass fills the
 * views and wires the click; the static factories inflate or bind the item_choose_theme layout
 * with the default or a given binding component.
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
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.ralronor.R;

public abstract class ItemChooseThemeBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the join button directly; the subclass finds it by id and binds no
   * expression to it.
   */
  @NonNull
    public final Button btnJoinIn;
  @NonNull
    public final ImageView iv;
  @NonNull
    public final TextView tvDistance;
  @NonNull
    public final TextView tvHeatValue;
  @NonNull
    public final TextView tvTitle;
  
    @Bindable
    protected ThemeEntity mItem;
    @Bindable
    protected OnItemOnClickListener mListener;
  /**
   * The subclass has already resolved these views from its bindings array; this constructor only
   * stores them.
   */
  protected ItemChooseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnJoinIn, ImageView iv, TextView tvDistance, TextView tvHeatValue,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinIn = btnJoinIn;
    this.iv = iv;
    this.tvDistance = tvDistance;
    this.tvHeatValue = tvHeatValue;
    this.tvTitle = tvTitle;
  }
    /**
     * The implementation stores the item, marks it dirty and schedules a rebind; getItem returns
     * the stored value.
     */
    public abstract void setItem(@Nullable ThemeEntity Item);
    @Nullable
    public ThemeEntity getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable 
            OnItemOnClickListener Listener);
    @Nullable
    public OnItemOnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static ItemChooseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_choose_theme and returns its binding; attachToRoot decides whether root
        // receives the new view.
        return ViewDataBinding.<ItemChooseThemeBinding>inflateInternal(inflater, R.layout.item_choose_theme, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: with no parent, the view is not added anywhere.
        return ViewDataBinding.<ItemChooseThemeBinding>inflateInternal(inflater, R.layout.item_choose_theme, null, false, component);
    }
    public static ItemChooseThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChooseThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_choose_theme.
        return (ItemChooseThemeBinding)bind(component, view, R.layout.item_choose_theme);
    }
}
