/*
 * Abstract binding for the item_theme_detail_text layout. It holds references to four views and
 * the bindable view model, and offers static inflate and bind factories that delegate to
 * ViewDataBinding and DataBindingUtil. Overloads without a component use DataBindingUtil's default
 * component. The concrete setViewModel, which schedules the rebind, lives in a subclass such as
 * ItemThemeDetailTextBindingImpl.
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

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM;
import com.ralronor.R;

public abstract class ItemThemeDetailTextBinding extends ViewDataBinding {

    public final TextView createTime;

    public final TextView tvTitle;

    public final ImageView userHeadImg;

    public final TextView userName;

    /**
     * Written by the subclass's setViewModel. getViewModel returns it, and it stays null until a
     * model is set.
     */
    @Bindable
    protected ItemTDBaseVM mViewModel;

    /**
     * _localFieldCount sets how many observables the binding can register;
     * ItemThemeDetailTextBindingImpl passes 1 for its single entity field.
     */
    protected ItemThemeDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createTime, TextView tvTitle, ImageView userHeadImg, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.tvTitle = tvTitle;
        this.userHeadImg = userHeadImg;
        this.userName = userName;
    }

    public abstract void setViewModel(@Nullable ItemTDBaseVM viewModel);

    @Nullable
    public ItemTDBaseVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
     * layout parameters, or none when null.
     */
    @NonNull
    public static ItemThemeDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_theme_detail_text, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemThemeDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemThemeDetailTextBinding>inflateInternal(inflater, R.layout.item_theme_detail_text, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
     */
    @NonNull
    public static ItemThemeDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_theme_detail_text, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemThemeDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemThemeDetailTextBinding>inflateInternal(inflater, R.layout.item_theme_detail_text, null, false, component);
    }

    /**
     * The view must be the root of an item_theme_detail_text layout; the result of bind is cast to
     * this type.
     */
    public static ItemThemeDetailTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemThemeDetailTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemThemeDetailTextBinding)bind(component, view, R.layout.item_theme_detail_text);
    }
}
