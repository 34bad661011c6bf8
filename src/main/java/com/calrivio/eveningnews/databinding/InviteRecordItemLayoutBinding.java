/*
 * Declares the data binding type for the invite record row layout, which holds a single bindable
 * InviteInfo variable. Its static inflate and bind overloads all end in ViewDataBinding calls with
 * the invite_record_item_layout resource. The concrete subclass supplies setInviteInfo and the
 * view updates.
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

import com.calrivio.eveningnews.entity.InviteRecodeEntity;
import com.ralronor.R;

public abstract class InviteRecordItemLayoutBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setter, so the subclass can mark it dirty and schedule a
   * rebind.
   */
  @Bindable
  protected InviteRecodeEntity.InviteInfo mInviteInfo;

  protected InviteRecordItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInviteInfo(@Nullable InviteRecodeEntity.InviteInfo inviteInfo);

  @Nullable
  public InviteRecodeEntity.InviteInfo getInviteInfo() {
    return mInviteInfo;
  }

  @NonNull
  public static InviteRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<InviteRecordItemLayoutBinding>inflateInternal(inflater, R.layout.invite_record_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InviteRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<InviteRecordItemLayoutBinding>inflateInternal(inflater, R.layout.invite_record_item_layout, null, false, component);
  }

  public static InviteRecordItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteRecordItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from invite_record_item_layout, because the
    // layout id passed here picks the binding class.
    return (InviteRecordItemLayoutBinding)bind(component, view, R.layout.invite_record_item_layout);
  }
}
