/*
 * Declares the abstract binding for the activity_edit_report layout. It keeps the layout's text
 * fields, radio buttons, list and labels as final fields, plus a bindable EditReportViewModel that
 * a concrete subclass sets through setViewModel. The static inflate and bind methods delegate to
 * ViewDataBinding, which returns the concrete binding for this layout. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.R;

public abstract class ActivityEditReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommitit;
    @NonNull
    public final EditText edDescription;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView headMore;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbClue;
    @NonNull
    public final RadioButton rbComplaint;
    @NonNull
    public final RadioButton rbReport;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textLengthCount;
    @NonNull
    public final TextView titleTv;
    /**
     * Returned as it is by getViewModel, so it may be null until a view model has been set.
     */
    @Bindable
    protected com.calrivio.eveningnews.ui.report.EditReportViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size the observable slots the subclass
     * registers. Every view argument is stored unchanged.
     */
    protected ActivityEditReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView btnCommitit, @NonNull EditText edDescription, @NonNull EditText etMobile,
        @NonNull EditText etName, @NonNull ImageView headMore, @NonNull ImageView iv,
        @NonNull RadioGroup radioGroup, @NonNull RadioButton rbClue, @NonNull RadioButton rbComplaint,
        @NonNull RadioButton rbReport, @NonNull RecyclerView recyclerView,
        @NonNull TextView textLengthCount, @NonNull TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommitit = btnCommitit;
        this.edDescription = edDescription;
        this.etMobile = etMobile;
        this.etName = etName;
        this.headMore = headMore;
        this.iv = iv;
        this.radioGroup = radioGroup;
        this.rbClue = rbClue;
        this.rbComplaint = rbComplaint;
        this.rbReport = rbReport;
        this.recyclerView = recyclerView;
        this.textLengthCount = textLengthCount;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable com.calrivio.eveningnews.ui.report.EditReportViewModel viewModel);

    @Nullable
    public com.calrivio.eveningnews.ui.report.EditReportViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. The view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityEditReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditReportBinding>inflateInternal(inflater, R.layout.activity_edit_report, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout params apply and nothing is attached.
     */
    @NonNull
    public static ActivityEditReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditReportBinding>inflateInternal(inflater, R.layout.activity_edit_report, null, false, component);
    }
    public static ActivityEditReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from activity_edit_report. Both bind overloads resolve
        // the binding against that layout id.
        return (ActivityEditReportBinding)bind(component, view, R.layout.activity_edit_report);
    }
}
