/*
 * Declares the views and view model slot of the video dynamic list item, with static entry points
 * that inflate layout item_map_dynamic_video or attach to an existing view of it. The concrete
 * subclass supplies setViewModel and the binding logic. Each overload without a component argument
 * forwards to its deprecated counterpart, passing DataBindingUtil's default component.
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

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM;
import com.ralronor.R;

public abstract class ItemMapDynamicVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView createTime;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LayoutDynamicItemButtomBinding included;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView userHeadImg;
    @NonNull
    public final TextView userName;
    /**
     * Holds the last view model handed to setViewModel, which may be null; getViewModel returns it
     * as stored.
     */
    @Bindable
    protected ItemTDBaseVM mViewModel;

    /**
     * The six views are fixed at construction and never reassigned; _localFieldCount goes to the
     * base class as the number of observable fields the subclass watches.
     */
    protected ItemMapDynamicVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView createTime, ImageView image,
        LayoutDynamicItemButtomBinding included, TextView tvTitle, ImageView userHeadImg,
        TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.image = image;
        this.included = included;
        this.tvTitle = tvTitle;
        this.userHeadImg = userHeadImg;
        this.userName = userName;
    }

    /**
     * The subclass stores the view model, flags itself dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ItemTDBaseVM viewModel);

    public ItemTDBaseVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMapDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMapDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemMapDynamicVideoBinding>inflateInternal(inflater, R.layout.item_map_dynamic_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMapDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMapDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attaching, so the root view comes back detached
        // without parent layout parameters.
        return ViewDataBinding.<ItemMapDynamicVideoBinding>inflateInternal(inflater, R.layout.item_map_dynamic_video, null, false, component);
    }

    public static ItemMapDynamicVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMapDynamicVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated; the cast assumes the view was built from
        // item_map_dynamic_video.
        return (ItemMapDynamicVideoBinding)ViewDataBinding.bind(component, view, R.layout.item_map_dynamic_video);
    }
}
