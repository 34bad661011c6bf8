/*
 * Declares the binding contract for a banner page with an image and a title. It provides static
 * inflate and bind factories tied to the banner_image_title layout and a bindable NewsDetailEntity
 * item. It also exposes three view fields: the title TextView, a CustomShapeBlurView and the
 * ImageView. Factories without a component fetch the default component and delegate. Subclasses
 * implement setItem and supply the views through the constructor.
 */
package com.calrivio.eveningnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

public abstract class BannerImageTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static BannerImageTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannerImageTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BannerImageTitleBinding)androidx.databinding.ViewDataBinding.<BannerImageTitleBinding>inflateInternal(inflater, com.ralronor.R.layout.banner_image_title, root, attachToRoot, component);
    }
    @NonNull
    public static BannerImageTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannerImageTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the view detached.
        return (BannerImageTitleBinding)androidx.databinding.ViewDataBinding.<BannerImageTitleBinding>inflateInternal(inflater, com.ralronor.R.layout.banner_image_title, null, false, component);
    }
    public static BannerImageTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BannerImageTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes it was inflated from banner_image_title.
        return (BannerImageTitleBinding)bind(component, view, com.ralronor.R.layout.banner_image_title);
    }
    @Bindable
    public com.calrivio.eveningnews.entity.NewsDetailEntity getItem() {
        return mItem;
    }
    /**
     * Takes a nullable news entity; the implementing subclass maps it onto the views.
     */
    public abstract void setItem(@Nullable com.calrivio.eveningnews.entity.NewsDetailEntity Item);

    /**
     * The three views are stored in final fields, so they stay fixed for the binding's lifetime.
     */
    protected BannerImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bannerTitle
        , com.calrivio.eveningnews.widget.CustomShapeBlurView blurview
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTitle = bannerTitle;
        this.blurview = blurview;
        this.image = image;
    }
    /**
     * Holds the last item set, which getItem returns unchanged.
     */
    @Bindable
    protected NewsDetailEntity mItem;
    @NonNull
    public final android.widget.TextView bannerTitle;
    @NonNull
    public final com.calrivio.eveningnews.widget.CustomShapeBlurView blurview;
    @NonNull
    public final android.widget.ImageView image;
}
