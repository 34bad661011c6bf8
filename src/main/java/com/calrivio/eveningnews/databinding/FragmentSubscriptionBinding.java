/*
 * Declares the typed handle for the fragment_subscription layout: the root LinearLayout, a
 * MagicIndicator tab strip, a ViewPager2, and a bindable SubscriptionViewModel slot. The static
 * inflate and bind methods all resolve to ViewDataBinding calls with that layout id. The overloads
 * without a component fill one in from DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setViewModel and the actual view lookup.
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

import com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionViewModel;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final MagicIndicator tabs;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected SubscriptionViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments come from the subclass after it has mapped the layout.
     */
    protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mainLayout, MagicIndicator tabs, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

    @Nullable
    public SubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to add the root view to a
        // hierarchy.
        return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
    }

    public static FragmentSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, which assumes that the view was inflated from fragment_subscription.
        return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
    }
}
