/*
 * Declares the abstract binding for the activity_report layout: it holds non-null references to
 * the accusation text field, six accusation radio buttons and two text views, plus a bindable
 * ReportViewModel. A subclass creates it with views it has already located and implements
 * setViewModel, which writes mViewModel. The inflate and bind overloads without a component use
 * DataBindingUtil's default component, then reach inflateInternal or the base bind with
 * R.layout.activity_report.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.report.ReportViewModel;
import com.ralronor.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAccusation;

  @NonNull
  public final RadioButton rbAccusationAbuse;

  @NonNull
  public final RadioButton rbAccusationAd;

  @NonNull
  public final RadioButton rbAccusationCheat;

  @NonNull
  public final RadioButton rbAccusationCheesy;

  @NonNull
  public final RadioButton rbAccusationOther;

  @NonNull
  public final RadioButton rbAccusationRumour;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvRight;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it and is null until a view model
   * is set.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtAccusation, RadioButton rbAccusationAbuse, RadioButton rbAccusationAd,
      RadioButton rbAccusationCheat, RadioButton rbAccusationCheesy, RadioButton rbAccusationOther,
      RadioButton rbAccusationRumour, TextView titleTv, TextView tvRight) {
    // _localFieldCount sizes the base class's table of observable slots for the subclass's
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAccusation = edtAccusation;
    this.rbAccusationAbuse = rbAccusationAbuse;
    this.rbAccusationAd = rbAccusationAd;
    this.rbAccusationCheat = rbAccusationCheat;
    this.rbAccusationCheesy = rbAccusationCheesy;
    this.rbAccusationOther = rbAccusationOther;
    this.rbAccusationRumour = rbAccusationRumour;
    this.titleTv = titleTv;
    this.tvRight = tvRight;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: when true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the layout is inflated without parent layout params.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as the root of the activity_report layout, and the result is cast to this
    // type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
