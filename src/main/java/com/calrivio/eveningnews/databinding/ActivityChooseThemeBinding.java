/*
 * Declares the view fields and model slot for the choose-theme layout, plus static factories that
 * inflate R.layout.activity_choose_theme or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads that
 * take a component are marked deprecated; the others pass DataBindingUtil.getDefaultComponent().
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.dynamic.ChooseThemeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

@SuppressWarnings("unchecked")
public abstract class ActivityChooseThemeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleTv;
    /**
     * A subclass fills this through the abstract setViewModel; getViewModel returns null until
     * then.
     */
    @Bindable
    protected ChooseThemeViewModel mViewModel;

    /**
     * The views are supplied already located in the layout and never change afterwards.
     * _localFieldCount goes to ViewDataBinding as the number of observables the subclass watches.
     */
    protected ActivityChooseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable ChooseThemeViewModel viewModel);

    @Nullable
    public ChooseThemeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseThemeBinding>inflateInternal(inflater, R.layout.activity_choose_theme, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ViewDataBinding.<ActivityChooseThemeBinding>inflateInternal(inflater, R.layout.activity_choose_theme, null, false, component);
    }
    @NonNull
    public static ActivityChooseThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of activity_choose_theme.
        return (ActivityChooseThemeBinding)bind(component, view, R.layout.activity_choose_theme);
    }
}
