/*
 * Wraps the detail_none_comment_item_layout view tree together with a DetailNoneCommentViewModel
 * variable. Instances come from an inflate overload, which creates the tree, or from bind, which
 * wraps a view already inflated from that layout. The shorter overloads pass DataBindingUtil's
 * default component on to their longer counterparts. The subclass provides setViewModel, and
 * getViewModel returns the shared mViewModel field.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.news.detail.item.DetailNoneCommentViewModel;
import com.ralronor.R;

public abstract class DetailNoneCommentItemLayoutBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field without any check, so it is null while no model is held.
     */
    protected DetailNoneCommentViewModel mViewModel;

    /**
     * The local field count is passed through unchanged, and the base class uses it to size its
     * observer slots.
     */
    protected DetailNoneCommentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DetailNoneCommentViewModel viewModel);

    @Nullable
    public DetailNoneCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailNoneCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which keeps the component argument out of callers'
        // hands.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailNoneCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only shapes
        // its layout parameters.
        return ViewDataBinding.<DetailNoneCommentItemLayoutBinding>inflateInternal(inflater,
                R.layout.detail_none_comment_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DetailNoneCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailNoneCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent leaves the root view without container layout parameters until it is
        // attached somewhere.
        return ViewDataBinding.<DetailNoneCommentItemLayoutBinding>inflateInternal(inflater,
                R.layout.detail_none_comment_item_layout, null, false, component);
    }

    public static DetailNoneCommentItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailNoneCommentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout id, since bind picks the
        // implementation by that id.
        return (DetailNoneCommentItemLayoutBinding) bind(component, view, R.layout.detail_none_comment_item_layout);
    }
}
