/*
 * Typed holder for the item_dynamic_detail_image layout: it keeps one image view and two text
 * views, plus a click listener and a DynamicCommentItemViewModel. Each static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with that layout resource and casts the
 * result, the short forms passing DataBindingUtil's default component. Concrete subclasses supply
 * the two setters and the binding logic.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class ItemDynamicDetailImageBinding extends androidx.databinding.ViewDataBinding {
    protected OnItemOnClickListener mListener;
    protected DynamicCommentItemViewModel mViewModel;
    public final ImageView image;
    public final TextView titleView;

    /**
     * The third view argument is stored as contentView; all view fields are final, so the views
     * are fixed for the binding's life.
     */
    protected ItemDynamicDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , TextView titleView
            , TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleView = titleView;
        this.contentView = textView2;
    }

    public static ItemDynamicDetailImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicDetailImageBinding bind(View view, Object component) {
        return (ItemDynamicDetailImageBinding) ViewDataBinding.bind(component, view, R.layout.item_dynamic_detail_image);
    }

    /**
     * b is the attachToRoot flag, handed on to inflateInternal together with viewGroup as the
     * parent.
     */
    public static ItemDynamicDetailImageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean b) {
        return inflate(inflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicDetailImageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean b, Object component) {
        return (ItemDynamicDetailImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_detail_image, viewGroup, b, component);
    }

    public static ItemDynamicDetailImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    @Deprecated
    public static ItemDynamicDetailImageBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemDynamicDetailImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_detail_image, null, false, component);
    }

    public final TextView contentView;

    public OnItemOnClickListener getListener() {
        return this.mListener;
    }

    /**
     * getListener and getViewModel read mListener and mViewModel, so an implementation must store
     * the value there for the getters to return it.
     */
    public abstract void setListener(OnItemOnClickListener listener);

    public abstract void setViewModel(DynamicCommentItemViewModel viewModel);

    public DynamicCommentItemViewModel getViewModel() {
        return this.mViewModel;
    }


}
