/*
 * Declares the typed view fields and the ItemTDBaseVM slot for the row of a post's comment, share
 * and like counts. inflate and bind produce the concrete binding, and its setViewModel connects
 * the counts and like state to the model. getViewModel returns the model last stored, or null.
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

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM;
import com.ralronor.R;

/**
 * Binding for layout_dynamic_item_buttom: the comment, share and like counts under a post on the map.
 */
public abstract class LayoutDynamicItemButtomBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvShare;

    /**
     * Shows the like count; the concrete binding also sets the like icon on it.
     */
    @NonNull
    public final TextView tvZan;

    @Bindable
    protected ItemTDBaseVM mViewModel;

    /**
     * The concrete binding passes 4 here, one per observable it registers on the model.
     */
    protected LayoutDynamicItemButtomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvComment, TextView tvShare, TextView tvZan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComment = tvComment;
        this.tvShare = tvShare;
        this.tvZan = tvZan;
    }

    /**
     * Implemented by the concrete binding, which also registers the model's observables at the
     * next rebind.
     */
    public abstract void setViewModel(@Nullable ItemTDBaseVM viewModel);

    @Nullable
    public ItemTDBaseVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDynamicItemButtomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDynamicItemButtomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, the root view's layout params from the XML are not applied.
        return ViewDataBinding.<LayoutDynamicItemButtomBinding>inflateInternal(inflater, R.layout.layout_dynamic_item_buttom, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDynamicItemButtomBinding bind(@NonNull View view) {
        // The view must be the root of a layout_dynamic_item_buttom layout.
        return (LayoutDynamicItemButtomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dynamic_item_buttom);
    }
}
