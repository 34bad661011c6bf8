/*
 * Declares the abstract binding for the integral task list item layout. It carries a TaskEntity
 * item and a TaskViewModel.ItemClickListener, which concrete subclass setters store in the
 * protected fields and the getters return. The static inflate and bind overloads resolve to
 * R.layout.integral_task_list_item_layout, using DataBindingUtil's default component when none is
 * given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.ui.mine.task.TaskViewModel;
import com.ralronor.R;

public abstract class IntegralTaskListItemBinding extends ViewDataBinding {

  /**
   * Unlike the other holders, this one keeps no view references; only the item and the listener
   * live at this level.
   */
  protected IntegralTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both fields stay null until their abstract setters run in a subclass.
   */
  protected TaskEntity item;

  protected TaskViewModel.ItemClickListener listener;

  public abstract void setItem(@Nullable TaskEntity item);

  public TaskEntity getItem() {
    return item;
  }

  public abstract void setListener(@Nullable TaskViewModel.ItemClickListener listener);

  public TaskViewModel.ItemClickListener getListener() {
    return listener;
  }

  @NonNull
  public static IntegralTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout id is not a
    // subclass of this type.
    return (IntegralTaskListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_task_list_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntegralTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IntegralTaskListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_task_list_item_layout, null, false, component);
  }

  @NonNull
  public static IntegralTaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralTaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than creating one.
    return (IntegralTaskListItemBinding)ViewDataBinding.bind(component, view, R.layout.integral_task_list_item_layout);
  }
}
