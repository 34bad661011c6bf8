/*
 * Declares the binding for fragment_subscribe_news. It keeps the RecyclerView and
 * SmartRefreshLayout that a subclass constructor supplies, and a bindable NewsListViewModel whose
 * setter the subclass implements. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component, then hand off to the deprecated overloads. Those overloads
 * use R.layout.fragment_subscribe_news.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class FragmentSubscribeNewsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected NewsListViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The two view references come from the
     * subclass's mapped bindings.
     */
    protected FragmentSubscribeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

    @Nullable
    public NewsListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSubscribeNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribeNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only gives layout parameters and the caller attaches the
        // view.
        return ViewDataBinding.<FragmentSubscribeNewsBinding>inflateInternal(inflater, R.layout.fragment_subscribe_news, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubscribeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribeNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentSubscribeNewsBinding>inflateInternal(inflater, R.layout.fragment_subscribe_news, null, false, component);
    }

    @NonNull
    public static FragmentSubscribeNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribeNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists against fragment_subscribe_news and casts the result to
        // this type.
        return (FragmentSubscribeNewsBinding)bind(component, view, R.layout.fragment_subscribe_news);
    }
}
