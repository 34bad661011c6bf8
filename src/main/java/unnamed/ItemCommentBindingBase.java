/*
 * Declares the data binding for a comment row, with an item entity and a click listener as
 * bindable variables whose setters a subclass supplies. It also provides static inflate and bind
 * helpers tied to item_ugc_all_comment. The inflate overload without a component, and bind, use
 * the default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.ralronor.R;

/**
 * Binding for item_ugc_all_comment: a comment under a short video.
 */
public abstract class ItemCommentBindingBase extends ViewDataBinding {
    @Bindable
    protected com.calrivio.eveningnews.entity.DynamicCommentEntity mItem;

    @Bindable
    protected OnItemOnClickListener mListener;

    /**
     * _localFieldCount is the number of observable fields the subclass registers.
     */
    protected ItemCommentBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.calrivio.eveningnews.entity.DynamicCommentEntity item);

    @Nullable
    public com.calrivio.eveningnews.entity.DynamicCommentEntity getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable OnItemOnClickListener listener);

    @Nullable
    public OnItemOnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemCommentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemCommentBindingBase>inflateInternal(inflater, R.layout.item_ugc_all_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentBindingBase bind(@NonNull View view) {
        // The view must be the root of an inflated item_ugc_all_comment, since the binding is
        // looked up by that layout.
        return (ItemCommentBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ugc_all_comment);
    }
}
