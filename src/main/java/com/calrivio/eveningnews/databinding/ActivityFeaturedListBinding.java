/*
 * Declares the bound views of the featured-list layout (app bar, collapsing toolbar, refresh
 * layout, toolbar, title, date, weather and temperature views) as final fields, along with a
 * bindable FeaturedListViewModel. The static inflate and bind methods create instances for
 * R.layout.activity_featured_list through ViewDataBinding, either with DataBindingUtil's default
 * component or with one passed in. A concrete subclass supplies the views to the constructor and
 * implements setViewModel.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class ActivityFeaturedListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final ImageView moreMenuButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView temperature;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView weatherLogo;

    @NonNull
    public final TextView weatherTv;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected FeaturedListViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass may register. The view arguments are
     * already located in the inflated tree and are stored as given.
     */
    protected ActivityFeaturedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ImageView bgIv, CollapsingToolbarLayout collapsingLayout,
        TextView dateTv, ImageView logoIv, ImageView moreMenuButton, SmartRefreshLayout refreshLayout,
        TextView temperature, TextView titleTv, Toolbar toolbar, ImageView weatherLogo,
        TextView weatherTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bgIv = bgIv;
        this.collapsingLayout = collapsingLayout;
        this.dateTv = dateTv;
        this.logoIv = logoIv;
        this.moreMenuButton = moreMenuButton;
        this.refreshLayout = refreshLayout;
        this.temperature = temperature;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.weatherLogo = weatherLogo;
        this.weatherTv = weatherTv;
    }

    public abstract void setViewModel(@Nullable FeaturedListViewModel viewModel);

    @Nullable
    public FeaturedListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeaturedListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The variants without a component delegate here with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeaturedListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeaturedListBinding>inflateInternal(inflater, R.layout.activity_featured_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeaturedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeaturedListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<ActivityFeaturedListBinding>inflateInternal(inflater, R.layout.activity_featured_list, null, false, component);
    }

    public static ActivityFeaturedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeaturedListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view under this layout id and casts it to
        // this type.
        return (ActivityFeaturedListBinding)bind(component, view, R.layout.activity_featured_list);
    }
}
