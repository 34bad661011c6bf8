/*
 * Typed binding for the item_my_report list row: final references to its image, container and four
 * text views, plus two bindable variables, a ReportEntity item and an OnItemOnClickListener.
 * Callers get an instance from inflate or bind, then set both variables through the abstract
 * setters a subclass implements; the getters return the stored fields, null until set. Factories
 * without a component supply DataBindingUtil's default and forward to the Object-typed overloads.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ReportEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

/**
 * @Describe 我的举报--列表子项
 */
public abstract class ItemMyReportBinding extends ViewDataBinding {
  @Bindable
  protected ReportEntity mItem;

  @Bindable
  protected OnItemOnClickListener mListener;

  public final ImageView imageView;

  public final RelativeLayout containerLayout;

  public final TextView titleView;

  public final TextView timeView;

  public final TextView statusView;

  public final TextView contentView;

  protected ItemMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
      RelativeLayout containerLayout, TextView titleView, TextView timeView, TextView statusView,
      TextView contentView) {
    // The third argument is the observable-field count the base class reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are final, so the row's child set is fixed for the life of the binding.
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.contentView = contentView;
  }

  public abstract void setItem(@Nullable ReportEntity item);

  @Nullable
  public ReportEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnItemOnClickListener listener);

  @Nullable
  public OnItemOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent: the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyReportBinding bind(@NonNull View view) {
    // Binds an already inflated view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true the row is also added
    // to it.
    return ViewDataBinding.<ItemMyReportBinding>inflateInternal(inflater, R.layout.item_my_report, root,
        attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyReportBinding>inflateInternal(inflater, R.layout.item_my_report, null, false,
        component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result; the view must have been inflated
    // from item_my_report.
    return (ItemMyReportBinding) bind(component, view, R.layout.item_my_report);
  }
}
