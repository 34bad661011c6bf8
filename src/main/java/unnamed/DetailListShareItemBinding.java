/*
 * Abstract data-binding class for the detail_list_share_item layout, whose one variable is a
 * NewsDetailShareLikeItem view model, and a subclass implements setViewModel. The short inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding with this layout id and cast the binding they get back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class DetailListShareItemBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; it is null until the subclass's setViewModel stores a value.
     */
    protected NewsDetailShareLikeItem mViewModel;

    protected DetailListShareItemBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding, which maps the view model onto the layout's views.
     */
    public abstract void setViewModel(@Nullable NewsDetailShareLikeItem viewModel);

    @Nullable
    public NewsDetailShareLikeItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailListShareItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the inflated view
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailListShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DetailListShareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailListShareItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object _bindingComponent) {
        // The cast fails with ClassCastException if the binding resolved for this layout id is not
        // a DetailListShareItemBinding.
        return (DetailListShareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_share_item, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DetailListShareItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object _bindingComponent) {
        // Inflates with a null parent and no attachment, so the root view gets no parent layout
        // parameters.
        return (DetailListShareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_share_item, null, false, _bindingComponent);
    }

    @Deprecated
    public static DetailListShareItemBinding bind(@NonNull View view,
                                                  @Nullable Object _bindingComponent) {
        // Expects a view already inflated from detail_list_share_item, because the binding is
        // looked up by that layout id.
        return (DetailListShareItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.detail_list_share_item);
    }
}
