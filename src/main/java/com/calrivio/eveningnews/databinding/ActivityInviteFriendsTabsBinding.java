/*
 * Declares the binding type for the activity_invite_friends_tabs layout. It exposes the layout's
 * MagicIndicator and ViewPager2 and holds a BaseViewModel in mViewModel. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_invite_friends_tabs, and the overloads without a component pass
 * DataBindingUtil's default one. A subclass supplies setViewModel and must store its argument in
 * mViewModel for getViewModel to return it.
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

import com.ralronor.R;

public abstract class ActivityInviteFriendsTabsBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Typed as BaseViewModel, so any subclass of it can be set here.
     */
    @Bindable
    protected me.goldze.mvvmhabit.base.BaseViewModel mViewModel;
    /**
     * The subclass passes the views it found and the number of observables it watches.
     */
    protected ActivityInviteFriendsTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel);
    @Nullable
    public me.goldze.mvvmhabit.base.BaseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityInviteFriendsTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteFriendsTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteFriendsTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when this layout's binding is of this type. With attachToRoot true,
        // the view is added to root.
        return (ActivityInviteFriendsTabsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends_tabs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityInviteFriendsTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityInviteFriendsTabsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends_tabs, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout rather than creating new views.
     */
    @NonNull
    public static ActivityInviteFriendsTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteFriendsTabsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInviteFriendsTabsBinding)bind(bindingComponent, view, R.layout.activity_invite_friends_tabs);
    }
}
