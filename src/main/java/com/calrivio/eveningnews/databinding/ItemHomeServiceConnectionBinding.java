/*
 * Declares the single bound view of the item_home_service_connection layout, a
 * BetterGesturesRecyclerView, plus a bindable view model that a subclass sets. The static inflate
 * and bind methods look the layout up by its id. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it.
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

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListServiceConnectionViewModel;
import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.R;

public abstract class ItemHomeServiceConnectionBinding extends ViewDataBinding {
    @NonNull
    public final BetterGesturesRecyclerView recyclerView;
    @Bindable
    protected NewsListServiceConnectionViewModel mViewModel;

    protected ItemHomeServiceConnectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BetterGesturesRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable NewsListServiceConnectionViewModel viewModel);

    @Nullable
    public NewsListServiceConnectionViewModel getViewModel() {
        // Returns the stored view model even if the views have not been rebound yet.
        return mViewModel;
    }

    @NonNull
    public static ItemHomeServiceConnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeServiceConnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHomeServiceConnectionBinding>inflateInternal(inflater, R.layout.item_home_service_connection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeServiceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeServiceConnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ItemHomeServiceConnectionBinding>inflateInternal(inflater, R.layout.item_home_service_connection, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHomeServiceConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeServiceConnectionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view is expected to be the root of item_home_service_connection, and the result is
        // cast to this type.
        return (ItemHomeServiceConnectionBinding)bind(bindingComponent, view, R.layout.item_home_service_connection);
    }
}
