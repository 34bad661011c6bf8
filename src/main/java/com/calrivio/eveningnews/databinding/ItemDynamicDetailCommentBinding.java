/*
 * Declares the binding type for the item_dynamic_detail_comment layout. It exposes five views (two
 * images and three text views) and one bindable ItemDDBaseVM view model. A subclass implements
 * setViewModel; the static inflate and bind factories tie every instance to that layout, using the
 * default binding component unless one is given.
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

import com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDBaseVM;
import com.ralronor.R;

public abstract class ItemDynamicDetailCommentBinding extends ViewDataBinding {
  @NonNull
    public final TextView createTime;
  @NonNull
    public final ImageView ivZan;
  @NonNull
    public final TextView tvTitle;
  @NonNull
    public final ImageView userHeadImg;
  @NonNull
    public final TextView userName;
  
    /**
     * Written only through setViewModel; getViewModel returns whatever was last set, possibly
     * null.
     */
    @Bindable
    protected ItemDDBaseVM mViewModel;
  /**
   * Stores views the subclass has already taken from its bindings array; no lookup happens here.
   */
  protected ItemDynamicDetailCommentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView createTime, ImageView ivZan, TextView tvTitle,
        ImageView userHeadImg, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.ivZan = ivZan;
    this.tvTitle = tvTitle;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }
    /**
     * This layout's only bindable variable, unlike the item-and-listener pair of the other rows.
     */
    public abstract void setViewModel(@Nullable ItemDDBaseVM ViewModel);
    @Nullable
    public ItemDDBaseVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemDynamicDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root receives the inflated view; when false, root can still
        // supply layout parameters.
        return ViewDataBinding.<ItemDynamicDetailCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamicDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters.
        return ViewDataBinding.<ItemDynamicDetailCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_comment, null, false, component);
    }
    public static ItemDynamicDetailCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDynamicDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must come from item_dynamic_detail_comment.
        return (ItemDynamicDetailCommentBinding)bind(component, view, R.layout.item_dynamic_detail_comment);
    }
}
