/*
 * Declares the view fields and model slot for the choose-location layout, plus the static entry
 * points that inflate that layout or attach to a view already inflated from it. Each factory
 * delegates to ViewDataBinding with R.layout.activity_choose_location.
 * ActivityChooseLocationBindingImpl fills the view fields and implements setViewModel.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.dynamic.ChooseLocationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public abstract class ActivityChooseLocationBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleTv;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel, which returns null
     * until a model is set.
     */
    @Bindable
    protected ChooseLocationViewModel mViewModel;

    /**
     * The view references arrive already located in the inflated layout and stay fixed for the
     * life of the binding. _localFieldCount is the number of observables the subclass will watch,
     * which is 2 in ActivityChooseLocationBindingImpl.
     */
    protected ActivityChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable ChooseLocationViewModel viewModel);

    @Nullable
    public ChooseLocationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that are not deprecated pass DataBindingUtil.getDefaultComponent() to the
        // matching overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityChooseLocationBinding>inflateInternal(inflater, R.layout.activity_choose_location, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ActivityChooseLocationBinding>inflateInternal(inflater, R.layout.activity_choose_location, null, false, component);
    }
    @NonNull
    public static ActivityChooseLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseLocationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view being the root of activity_choose_location.
        return (ActivityChooseLocationBinding)bind(component, view, R.layout.activity_choose_location);
    }
}
