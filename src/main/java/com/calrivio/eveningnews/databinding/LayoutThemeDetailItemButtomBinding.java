/*
 * Declares the common shape of a footer binding with comment, share and like text views and an
 * ItemTDBaseVM, plus factory methods that inflate or bind layout_theme_detail_item_buttom. Each
 * overload without a component passes DataBindingUtil's default component on to a deprecated
 * variant that takes one explicitly. Concrete subclasses must implement setViewModel.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM;
import com.ralronor.R;

public abstract class LayoutThemeDetailItemButtomBinding extends ViewDataBinding {
    @Bindable
    protected ItemTDBaseVM mViewModel;
    public final TextView tvComment;
    public final TextView tvShare;
    public final TextView tvZan;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected LayoutThemeDetailItemButtomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvComment, TextView tvShare, TextView tvZan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComment = tvComment;
        this.tvShare = tvShare;
        this.tvZan = tvZan;
    }

    public abstract void setViewModel(ItemTDBaseVM viewModel);

    public ItemTDBaseVM getViewModel() {
        return this.mViewModel;
    }

    public static LayoutThemeDetailItemButtomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutThemeDetailItemButtomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding class made for this layout extends this type.
        return (LayoutThemeDetailItemButtomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_theme_detail_item_buttom, root, attachToRoot, component);
    }

    public static LayoutThemeDetailItemButtomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutThemeDetailItemButtomBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attaching, the inflated root gets no layout params from a
        // parent.
        return (LayoutThemeDetailItemButtomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_theme_detail_item_buttom, null, false, component);
    }

    public static LayoutThemeDetailItemButtomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutThemeDetailItemButtomBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (LayoutThemeDetailItemButtomBinding) ViewDataBinding.bind(component, view, R.layout.layout_theme_detail_item_buttom);
    }
}
