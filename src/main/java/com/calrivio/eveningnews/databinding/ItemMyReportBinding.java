/*
 * Declares the binding for the item_my_report layout: seven view references, fixed in the
 * constructor, and two bindable variables, a click listener and a ReportEntity item, whose setters
 * a subclass implements. The getters return the stored fields as they are. Every inflate and bind
 * factory hands off to ViewDataBinding with R.layout.item_my_report, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ReportEntity;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.ralronor.R;

public abstract class ItemMyReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout llStatus;

    /**
     * Typed as a plain View rather than a TextView; the subclass only changes its visibility,
     * together with the cover image.
     */
    @NonNull
    public final View tvInterval;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoTime;

    /**
     * Holds the last listener given to setListener; the subclass reads it when a click arrives.
     */
    @Bindable
    protected OnItemOnClickListener mListener;

    /**
     * Holds the last entity given to setItem; the subclass reads it both when binding and on a
     * click.
     */
    @Bindable
    protected ReportEntity mItem;

    /**
     * The subclass passes the views in exactly this parameter order, so reordering the parameters
     * would put views into the wrong fields.
     */
    protected ItemMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, LinearLayout llStatus, View tvInterval, TextView tvPublishTime,
        TextView tvStatus, TextView tvTitle, TextView tvVideoTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.llStatus = llStatus;
        this.tvInterval = tvInterval;
        this.tvPublishTime = tvPublishTime;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvVideoTime = tvVideoTime;
    }

    public abstract void setListener(@Nullable OnItemOnClickListener listener);

    @Nullable
    public OnItemOnClickListener getListener() {
        return mListener;
    }

    public abstract void setItem(@Nullable ReportEntity item);

    @Nullable
    public ReportEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

     @Deprecated
    @NonNull
    public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit binding component instead of the default one.
        return ViewDataBinding.<ItemMyReportBinding>inflateInternal(inflater, R.layout.item_my_report, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

     @Deprecated
    @NonNull
    public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // hierarchy.
        return ViewDataBinding.<ItemMyReportBinding>inflateInternal(inflater, R.layout.item_my_report, null, false, component);
    }

    @NonNull
    public static ItemMyReportBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

     @Deprecated
    @NonNull
    public static ItemMyReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to have been inflated from item_my_report, since the result is cast
        // to this binding type.
        return (ItemMyReportBinding)bind(component, view, R.layout.item_my_report);
    }
}
