/*
 * Declares the data-binding base type for a service notification row layout. It holds a
 * ServiceNotificationEntity item and a NotificationViewModel.ItemClickListener for subclasses to
 * bind. The static inflate and bind methods create or attach a binding for that layout. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ServiceNotificationEntity;
import com.calrivio.eveningnews.ui.mine.notification.NotificationViewModel;
import com.ralronor.R;

public abstract class ServiceNotificationListItemBinding extends ViewDataBinding {
  protected ServiceNotificationEntity mItem;

  protected NotificationViewModel.ItemClickListener mListener;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields a
   * subclass may register.
   */
  protected ServiceNotificationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ServiceNotificationEntity item);

  @Nullable
  public ServiceNotificationEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable NotificationViewModel.ItemClickListener listener);

  @Nullable
  public NotificationViewModel.ItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ServiceNotificationListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceNotificationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceNotificationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_notification_list_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ServiceNotificationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_notification_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceNotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceNotificationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is service_notification_list_item_layout.
    return (ServiceNotificationListItemBinding)ViewDataBinding.bind(component, view, R.layout.service_notification_list_item_layout);
  }
}
