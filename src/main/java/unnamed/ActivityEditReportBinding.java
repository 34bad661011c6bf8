/*
 * Abstract data-binding class for the activity_edit_report layout. It holds final references to
 * the layout's views, which are several text views, three edit fields, two images, a radio group
 * with three buttons and a recycler list, plus a protected EditReportViewModel that a concrete
 * subclass stores through setViewModel. Every static inflate and bind overload supplies
 * DataBindingUtil's default component when none is given. Each then hands off to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_edit_report.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.report.EditReportViewModel;
import com.ralronor.R;

public abstract class ActivityEditReportBinding extends ViewDataBinding {
  public final TextView firstTextView;

  public final EditText firstEditText;

  public final EditText secondEditText;

  public final EditText thirdEditText;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final TextView secondTextView;

  public final LinearLayout linearLayout;

  public final RadioGroup radioGroup;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  public final RadioButton thirdRadioButton;

  public final RecyclerView recyclerView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  /**
   * Stays null until a model is stored, and getViewModel returns it as is.
   */
  protected EditReportViewModel viewModel;

  protected ActivityEditReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, EditText firstEditText, EditText secondEditText, EditText thirdEditText,
      ImageView firstImageView, ImageView secondImageView, TextView secondTextView,
      LinearLayout linearLayout, RadioGroup radioGroup, RadioButton firstRadioButton,
      RadioButton secondRadioButton, RadioButton thirdRadioButton, RecyclerView recyclerView,
      TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
    // The base class uses _localFieldCount to size its tracking of observable fields that the
    // concrete binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.secondTextView = secondTextView;
    this.linearLayout = linearLayout;
    this.radioGroup = radioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.recyclerView = recyclerView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  /**
   * Abstract here, so the concrete binding decides how storing the model refreshes the views.
   */
  public abstract void setViewModel(EditReportViewModel viewModel);

  public EditReportViewModel getViewModel() {
    return viewModel;
  }

  public static ActivityEditReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding class registered for this layout is this type or a
    // subclass. Otherwise it throws ClassCastException.
    return (ActivityEditReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_report, root, attachToRoot, component);
  }

  public static ActivityEditReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditReportBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return (ActivityEditReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_report, null, false, component);
  }

  public static ActivityEditReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditReportBinding bind(View view, Object component) {
    // Wraps an already inflated view, which is expected to come from the activity_edit_report
    // layout.
    return (ActivityEditReportBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_report);
  }
}
