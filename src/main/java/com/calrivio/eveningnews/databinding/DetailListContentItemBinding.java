/*
 * Abstract binding for the detail_list_content_item layout that holds a DetailNewsItemViewModel,
 * with subclasses implementing setDetailViewModel. The static inflate and bind methods resolve
 * that layout resource and cast the returned binding. The shorter overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.news.detail.item.DetailNewsItemViewModel;
import com.ralronor.R;

public abstract class DetailListContentItemBinding extends ViewDataBinding {

    /**
     * getDetailViewModel returns this field as it is, so it is null until a view model has been
     * set.
     */
    protected DetailNewsItemViewModel mDetailViewModel;

    protected DetailListContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDetailViewModel(DetailNewsItemViewModel detailViewModel);
    public DetailNewsItemViewModel getDetailViewModel() {
        return mDetailViewModel;
    }
    public static DetailListContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailListContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the layout yields this binding type; any other binding would raise
        // ClassCastException.
        return (DetailListContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_content_item, root, attachToRoot, bindingComponent);
    }
    public static DetailListContentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailListContentItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout params are applied to the
        // root view.
        return (DetailListContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_content_item, null, false, bindingComponent);
    }
    public static DetailListContentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailListContentItemBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view, identified by the detail_list_content_item layout id,
        // instead of inflating a new one.
        return (DetailListContentItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.detail_list_content_item);
    }
}
