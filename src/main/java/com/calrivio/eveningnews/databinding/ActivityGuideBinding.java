/*
 * Base for the guide screen's binding: it holds the Banner view and the GuideViewModel slot, and
 * offers static ways to inflate the activity_guide layout or bind a view already inflated from it.
 * A subclass supplies setViewModel, which stores into mViewModel so that getViewModel returns it.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.splash.GuideViewModel;
import com.ralronor.R;
import com.youth.banner.Banner;

public abstract class ActivityGuideBinding extends ViewDataBinding {


@NonNull
    public final Banner banner;

    @Nullable
    protected GuideViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass registers.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , Banner banner
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public abstract void setViewModel(@Nullable GuideViewModel ViewModel);

    @Nullable
    public GuideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // deprecated forms, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view already inflated from activity_guide instead of inflating a new one.
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}
