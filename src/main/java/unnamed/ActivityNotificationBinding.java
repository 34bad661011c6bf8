/*
 * Declares the abstract data-binding holder for the notification activity layout. It keeps final
 * references to the layout's image view, linear layout, MagicIndicator, text view and ViewPager2,
 * plus a NotificationViewModel that a concrete subclass assigns through setViewModel. The static
 * inflate and bind overloads funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_notification. When the caller supplies no binding component, they pass
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.mine.notification.NotificationViewModel;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityNotificationBinding extends ViewDataBinding {

  /**
   * The constructor only stores view references handed in by a concrete subclass, and forwards
   * _localFieldCount to ViewDataBinding as the number of observable slots.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, MagicIndicator magicIndicator,
      TextView textView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.magicIndicator = magicIndicator;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final MagicIndicator magicIndicator;

  public final TextView textView;

  /**
   * The field is protected so the subclass's setViewModel can assign it; it stays null until that
   * call, and getViewModel returns it unchanged.
   */
  protected NotificationViewModel viewModel;

  public final ViewPager2 viewPager;

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  public NotificationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is the path for
    // callers without a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for R.layout.activity_notification
    // is not a subclass of this type.
    return (ActivityNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, using the same layout
    // id and cast as inflate.
    return (ActivityNotificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_notification);
  }
}
