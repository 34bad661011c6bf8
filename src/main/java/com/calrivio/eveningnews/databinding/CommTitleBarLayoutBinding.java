/*
 * Abstract binding for the comm_title_bar_layout layout that exposes its titleTv text view. Each
 * inflate and bind overload forwards to ViewDataBinding's inflateInternal or bind with that layout
 * id. The short forms supply DataBindingUtil's default component.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class CommTitleBarLayoutBinding extends ViewDataBinding  {

    @NonNull
    public final TextView titleTv;

    /**
     * Subclasses pass in the views they found; _localFieldCount sizes the observable registration
     * slots.
     */
    protected CommTitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }

    @NonNull
    public static CommTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommTitleBarLayoutBinding>inflateInternal(inflater, R.layout.comm_title_bar_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CommTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached and without parent layout params.
        return ViewDataBinding.<CommTitleBarLayoutBinding>inflateInternal(inflater, R.layout.comm_title_bar_layout, null, false, component);
    }

    public static CommTitleBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommTitleBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (CommTitleBarLayoutBinding)bind(component, view, R.layout.comm_title_bar_layout);
    }
}
