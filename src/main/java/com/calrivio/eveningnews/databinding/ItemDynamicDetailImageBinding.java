/*
 * Declares what callers see of the item_dynamic_detail_image binding: five final view references
 * filled in by the constructor, a bindable OnItemOnClickListener and ItemDDBaseVM, and static
 * factories that inflate or bind that layout. A concrete subclass stores the variables through the
 * abstract setters and decides how each one refreshes the views. The getters return only the value
 * a setter last stored.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM;
import com.ralronor.R;

public abstract class ItemDynamicDetailImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView createTime;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView userHeadImg;
    @NonNull
    public final TextView userName;
    @Bindable
    protected OnItemOnClickListener mListener;
    @Bindable
    protected ItemDDBaseVM mViewModel;

    /**
     * The views arrive already resolved from the layout, which is why the fields can be final;
     * _localFieldCount tells the base class how many observable fields a subclass will register.
     */
    protected ItemDynamicDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView createTime, ImageView image, TextView tvTitle, ImageView userHeadImg,
        TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.image = image;
        this.tvTitle = tvTitle;
        this.userHeadImg = userHeadImg;
        this.userName = userName;
    }

    public abstract void setListener(@Nullable OnItemOnClickListener Listener);

    @Nullable
    public OnItemOnClickListener getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable ItemDDBaseVM ViewModel);

    @Nullable
    public ItemDDBaseVM getViewModel() {
        return mViewModel;
    }

    /**
     * Each overload without a component falls through to the deprecated variant, using
     * DataBindingUtil's default component.
     */
    @NonNull
    public static ItemDynamicDetailImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicDetailImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicDetailImageBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_image, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    public static ItemDynamicDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicDetailImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicDetailImageBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_image, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_dynamic_detail_image instead of inflating a new one.
     */
    @NonNull
    public static ItemDynamicDetailImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicDetailImageBinding bind(@NonNull View view,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicDetailImageBinding>bind(component, view, R.layout.item_dynamic_detail_image);
    }
}
