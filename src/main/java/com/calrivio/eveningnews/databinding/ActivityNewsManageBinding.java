/*
 * Typed holder for the news management layout. It exposes the root LinearLayout, the
 * MagicIndicator tab strip and the ViewPager2 as final fields, and keeps the NewsManageViewModel
 * that a subclass binds into the views. The static inflate methods create
 * R.layout.activity_news_manage, and the bind methods attach to a view that already exists; the
 * overloads without a component use DataBindingUtil's default component.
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

import com.calrivio.eveningnews.ui.mine.NewsManageViewModel;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityNewsManageBinding extends ViewDataBinding {

    public final LinearLayout mainLayout;

    public final MagicIndicator magicIndicator;

    public final ViewPager2 viewPager;

    /**
     * Last model passed to setViewModel and returned by getViewModel; it stays null until a model
     * is set.
     */
    @Bindable
    protected NewsManageViewModel mViewModel;

    /**
     * Stores the views that the subclass found in the inflated layout; _localFieldCount tells the
     * base class how many observable fields it may track.
     */
    protected ActivityNewsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mainLayout, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable NewsManageViewModel viewModel);

    @Nullable
    public NewsManageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewsManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsManageBinding>inflateInternal(inflater, R.layout.activity_news_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewsManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the layout is inflated on its own and
        // the caller must add the returned root view.
        return ViewDataBinding.<ActivityNewsManageBinding>inflateInternal(inflater, R.layout.activity_news_manage, null, false, component);
    }

    public static ActivityNewsManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_news_manage; the cast relies on the base
        // bind returning this layout's binding type.
        return (ActivityNewsManageBinding)bind(component, view, R.layout.activity_news_manage);
    }
}
