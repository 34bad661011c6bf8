/*
 * Gives typed access to an inflated fragment_enter_invit_code layout. It exposes no individual
 * views, only the root and a bindable EnterInviteCodeViewModel held in mViewModel. The static
 * inflate and bind overloads either pass the default component or take one from the caller, and
 * hand it to ViewDataBinding, which builds the concrete binding for that layout. setViewModel is
 * abstract and is implemented by the concrete subclass.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.user.invite.EnterInviteCodeViewModel;
import com.ralronor.R;

public abstract class FragmentEnterInvitCodeBinding extends ViewDataBinding {
  @Bindable
  protected EnterInviteCodeViewModel mViewModel;

  /**
   * No view references are passed in, so the layout's views are reached only through the root or
   * the view model's bindings.
   */
  protected FragmentEnterInvitCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model here and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EnterInviteCodeViewModel viewModel);

  @Nullable
  public EnterInviteCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterInvitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterInvitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterInvitCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_invit_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterInvitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterInvitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentEnterInvitCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_invit_code, null, false, component);
  }

  @NonNull
  public static FragmentEnterInvitCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterInvitCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_enter_invit_code layout, because the result is cast
    // to this type.
    return (FragmentEnterInvitCodeBinding)bind(component, view, R.layout.fragment_enter_invit_code);
  }
}
