/*
 * Declares the binding contract for the bottom comment bar: static inflate and bind factories tied
 * to the bottom_comment_layout layout, a bindable CommentBarViewModel, and two button views,
 * collect and comment. ActivityVideoDetailBindingImpl includes this layout and sets its view model
 * from its own view model's mCommentBarViewModel. That binding also forwards its lifecycle owner
 * and its rebinding to this one.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel;

public abstract class BottomCommentLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static BottomCommentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomCommentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomCommentLayoutBinding)androidx.databinding.ViewDataBinding.<BottomCommentLayoutBinding>inflateInternal(inflater, com.ralronor.R.layout.bottom_comment_layout, root, attachToRoot, component);
    }
    @NonNull
    public static BottomCommentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomCommentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (BottomCommentLayoutBinding)androidx.databinding.ViewDataBinding.<BottomCommentLayoutBinding>inflateInternal(inflater, com.ralronor.R.layout.bottom_comment_layout, null, false, component);
    }
    public static BottomCommentLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomCommentLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes it came from bottom_comment_layout.
        return (BottomCommentLayoutBinding)bind(component, view, com.ralronor.R.layout.bottom_comment_layout);
    }
    @Bindable
    public com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel getCommentBarViewModel() {
        return mCommentBarViewModel;
    }
    /**
     * The video detail binding calls this with null when its own view model is null.
     */
    public abstract void setCommentBarViewModel(@Nullable com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel commentBarViewModel);

    /**
     * The collect and comment buttons are stored in final fields and exposed for direct access.
     */
    protected BottomCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView collectBtn
        , android.widget.ImageView commentBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectBtn = collectBtn;
        this.commentBtn = commentBtn;
    }
    /**
     * The implementing subclass's setter writes this field, and getCommentBarViewModel returns it
     * as stored.
     */
    @Bindable
    protected CommentBarViewModel mCommentBarViewModel;
    @NonNull
    public final android.widget.ImageView collectBtn;
    @NonNull
    public final android.widget.ImageView commentBtn;
}
