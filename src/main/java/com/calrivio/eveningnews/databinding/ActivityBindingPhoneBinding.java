/*
 * Declares the binding type for the phone-binding screen layout. It holds final references to a
 * clear button, a plain View named line, the phone and SMS code inputs and two SMS send buttons,
 * plus a bindable LoginViewModel. The inflate overloads all load activity_binding_phone through
 * inflateInternal, and bind wraps a view already inflated from that layout. Variants without a
 * component use DataBindingUtil's default one. Setting the view model is left to a subclass.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.login.LoginViewModel;
import com.ralronor.R;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {



  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final View line;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final TextView resendSmsBtn;

  @NonNull
  public final TextView sendSmsBtn;

  @NonNull
  public final EditText smsTv;

  /**
   * Only the subclass's setViewModel assigns this field.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable fields it will track.
   */
  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearBtn, View line, EditText phoneTv, TextView resendSmsBtn, TextView sendSmsBtn,
      EditText smsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.line = line;
    this.phoneTv = phoneTv;
    this.resendSmsBtn = resendSmsBtn;
    this.sendSmsBtn = sendSmsBtn;
    this.smsTv = smsTv;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);


  /**
   * Returns null until setViewModel has been called.
   */
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned binding's root view has no parent
    // yet.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_binding_phone for the lookup by
    // layout id to yield this type.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
