/*
 * Declares what callers see of the item_dynamic_detail_multi_graph binding: four final view
 * references (creation time, content, avatar, user name) set by the constructor, a bindable
 * ItemDDMultiGraphVM, and static factories that inflate or bind that layout. A subclass stores the
 * view model through the abstract setter. Unlike the picture row binding there is no listener
 * variable, and getViewModel returns only what the setter last stored.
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

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDMultiGraphVM;
import com.ralronor.R;

public abstract class ItemDynamicDetailMultiGraphBinding extends ViewDataBinding {
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView userHeadImg;
    @NonNull
    public final TextView userName;
    @Bindable
    protected ItemDDMultiGraphVM mViewModel;

    /**
     * The views arrive already resolved from the layout, so the fields are final; _localFieldCount
     * tells the base class how many observable fields a subclass may register.
     */
    protected ItemDynamicDetailMultiGraphBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView createTime, TextView tvTitle, ImageView userHeadImg,
        TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.tvTitle = tvTitle;
        this.userHeadImg = userHeadImg;
        this.userName = userName;
    }

    public abstract void setViewModel(@Nullable ItemDDMultiGraphVM ViewModel);

    @Nullable
    public ItemDDMultiGraphVM getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component delegate to the deprecated variants, using
     * DataBindingUtil's default component.
     */
    @NonNull
    public static ItemDynamicDetailMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicDetailMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicDetailMultiGraphBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_multi_graph, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root in a
     * container itself.
     */
    @NonNull
    public static ItemDynamicDetailMultiGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicDetailMultiGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicDetailMultiGraphBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_multi_graph, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_dynamic_detail_multi_graph rather than inflating a
     * new one.
     */
    @NonNull
    public static ItemDynamicDetailMultiGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicDetailMultiGraphBinding bind(@NonNull View view,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicDetailMultiGraphBinding>bind(component, view, R.layout.item_dynamic_detail_multi_graph);
    }
}
