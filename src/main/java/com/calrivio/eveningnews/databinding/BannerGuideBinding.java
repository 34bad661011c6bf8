/*
 * Declares the binding contract for a guide banner page: static inflate and bind factories tied to
 * the banner_guide layout, one bindable Integer item, and two view fields, the title TextView and
 * the ImageView. Factories without a component fetch the default component and delegate to the
 * overloads that take one. Subclasses implement setItem and pass the views to the constructor.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BannerGuideBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static BannerGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannerGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BannerGuideBinding)androidx.databinding.ViewDataBinding.<BannerGuideBinding>inflateInternal(inflater, com.ralronor.R.layout.banner_guide, root, attachToRoot, component);
    }
    @NonNull
    public static BannerGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannerGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view stays detached.
        return (BannerGuideBinding)androidx.databinding.ViewDataBinding.<BannerGuideBinding>inflateInternal(inflater, com.ralronor.R.layout.banner_guide, null, false, component);
    }
    public static BannerGuideBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BannerGuideBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from banner_guide.
        return (BannerGuideBinding)bind(component, view, com.ralronor.R.layout.banner_guide);
    }
    @Bindable
    public java.lang.Integer getItem() {
        return mItem;
    }
    /**
     * Takes a nullable Integer; the implementing subclass decides how it reaches the views.
     */
    public abstract void setItem(@Nullable java.lang.Integer Item);

    /**
     * Subclasses pass in the title and image views found in the inflated layout; both are stored
     * once and never reassigned.
     */
    protected BannerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bannerTitle
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTitle = bannerTitle;
        this.image = image;
    }
    @Bindable
    protected Integer mItem;
    @NonNull
    public final android.widget.TextView bannerTitle;
    @NonNull
    public final android.widget.ImageView image;
}
