/*
 * Typed holder for the dynamic publishing layout. It exposes the title, the description EditText,
 * the theme and name texts, the content-length text, the commit button and the RecyclerView as
 * final fields, and keeps the PublishDynamicViewModel that a subclass binds into them. The static
 * inflate and bind methods create or attach to R.layout.activity_publish_dynamic, and the shorter
 * overloads use DataBindingUtil's default component.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel;
import com.ralronor.R;

public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {

    public final TextView btnCommitit;

    public final EditText edDescription;

    public final TextView etName;

    public final RecyclerView recyclerView;

    public final TextView titleTv;

    public final TextView tvChooseTheme;

    public final TextView tvContentLength;

    /**
     * Last model given to setViewModel and returned by getViewModel; it stays null until a model
     * is set.
     */
    @Bindable
    protected PublishDynamicViewModel mViewModel;

    /**
     * Views arrive in the order the subclass found them in the inflated layout; _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected ActivityPublishDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCommitit, EditText edDescription, TextView etName, RecyclerView recyclerView,
        TextView titleTv, TextView tvChooseTheme, TextView tvContentLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommitit = btnCommitit;
        this.edDescription = edDescription;
        this.etName = etName;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
        this.tvChooseTheme = tvChooseTheme;
        this.tvContentLength = tvContentLength;
    }

    public abstract void setViewModel(@Nullable PublishDynamicViewModel viewModel);

    @Nullable
    public PublishDynamicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // its layout parameters.
        return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, null, false, component);
    }

    /**
     * For a view inflated from activity_publish_dynamic without this class, such as one set
     * through setContentView.
     */
    public static ActivityPublishDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublishDynamicBinding)bind(component, view, R.layout.activity_publish_dynamic);
    }
}
