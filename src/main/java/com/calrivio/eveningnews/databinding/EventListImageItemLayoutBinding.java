/*
 * Exposes the event_list_image_item_layout view tree with a public ImageView and two bound
 * variables, an EventInfoEntity item and an EventViewModel.OnItemClickListener. The subclass
 * constructor hands in the image view, so callers reach it through the field without a lookup.
 * setItem and setListener are abstract, and the getters return mItem and mListener as they are.
 * Instances come from inflate, which builds the tree from the layout, or from bind, which wraps an
 * existing view. The overloads without a component forward with DataBindingUtil's default one.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.ralronor.R;

public abstract class EventListImageItemLayoutBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it refers to the same view for the whole life
     * of the binding.
     */
    @NonNull
    public final ImageView image;

    protected EventInfoEntity mItem;

    /**
     * Like mItem, it is returned by its getter without any check, so a null field comes back as
     * null.
     */
    protected EventViewModel.OnItemClickListener mListener;

    /**
     * The image argument is the view the subclass found while mapping the layout; it is stored in
     * the public field before any variable is set.
     */
    protected EventListImageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setItem(@Nullable EventInfoEntity item);

    @Nullable
    public EventInfoEntity getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable EventViewModel.OnItemClickListener listener);

    @Nullable
    public EventViewModel.OnItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static EventListImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so that ordinary callers never handle one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventListImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The tree is added to root only when attachToRoot is true; otherwise root just provides
        // layout parameters.
        return ViewDataBinding.<EventListImageItemLayoutBinding>inflateInternal(inflater,
                R.layout.event_list_image_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EventListImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventListImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach flag return a detached tree whose root has no container
        // layout parameters.
        return ViewDataBinding.<EventListImageItemLayoutBinding>inflateInternal(inflater,
                R.layout.event_list_image_item_layout, null, false, component);
    }

    public static EventListImageItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventListImageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the implementation from this layout id, so a view from another layout does
        // not yield this type.
        return (EventListImageItemLayoutBinding) bind(component, view, R.layout.event_list_image_item_layout);
    }
}
