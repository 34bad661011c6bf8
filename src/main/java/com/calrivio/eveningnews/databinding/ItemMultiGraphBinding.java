/*
 * Declares the binding for the item_multi_graph layout: one image view and two bindable variables,
 * a CoverImagesInfo item and a click listener, whose setters a subclass implements. Every inflate
 * and bind factory hands off to ViewDataBinding with R.layout.item_multi_graph, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

import com.calrivio.eveningnews.entity.CoverImagesInfo;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.ralronor.R;

public abstract class ItemMultiGraphBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    /**
     * Holds the last value given to setItem; the subclass reads it when a click arrives, not
     * during binding.
     */
    @Bindable
    protected CoverImagesInfo mItem;

    /**
     * Holds the last value given to setListener; if it is null, clicks are dropped by the
     * subclass's callback.
     */
    @Bindable
    protected OnItemOnClickListener mListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected ItemMultiGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    public abstract void setItem(@Nullable CoverImagesInfo item);

    @Nullable
    public CoverImagesInfo getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable OnItemOnClickListener listener);

    @Nullable
    public OnItemOnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

     @Deprecated
    @NonNull
    public static ItemMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit binding component instead of the default one.
        return ViewDataBinding.<ItemMultiGraphBinding>inflateInternal(inflater, R.layout.item_multi_graph, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMultiGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

     @Deprecated
    @NonNull
    public static ItemMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // hierarchy itself.
        return ViewDataBinding.<ItemMultiGraphBinding>inflateInternal(inflater, R.layout.item_multi_graph, null, false, component);
    }

    @NonNull
    public static ItemMultiGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

     @Deprecated
    @NonNull
    public static ItemMultiGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to have been inflated from item_multi_graph, since the result is
        // cast to this binding type.
        return (ItemMultiGraphBinding)bind(component, view, R.layout.item_multi_graph);
    }
}
