/*
 * Abstract binding for the fragment_invite_record layout, holding the recodeContent LinearLayout
 * and one bindable InviteRecordViewModel. Every inflate and bind factory resolves to
 * ViewDataBinding's internal inflate or bind for R.layout.fragment_invite_record. A concrete
 * subclass passes the LinearLayout into the constructor and implements setViewModel.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.user.invite.InviteRecordViewModel;
import com.ralronor.R;

public abstract class FragmentInviteRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recodeContent;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as stored.
   */
  @Bindable
  protected InviteRecordViewModel mViewModel;

  protected FragmentInviteRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout recodeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recodeContent = recodeContent;
  }

  public abstract void setViewModel(@Nullable InviteRecordViewModel viewModel);

  @Nullable
  public InviteRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a non-null root also supplies the
    // layout params.
    return ViewDataBinding.<FragmentInviteRecordBinding>inflateInternal(inflater, R.layout.fragment_invite_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteRecordBinding>inflateInternal(inflater, R.layout.fragment_invite_record, null, false, component);
  }

  @NonNull
  public static FragmentInviteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_invite_record layout; the binding found
    // for it is cast to this class.
    return (FragmentInviteRecordBinding)bind(component, view, R.layout.fragment_invite_record);
  }
}
