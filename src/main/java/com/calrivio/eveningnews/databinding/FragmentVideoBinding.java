/*
 * Declares the typed handle for the fragment_video layout: the root LinearLayout, a MagicIndicator
 * tab strip, a ViewPager2, and a view-model slot typed as the general BaseViewModel, so any
 * subclass of it can be bound. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_video. A subclass implements setViewModel and fills in the three view fields.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final MagicIndicator tabs;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * The views are resolved by the subclass and handed in here. _localFieldCount sizes the base
     * class's table of observable slots.
     */
    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mainLayout, MagicIndicator tabs, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * Because the parameter is BaseViewModel, any subclass of it can be bound here.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is inflated detached from any parent, so the caller attaches it.
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
    }

    public static FragmentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from fragment_video.
        return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
    }
}
