/*
 * Declares the abstract data binding for a comment notification list item. It holds the bound
 * CommentNotificationEntity and a NotificationViewModel.ItemClickListener, and concrete subclasses
 * implement the two setters. Every static inflate and bind overload resolves to the
 * comment_notification_list_item_layout resource and returns the binding created for it, using the
 * default DataBindingComponent when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.CommentNotificationEntity;
import com.calrivio.eveningnews.ui.mine.notification.NotificationViewModel;
import com.ralronor.R;

public abstract class CommentNotificationItemBinding extends ViewDataBinding {
  /**
   * Stored only by the subclass setters; both getters return whatever was last stored, which is
   * null until then.
   */
  protected CommentNotificationEntity item;

  protected NotificationViewModel.ItemClickListener listener;

  protected CommentNotificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(CommentNotificationEntity item);

  public CommentNotificationEntity getItem() {
    return item;
  }

  public abstract void setListener(NotificationViewModel.ItemClickListener listener);

  public NotificationViewModel.ItemClickListener getListener() {
    return listener;
  }

  @NonNull
  public static CommentNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent or is only sized against
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CommentNotificationItemBinding>inflateInternal(inflater, R.layout.comment_notification_list_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static CommentNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are generated and the root is returned unattached.
    return ViewDataBinding.<CommentNotificationItemBinding>inflateInternal(inflater, R.layout.comment_notification_list_item_layout, null, false, component);
  }

  public static CommentNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this item layout.
    return (CommentNotificationItemBinding)bind(component, view, R.layout.comment_notification_list_item_layout);
  }
}
