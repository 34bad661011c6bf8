/*
 * Declares the typed binding for framgent_invite_friends. It exposes three ImageViews as final
 * fields and a bindable InviteFriendsViewModel whose setter a concrete subclass provides. Every
 * inflate and bind overload resolves to ViewDataBinding with the framgent_invite_friends layout
 * id. Overloads without a component argument use the default binding component from
 * DataBindingUtil.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.user.invite.InviteFriendsViewModel;
import com.ralronor.R;

public abstract class FramgentInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView topImg;

  /**
   * Returned by getViewModel and written through the subclass setter.
   */
  @Bindable
  protected InviteFriendsViewModel mViewModel;

  /**
   * The subclass finds the three image views in the inflated hierarchy and passes them here
   * already cast.
   */
  protected FramgentInviteFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomImg, ImageView imageSecond, ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImg = bottomImg;
    this.imageSecond = imageSecond;
    this.topImg = topImg;
  }

  /**
   * Implemented by the concrete subclass. The signature allows null.
   */
  public abstract void setViewModel(@Nullable InviteFriendsViewModel viewModel);

  @Nullable
  public InviteFriendsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. As in LayoutInflater, the view is attached to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static FramgentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FramgentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FramgentInviteFriendsBinding>inflateInternal(inflater, R.layout.framgent_invite_friends, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, leaving attachment to the caller.
   */
  @NonNull
  public static FramgentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramgentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FramgentInviteFriendsBinding>inflateInternal(inflater, R.layout.framgent_invite_friends, null, false, component);
  }

  /**
   * Binds to an existing view inflated from framgent_invite_friends and casts the result to this
   * type.
   */
  public static FramgentInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramgentInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FramgentInviteFriendsBinding)bind(component, view, R.layout.framgent_invite_friends);
  }
}
