/*
 * Declares the binding type for the activity_image_collection layout. It exposes the contentText
 * TextView and the HackyViewPager, keeps an ImageCollectionViewModel in mViewModel, and offers
 * static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_image_collection, and the overloads without a component pass
 * DataBindingUtil's default one. setViewModel is left to a subclass, which must store its argument
 * in mViewModel for getViewModel to return it.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.news.detail.ImageCollectionViewModel;
import com.ralronor.R;

public abstract class ActivityImageCollectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final cc.shinichi.library.view.HackyViewPager viewPager;
    @Bindable
    protected ImageCollectionViewModel mViewModel;
    /**
     * The subclass passes the views it found in the layout; _localFieldCount is the number of
     * observables the subclass watches.
     */
    protected ActivityImageCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentText, cc.shinichi.library.view.HackyViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable ImageCollectionViewModel ViewModel);
    @Nullable
    public ImageCollectionViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Creates the views without a parent, the same as inflate(inflater, null, false).
     */
    @NonNull
    public static ActivityImageCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout's binding is of this type. With attachToRoot true,
        // the inflated view is added to root.
        return (ActivityImageCollectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityImageCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityImageCollectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_collection, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout rather than creating new views.
     */
    @NonNull
    public static ActivityImageCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityImageCollectionBinding)bind(bindingComponent, view, R.layout.activity_image_collection);
    }
}
