/*
 * Abstract binding for detail_comment_item_layout that carries a DetailCommentViewModel for one
 * comment item. It exposes no view fields. The model is kept in mViewModel and read back through
 * getViewModel, while setViewModel is left to a concrete subclass. The static inflate and bind
 * overloads forward to ViewDataBinding with this layout id, and the short ones fill in
 * DataBindingUtil's default component.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.news.detail.item.DetailCommentViewModel;
import com.ralronor.R;

public abstract class DetailCommentItemLayoutBinding extends ViewDataBinding  {

    /**
     * Null until assigned; getViewModel returns it as is.
     */
    @Nullable
    protected DetailCommentViewModel mViewModel;

    /**
     * No views are passed up, since the layout exposes none; _localFieldCount sizes the observable
     * slots.
     */
    protected DetailCommentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DetailCommentViewModel viewModel);

    @Nullable
    public DetailCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only provides
        // layout params.
        return ViewDataBinding.<DetailCommentItemLayoutBinding>inflateInternal(inflater, R.layout.detail_comment_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DetailCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the item view is unattached and lacks parent layout params.
        return ViewDataBinding.<DetailCommentItemLayoutBinding>inflateInternal(inflater, R.layout.detail_comment_item_layout, null, false, component);
    }

    public static DetailCommentItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailCommentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout, such as a recycled item view, instead of
        // inflating one.
        return (DetailCommentItemLayoutBinding)bind(component, view, R.layout.detail_comment_item_layout);
    }
}
