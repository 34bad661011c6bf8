/*
 * Declares the binding for fragment_news_list. It holds the RecyclerView and SmartRefreshLayout
 * that a subclass constructor passes in, plus the bindable NewsListViewModel, whose setter the
 * subclass supplies. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component. They then go to the deprecated overloads, which inflate or
 * bind against R.layout.fragment_news_list.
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

public abstract class FragmentNewsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Written by the subclass's setViewModel. getViewModel returns it as is, which is null until a
     * model is set.
     */
    @Bindable
    protected NewsListViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The two views come from the subclass's
     * mapped binding array.
     */
    protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned view is not attached anywhere.
        return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
    }

    @NonNull
    public static FragmentNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists against fragment_news_list and casts the result to this
        // type.
        return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
    }
}
