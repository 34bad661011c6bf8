/*
 * Declares the binding type for the location-choice row, holding a PoiInfo item and an
 * OnItemOnClickListener as bindable variables. Every inflate and bind factory resolves to the
 * item_choose_location layout, and a subclass implements the setters and view updates.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.search.core.PoiInfo;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.ralronor.R;

public abstract class ItemChooseLocationBinding extends ViewDataBinding {
  
    /**
     * Written through setItem, which in the subclass also schedules a rebind; getItem just returns
     * it.
     */
    @Bindable
    protected PoiInfo mItem;
    @Bindable
    protected OnItemOnClickListener mListener;
  /**
   * The local field count is the number of observable fields the subclass watches; the
   * implementation passes zero.
   */
  protected ItemChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
  }
    public abstract void setItem(@Nullable PoiInfo Item);
    @Nullable
    public PoiInfo getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable 
            OnItemOnClickListener Listener);
    @Nullable
    public OnItemOnClickListener getListener() {
        return mListener;
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ItemChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseLocationBinding>inflateInternal(inflater, R.layout.item_choose_location, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, so no parent layout
        // parameters are applied.
        return ViewDataBinding.<ItemChooseLocationBinding>inflateInternal(inflater, R.layout.item_choose_location, null, false, component);
    }
    public static ItemChooseLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from item_choose_location; the cast assumes that
        // layout.
        return (ItemChooseLocationBinding)bind(component, view, R.layout.item_choose_location);
    }
}
