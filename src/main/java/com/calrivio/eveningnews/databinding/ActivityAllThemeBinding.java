/*
 * Holds typed references to the views of the all-themes screen and its AllThemeViewModel. An
 * instance comes from inflate, which creates the layout, or from bind, which attaches to a layout
 * already inflated; both go through the data-binding library for activity_all_theme. The concrete
 * subclass implements setViewModel, and getViewModel returns whatever was last stored in
 * mViewModel.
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

import com.calrivio.eveningnews.ui.dynamic.AllThemeViewModel;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_all_theme: the theme list, its refresh layout and the title.
 */
public abstract class ActivityAllThemeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleTv;

    /**
     * Written by the subclass's setViewModel; null until a model is set.
     */
    @Bindable
    protected AllThemeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass may track. The three views arrive
     * already looked up from the layout.
     */
    protected ActivityAllThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable AllThemeViewModel viewModel);

    @Nullable
    public AllThemeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAllThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets a caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root. With a null root, the root view's
        // layout params from the XML are not applied.
        return ViewDataBinding.<ActivityAllThemeBinding>inflateInternal(inflater, R.layout.activity_all_theme, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllThemeBinding bind(@NonNull View view) {
        // The view must be the root of an activity_all_theme layout.
        return (ActivityAllThemeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_all_theme);
    }
}
