/*
 * Declares the binding type for the detail_list_title_item layout. It holds the bindable
 * DetailTitleItemViewModel and offers static inflate and bind factories, while a concrete subclass
 * supplies setViewModel and the view updates. The non-deprecated factories fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding to inflate
 * or attach R.layout.detail_list_title_item.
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

import com.calrivio.eveningnews.ui.news.detail.item.DetailTitleItemViewModel;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class DetailListTitleItemBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the subclass will track; it is passed
     * straight to ViewDataBinding.
     */
    protected DetailListTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Written by the subclass's setViewModel. getViewModel returns it, and it is null before a
     * model is set.
     */
    @Bindable
    protected DetailTitleItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable DetailTitleItemViewModel viewModel);

    @Nullable
    public DetailTitleItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailListTitleItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<DetailListTitleItemBinding>inflateInternal(inflater, R.layout.detail_list_title_item, root, attachToRoot, component);
    }

    @NonNull
    public static DetailListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<DetailListTitleItemBinding>inflateInternal(inflater, R.layout.detail_list_title_item, null, false, component);
    }

    @NonNull
    public static DetailListTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailListTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view of this layout that is already inflated. The cast assumes
        // the view came from detail_list_title_item.
        return (DetailListTitleItemBinding)bind(component, view, R.layout.detail_list_title_item);
    }
}
