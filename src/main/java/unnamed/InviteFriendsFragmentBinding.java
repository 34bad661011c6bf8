/*
 * Holds typed references to the three ImageViews of the invite-friends layout and a bindable
 * InviteFriendsViewModel, and offers static factories that create the binding. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads call ViewDataBinding.inflateInternal with the layout resource, and
 * bind does the same for a view that is already inflated. setViewModel is abstract, so storing the
 * model is left to a concrete subclass.
 */
package unnamed;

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

public abstract class InviteFriendsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  /**
   * This class never writes this field, so getViewModel returns null until something assigns it.
   */
  @Bindable
  protected InviteFriendsViewModel mViewModel;

  /**
   * The root view and local field count go to ViewDataBinding, and the three image views stay
   * fixed for the life of the binding.
   */
  protected InviteFriendsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
  }

  public abstract void setViewModel(@Nullable InviteFriendsViewModel viewModel);

  @Nullable
  public InviteFriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InviteFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteFriendsFragmentBinding>inflateInternal(inflater, R.layout.framgent_invite_friends, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InviteFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<InviteFriendsFragmentBinding>inflateInternal(inflater, R.layout.framgent_invite_friends, null, false, component);
  }

  public static InviteFriendsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteFriendsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that is returned for the framgent_invite_friends layout to this
    // type.
    return (InviteFriendsFragmentBinding)bind(component, view, R.layout.framgent_invite_friends);
  }
}
