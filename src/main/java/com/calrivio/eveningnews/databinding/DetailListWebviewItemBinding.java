/*
 * Declares the binding type for the detail_list_webview_item layout. It exposes the root
 * RelativeLayout as container and holds the bindable DetailWebViewItemViewModel for a subclass
 * that implements setViewModel. The static inflate and bind factories either use DataBindingUtil's
 * default component or take one explicitly. All of them end in ViewDataBinding calls on
 * R.layout.detail_list_webview_item.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.news.detail.item.DetailWebViewItemViewModel;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class DetailListWebviewItemBinding extends ViewDataBinding {

    /**
     * The subclass passes the RelativeLayout it found in the layout. Storing it here makes it
     * reachable through the public container field.
     */
    protected DetailListWebviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Final and public, so callers can reach the holder view directly; it is set once, in the
     * constructor.
     */
    public final RelativeLayout container;

    /**
     * Set by the subclass, and null until a model is given.
     */
    @Bindable
    protected DetailWebViewItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable DetailWebViewItemViewModel viewModel);

    @Nullable
    public DetailWebViewItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailListWebviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A shortcut that supplies the default component to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailListWebviewItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // attachToRoot controls whether the inflated view is added to root.
        return ViewDataBinding.<DetailListWebviewItemBinding>inflateInternal(inflater, R.layout.detail_list_webview_item, root, attachToRoot, component);
    }

    @NonNull
    public static DetailListWebviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailListWebviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller adds the view.
        return ViewDataBinding.<DetailListWebviewItemBinding>inflateInternal(inflater, R.layout.detail_list_webview_item, null, false, component);
    }

    @NonNull
    public static DetailListWebviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailListWebviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout. The cast holds only for views inflated from
        // detail_list_webview_item.
        return (DetailListWebviewItemBinding)bind(component, view, R.layout.detail_list_webview_item);
    }
}
