/*
 * Declares the views and view model slot of the text-only dynamic list item, along with static
 * entry points that inflate layout item_map_dynamic_text or attach to an existing view of it. The
 * concrete subclass supplies setViewModel and the binding logic. Each entry point without a
 * component argument forwards to its deprecated counterpart, passing DataBindingUtil's default
 * component.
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

public abstract class ItemMapDynamicTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView createTime;
    @NonNull
    public final LayoutDynamicItemButtomBinding included;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView userHeadImg;
    @NonNull
    public final TextView userName;
    /**
     * Holds the last view model passed to setViewModel, which may be null; getViewModel returns it
     * as stored.
     */
    @Bindable
    protected ItemTDBaseVM mViewModel;

    /**
     * The view references are final and fixed for the binding's lifetime, while _localFieldCount
     * tells the base class how many observable fields the subclass will watch.
     */
    protected ItemMapDynamicTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView createTime, LayoutDynamicItemButtomBinding included, TextView tvFollow,
        TextView tvTitle, ImageView userHeadImg, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.included = included;
        this.tvFollow = tvFollow;
        this.tvTitle = tvTitle;
        this.userHeadImg = userHeadImg;
        this.userName = userName;
    }

    /**
     * The subclass stores the view model, marks itself dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ItemTDBaseVM viewModel);

    public ItemTDBaseVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMapDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMapDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ItemMapDynamicTextBinding>inflateInternal(inflater, R.layout.item_map_dynamic_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMapDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMapDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view is detached and
        // has no parent layout parameters.
        return ViewDataBinding.<ItemMapDynamicTextBinding>inflateInternal(inflater, R.layout.item_map_dynamic_text, null, false, component);
    }

    public static ItemMapDynamicTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMapDynamicTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the cast assumes the view came from
        // item_map_dynamic_text.
        return (ItemMapDynamicTextBinding)ViewDataBinding.bind(component, view, R.layout.item_map_dynamic_text);
    }
}
