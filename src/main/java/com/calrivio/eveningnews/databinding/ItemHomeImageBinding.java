/*
 * Abstract data binding for the item_home_image layout, holding one ImageView and a bindable
 * NewsListNewsViewModel. The static inflate and bind helpers use either the default binding
 * component or one passed in, and let ViewDataBinding create the concrete subclass for this
 * layout. setViewModel is left to that subclass.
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

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.R;

public abstract class ItemHomeImageBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor from the views found in the layout.
     */
    @NonNull
    public final ImageView iv;

    /**
     * Stored by the subclass setViewModel; getViewModel returns null until a viewModel is set.
     */
    @Bindable
    protected NewsListNewsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass registers.
     */
    protected ItemHomeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    public abstract void setViewModel(@Nullable NewsListNewsViewModel viewModel);

    @Nullable
    public NewsListNewsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // layout parameters.
        return ViewDataBinding.<ItemHomeImageBinding>inflateInternal(inflater, R.layout.item_home_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false, so the returned root belongs to no parent.
        return ViewDataBinding.<ItemHomeImageBinding>inflateInternal(inflater, R.layout.item_home_image, null, false, component);
    }

    public static ItemHomeImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_home_image layout for the cast to hold.
        return (ItemHomeImageBinding) bind(component, view, R.layout.item_home_image);
    }
}
