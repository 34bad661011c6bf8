/*
 * Base type for the comment reply item layout's generated binding, exposing the reply entity and a
 * reply listener as bindable variables. The static inflate and bind helpers all create or attach
 * the binding for R.layout.comment_reply_item_layout; the overloads without a component use
 * DataBindingUtil's default component. A subclass implements the two abstract setters, which fill
 * the protected fields that the getters return.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.CommentReplyEntity;
import com.calrivio.eveningnews.ui.news.detail.CommentReplyViewModel;
import com.ralronor.R;

public abstract class CommentReplyItemBinding extends ViewDataBinding {
    @NonNull
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast assumes the layout
        // generates this binding type.
        return (CommentReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment_reply_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the root view
        // itself.
        return (CommentReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment_reply_item_layout, (ViewGroup)null, false, component);
    }

    @NonNull
    public static CommentReplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout rather than inflating a new one.
        return (CommentReplyItemBinding)ViewDataBinding.bind(component, view, R.layout.comment_reply_item_layout);
    }

    protected CommentReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CommentReplyEntity item);

    @Nullable
    public CommentReplyEntity getItem() {
        return this.item;
    }

    public abstract void setReplyListener(@Nullable CommentReplyViewModel.ReplyItemListener replyListener);

    @Nullable
    public CommentReplyViewModel.ReplyItemListener getReplyListener() {
        return this.replyListener;
    }

    /**
     * Written by the subclass's setItem; read back through getItem.
     */
    @Nullable
    protected CommentReplyEntity item;
    @Nullable
    protected CommentReplyViewModel.ReplyItemListener replyListener;
}
