/*
 * Abstract base for the item_home_dynamic_image binding. It holds the cover image and content text
 * views and the bindable viewModel and listener values, which subclasses store through their
 * setters. The static inflate and bind methods go through ViewDataBinding and fall back to the
 * default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

/**
 * Binding for item_home_dynamic_image: the text and the picture of an image post in the home list.
 */
public abstract class LayoutHomeDynamicItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView contentText;

    /**
     * Written by the subclass setters, and the getters below return whatever was last set.
     */
    @Bindable
    protected NewsDetailViewModel4 viewModel;

    @Bindable
    protected AdListener listener;

    /**
     * The generated subclass passes in the views it took from the mapped bindings array.
     */
    protected LayoutHomeDynamicItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.contentText = contentText;
    }

    public abstract void setViewModel(@Nullable NewsDetailViewModel4 viewModel);

    @Nullable
    public NewsDetailViewModel4 getViewModel() {
        return viewModel;
    }

    public abstract void setListener(@Nullable AdListener listener);

    @Nullable
    public AdListener getListener() {
        return listener;
    }

    @NonNull
    public static LayoutHomeDynamicItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeDynamicItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeDynamicItemBindingBase>inflateInternal(inflater, R.layout.item_home_dynamic_image, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeDynamicItemBindingBase bind(@NonNull View view) {
        // The view should be the root of item_home_dynamic_image, because the result is cast to
        // this type.
        return (LayoutHomeDynamicItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_dynamic_image);
    }
}
