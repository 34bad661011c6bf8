/*
 * Exposes the detail_recommend_news_item_layout view tree and its DetailRecommendNewsItemViewModel
 * variable. Instances are built by inflate from the layout resource or attached by bind to an
 * existing view from it. Each overload without a component delegates with DataBindingUtil's
 * default component. setViewModel is left to the subclass, and getViewModel returns the shared
 * mViewModel field.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.news.detail.item.DetailRecommendNewsItemViewModel;
import com.ralronor.R;

public abstract class DetailRecommendNewsItemLayoutBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel, which may
     * give null.
     */
    protected DetailRecommendNewsItemViewModel mViewModel;

    /**
     * The local field count sets how many observable slots the base class keeps for this binding.
     */
    protected DetailRecommendNewsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DetailRecommendNewsItemViewModel viewModel);

    @Nullable
    public DetailRecommendNewsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailRecommendNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates, so everyday callers pass only inflater, parent
        // and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailRecommendNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent decides layout parameters; the tree is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<DetailRecommendNewsItemLayoutBinding>inflateInternal(inflater,
                R.layout.detail_recommend_news_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DetailRecommendNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailRecommendNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view gets no container layout parameters until it is added to
        // one.
        return ViewDataBinding.<DetailRecommendNewsItemLayoutBinding>inflateInternal(inflater,
                R.layout.detail_recommend_news_item_layout, null, false, component);
    }

    public static DetailRecommendNewsItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailRecommendNewsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout for the cast to hold, because bind
        // resolves the implementation by layout id.
        return (DetailRecommendNewsItemLayoutBinding) bind(component, view, R.layout.detail_recommend_news_item_layout);
    }
}
