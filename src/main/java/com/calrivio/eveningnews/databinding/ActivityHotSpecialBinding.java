/*
 * Base for the hot-special screen's binding: public fields expose its list, its refresh layout and
 * its title text, mViewModel holds the HotSpecialViewModel, and static methods inflate the
 * activity_hot_special layout or bind to a view already inflated from it. The constructor sets the
 * view references once, and they are final. setViewModel is left to a subclass, which stores into
 * mViewModel so that getViewModel can return it.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.HotSpecialViewModel;
import com.ralronor.R;

public abstract class ActivityHotSpecialBinding extends ViewDataBinding {


@NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleTv;

    @Nullable
    protected HotSpecialViewModel mViewModel;

    /**
     * Subclasses pass the views they located in this order, plus the count of observables they
     * register.
     */
    protected ActivityHotSpecialBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleTv
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable HotSpecialViewModel ViewModel);

    @Nullable
    public HotSpecialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHotSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHotSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHotSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_special, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHotSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHotSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ActivityHotSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_special, null, false, component);
    }
    public static ActivityHotSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHotSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating; the view is expected to come from
        // activity_hot_special.
        return (ActivityHotSpecialBinding)bind(component, view, R.layout.activity_hot_special);
    }
}
