/*
 * Base binding for one comment row built from all_comment_item_layout. It keeps the bound comment
 * entity and the action listener in protected fields and leaves setItem and setListener to a
 * concrete subclass. Its static factories create or attach the binding: the short overloads pass
 * DataBindingUtil's default component on to the component-taking overloads, which cast the generic
 * binding the library returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.ui.news.detail.AllCommentViewModel;
import com.ralronor.R;

public abstract class AllCommentItemBinding extends ViewDataBinding {
    protected CommentEntity mItem;

    protected AllCommentViewModel.ItemActionListener mListener;

    protected AllCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * getItem only reads mItem, so an implementation has to store the entity in that field for the
     * getter to return it.
     */
    public abstract void setItem(CommentEntity item);

    public abstract void setListener(AllCommentViewModel.ItemActionListener listener);

    public CommentEntity getItem() {
        return mItem;
    }

    public AllCommentViewModel.ItemActionListener getListener() {
        return mListener;
    }

    public static AllCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AllCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AllCommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (AllCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_comment_item_layout,
                root, attachToRoot, component);
    }

    @Deprecated
    public static AllCommentItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is not
        // attached to any container.
        return (AllCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_comment_item_layout,
                null, false, component);
    }

    @Deprecated
    public static AllCommentItemBinding bind(View view, Object component) {
        // Wraps a view that is already inflated instead of creating a new one; the cast relies on
        // the library mapping this layout id to an AllCommentItemBinding subclass.
        return (AllCommentItemBinding) ViewDataBinding.bind(component, view,
                R.layout.all_comment_item_layout);
    }
}
