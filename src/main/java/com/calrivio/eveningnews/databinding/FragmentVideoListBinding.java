/*
 * Declares the typed handle for the fragment_video_list layout: a RecyclerView, a
 * SmartRefreshLayout, a SkeletonLayout, and a bindable VideoListViewModel. The static inflate and
 * bind overloads all pass R.layout.fragment_video_list to ViewDataBinding. Where a binding
 * component is left out, DataBindingUtil.getDefaultComponent() is used. A subclass does the view
 * lookup, implements setViewModel and turns view-model changes into view updates.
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

import com.calrivio.eveningnews.ui.video.VideoListViewModel;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Placeholder layout that a subclass locates by view id rather than by binding tag.
     */
    @NonNull
    public final SkeletonLayout skeletonLayout;

    @Bindable
    protected VideoListViewModel mViewModel;

    /**
     * The subclass supplies the three views after mapping the layout. _localFieldCount is the
     * number of observables it will register.
     */
    protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        SkeletonLayout skeletonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.skeletonLayout = skeletonLayout;
    }

    /**
     * Implementations keep the model in mViewModel and request a rebind. A null model is allowed.
     */
    public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

    @Nullable
    public VideoListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attachment, so the returned root still has to be added to a
        // hierarchy.
        return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
    }

    public static FragmentVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view came from fragment_video_list.
        return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
    }
}
