/*
 * Declares the bound views of the item_home_normal row: an included bottom bar, an image, a
 * content container and a title. It also holds the bindable listener and view model, whose setters
 * a subclass implements. The static inflate and bind methods resolve the layout by id, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.interfaces.OnNewsItemClick;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.R;

public abstract class ItemHomeNormalBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNewItemButtomBinding included;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Subclass setters write these fields before requesting a rebind. The getters return them as
     * stored, whether or not a rebind has run yet.
     */
    @Bindable
    protected OnNewsItemClick mListener;
    @Bindable
    protected NewsListNewsViewModel mViewModel;

    protected ItemHomeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutNewItemButtomBinding included, ImageView iv, LinearLayout llContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        this.iv = iv;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations are expected to store the listener and schedule a rebind, not to update
     * views directly.
     */
    public abstract void setListener(@Nullable OnNewsItemClick listener);

    @Nullable
    public OnNewsItemClick getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable NewsListNewsViewModel viewModel);

    @Nullable
    public NewsListNewsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated row is added to root.
        return ViewDataBinding.<ItemHomeNormalBinding>inflateInternal(inflater, R.layout.item_home_normal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated unattached.
        return ViewDataBinding.<ItemHomeNormalBinding>inflateInternal(inflater, R.layout.item_home_normal, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHomeNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to come from item_home_normal, and the result is cast to this type.
        return (ItemHomeNormalBinding)bind(bindingComponent, view, R.layout.item_home_normal);
    }
}
