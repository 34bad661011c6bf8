/*
 * Provides the typed binding base for the detail_more_comment_item_layout layout, with static bind
 * and inflate factories that attach to or inflate that layout through ViewDataBinding and cast the
 * result, while a subclass supplies setViewModel. Each overload without a component passes
 * DataBindingUtil's default component on to the overload that takes one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class DetailMoreCommentItemBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; this class never assigns it, so it stays null until a subclass's
     * setViewModel stores a value.
     */
    protected DetailMoreCommentViewModel viewModel;

    protected DetailMoreCommentItemBinding(Object bindingComponent, View root,
                                           int v) {
        super(bindingComponent, root, v);
    }

    public static DetailMoreCommentItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailMoreCommentItemBinding bind(View view, Object component) {
        // Binds an already inflated view hierarchy against the comment item layout id; the cast
        // assumes the binding created for that layout is a subclass of this type.
        return (DetailMoreCommentItemBinding) ViewDataBinding.bind(component, view, R.layout.detail_more_comment_item_layout);
    }

    public static DetailMoreCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DetailMoreCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailMoreCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, Object component) {
        return (DetailMoreCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_more_comment_item_layout,
                root, attachToRoot, component);
    }

    @Deprecated
    public static DetailMoreCommentItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false inflates a detached view, so no parent layout
        // parameters are applied until the caller adds it somewhere.
        return (DetailMoreCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_more_comment_item_layout, null, false, component);
    }

    public abstract void setViewModel(DetailMoreCommentViewModel detailMoreCommentViewModel);

    public DetailMoreCommentViewModel getViewModel() {
        return viewModel;
    }
}
