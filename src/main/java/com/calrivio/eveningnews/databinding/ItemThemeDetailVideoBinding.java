/*
 * Abstract binding for the item_theme_detail_video layout. It holds references to five views, one
 * more ImageView (image) than the text item binding, plus the bindable view model, and offers
 * static inflate and bind factories that delegate to ViewDataBinding and DataBindingUtil.
 * Overloads without a component pass DataBindingUtil's default component. setViewModel is
 * abstract, so storing the model and scheduling the rebind are left to a subclass.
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

public abstract class ItemThemeDetailVideoBinding extends ViewDataBinding {

    public final TextView createTime;

    public final ImageView image;

    public final TextView tvTitle;

    public final ImageView userHeadImg;

    public final TextView userName;

    /**
     * Set by the subclass's setViewModel. getViewModel returns it and gives null until a model is
     * set.
     */
    @Bindable
    protected ItemTDBaseVM mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observables this binding can
     * register.
     */
    protected ItemThemeDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createTime, ImageView image, TextView tvTitle, ImageView userHeadImg, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.image = image;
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
     * With attachToRoot true the layout is added to root. Otherwise root only supplies layout
     * parameters, or none when null.
     */
    @NonNull
    public static ItemThemeDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_theme_detail_video, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemThemeDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemThemeDetailVideoBinding>inflateInternal(inflater, R.layout.item_theme_detail_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
     */
    @NonNull
    public static ItemThemeDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_theme_detail_video, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemThemeDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemThemeDetailVideoBinding>inflateInternal(inflater, R.layout.item_theme_detail_video, null, false, component);
    }

    /**
     * The given view must be the root of an item_theme_detail_video layout; the result is cast to
     * this type.
     */
    public static ItemThemeDetailVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemThemeDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemThemeDetailVideoBinding)bind(component, view, R.layout.item_theme_detail_video);
    }
}
