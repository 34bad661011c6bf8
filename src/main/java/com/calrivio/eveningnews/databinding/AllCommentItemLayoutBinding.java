/*
 * Declares the binding contract for one comment row: static inflate and bind factories tied to the
 * all_comment_item_layout layout, plus two bindable variables, the CommentEntity item and a click
 * listener. Overloads without a component fetch the default component and delegate to the
 * overloads that take one. The getters return the protected fields, which subclasses write in
 * setItem and setListener before rebinding the views.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calrivio.eveningnews.entity.CommentEntity;

public abstract class AllCommentItemLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static AllCommentItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AllCommentItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AllCommentItemLayoutBinding)androidx.databinding.ViewDataBinding.<AllCommentItemLayoutBinding>inflateInternal(inflater, com.ralronor.R.layout.all_comment_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AllCommentItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AllCommentItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is never attached here.
        return (AllCommentItemLayoutBinding)androidx.databinding.ViewDataBinding.<AllCommentItemLayoutBinding>inflateInternal(inflater, com.ralronor.R.layout.all_comment_item_layout, null, false, component);
    }
    public static AllCommentItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AllCommentItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from this layout.
        return (AllCommentItemLayoutBinding)bind(component, view, com.ralronor.R.layout.all_comment_item_layout);
    }
    @Bindable
    public com.calrivio.eveningnews.entity.CommentEntity getItem() {
        return mItem;
    }
    /**
     * Implementations store the item and schedule a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable com.calrivio.eveningnews.entity.CommentEntity Item);
    @Bindable
    public com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel.OnItemClickListener getListener() {
        return mListener;
    }
    public abstract void setListener(@Nullable com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel.OnItemClickListener Listener);

    /**
     * No views are exposed as fields, so callers reach the row only through its variables.
     */
    protected AllCommentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation's click callback reads this field at click time, so setting a new
     * listener needs no view rebind.
     */
    @Bindable
    protected com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel.OnItemClickListener mListener;
    @Bindable
    protected CommentEntity mItem;
}
