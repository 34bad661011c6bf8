/*
 * Abstract data-binding class for the bottom strip of a news row. It keeps the row's views as
 * final fields and holds two bindable variables: a click listener and the item's view model.
 * Callers get an instance through inflate or bind, which name the layout resource and leave
 * building to the data-binding runtime. The abstract setters are implemented by a subclass, and
 * the getters return whatever the fields hold.
 */
package com.calrivio.eveningnews.databinding;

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

import com.calrivio.eveningnews.interfaces.OnNewsItemClick;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.R;

/**
 * Binding for layout_new_item_buttom: the source, time and label of a news row and its action icons.
 */
public abstract class LayoutNewItemButtomBinding extends ViewDataBinding {
    /**
     * Each view is captured once in the constructor and never reassigned, so these references stay
     * valid for the whole life of the binding.
     */
    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final ImageView ivZan;

    @NonNull
    public final TextView tvLable;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final TextView tvSource;

    /**
     * Protected so the implementing subclass can store the listener itself; getListener reads it
     * straight from here.
     */
    @Bindable
    protected OnNewsItemClick mListener;

    @Bindable
    protected NewsListNewsViewModel mViewModel;

    /**
     * Hands the root and local field count to ViewDataBinding, then stores each view passed in by
     * the subclass.
     */
    protected LayoutNewItemButtomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivComment, ImageView ivShare, ImageView ivVoice, ImageView ivZan, TextView tvLable, TextView tvPublishTime, TextView tvSource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComment = ivComment;
        this.ivShare = ivShare;
        this.ivVoice = ivVoice;
        this.ivZan = ivZan;
        this.tvLable = tvLable;
        this.tvPublishTime = tvPublishTime;
        this.tvSource = tvSource;
    }

    /**
     * Abstract. getListener returns mListener, so an implementation has to store the value there
     * for the getter to see it.
     */
    public abstract void setListener(@Nullable OnNewsItemClick listener);

    @Nullable
    public OnNewsItemClick getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable NewsListNewsViewModel viewModel);

    @Nullable
    public NewsListNewsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument overload, called with the default DataBindingComponent.
     */
    @NonNull
    public static LayoutNewItemButtomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNewItemButtomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_new_item_buttom and builds its binding. With
        // attachToRoot false the row is not added to root, and root serves only for layout
        // parameters.
        return ViewDataBinding.<LayoutNewItemButtomBinding>inflateInternal(inflater, R.layout.layout_new_item_buttom, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNewItemButtomBinding bind(@NonNull View view) {
        // The view must be the root of layout_new_item_buttom for this cast to hold.
        return (LayoutNewItemButtomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_new_item_buttom);
    }
}
