/*
 * Gives typed access to the detail_more_comment_item_layout view tree and its one view-model
 * variable. Callers get an instance from an inflate overload, which parses the layout, or from
 * bind, which attaches to a view already inflated from that layout. Each short overload forwards
 * to its longer twin with DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel, and getViewModel reads back the shared mViewModel field.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.news.detail.item.DetailMoreCommentItemViewModel;
import com.ralronor.R;

public abstract class DetailMoreCommentItemLayoutBinding extends ViewDataBinding {
    /**
     * Held for the subclass to write in setViewModel. getViewModel returns it as it stands, so it
     * is null until a model is stored.
     */
    protected DetailMoreCommentItemViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable fields it must track for
     * change callbacks.
     */
    protected DetailMoreCommentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DetailMoreCommentItemViewModel viewModel);

    @Nullable
    public DetailMoreCommentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailMoreCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailMoreCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<DetailMoreCommentItemLayoutBinding>inflateInternal(inflater,
                R.layout.detail_more_comment_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DetailMoreCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailMoreCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent, so the root view gets no layout parameters from a container until
        // it is added to one.
        return ViewDataBinding.<DetailMoreCommentItemLayoutBinding>inflateInternal(inflater,
                R.layout.detail_more_comment_item_layout, null, false, component);
    }

    public static DetailMoreCommentItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailMoreCommentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout id, because bind picks the implementation by layout
        // and the result is cast to this type.
        return (DetailMoreCommentItemLayoutBinding) bind(component, view, R.layout.detail_more_comment_item_layout);
    }
}
