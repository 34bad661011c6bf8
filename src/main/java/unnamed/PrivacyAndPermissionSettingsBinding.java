/*
 * Holds typed references to the image and text views of the privacy and permission settings layout
 * and offers static factories that inflate or bind that layout. Each non-deprecated inflate or
 * bind overload adds DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin passes the layout resource to ViewDataBinding. The view model setter is abstract, and
 * getViewModel returns whatever mViewModel holds, null until it is assigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.privacyandpermissionsettings.PrivacyAndPermissionSettingsViewModel;
import com.ralronor.R;

public abstract class PrivacyAndPermissionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  /**
   * Stays null until assigned, so getViewModel may return null.
   */
  protected PrivacyAndPermissionSettingsViewModel mViewModel;

  /**
   * The views arrive already found; this constructor only stores them and hands _localFieldCount
   * to ViewDataBinding for observable tracking.
   */
  protected PrivacyAndPermissionSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, TextView textView1, TextView textView2,
      ImageView imageView2, TextView textView3, ImageView imageView3, TextView textView4,
      TextView textView5, ImageView imageView4, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.imageView3 = imageView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.imageView4 = imageView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  public abstract void setViewModel(@Nullable PrivacyAndPermissionSettingsViewModel viewModel);

  @Nullable
  public PrivacyAndPermissionSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivacyAndPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyAndPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return ViewDataBinding.<PrivacyAndPermissionSettingsBinding>inflateInternal(inflater, R.layout.activity_privacyandpermissionsettings, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyAndPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyAndPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<PrivacyAndPermissionSettingsBinding>inflateInternal(inflater, R.layout.activity_privacyandpermissionsettings, null, false, component);
  }

  public static PrivacyAndPermissionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyAndPermissionSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the layout id selects the matching
    // binding.
    return ViewDataBinding.<PrivacyAndPermissionSettingsBinding>bind(component, view, R.layout.activity_privacyandpermissionsettings);
  }
}
