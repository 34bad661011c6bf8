/*
 * Binds the event_list_text_item_layout layout to two variables: the EventInfoEntity shown and the
 * EventViewModel.ItemClickListener that handles clicks. It exposes no view fields, so the layout
 * is driven only through these variables. Storing a value is left to the abstract setters, while
 * the getters read the protected fields. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout, and bind wraps a view that is already
 * inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.ralronor.R;

public abstract class EventListTextItemBinding extends ViewDataBinding {
  /**
   * This class only reads this field, through getItem; assigning it is left to the implementation
   * of setItem.
   */
  @Bindable
  protected EventInfoEntity mItem;

  /**
   * This class only reads this field, through getListener; it is set through the abstract
   * setListener.
   */
  @Bindable
  protected EventViewModel.ItemClickListener mListener;

  protected EventListTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EventInfoEntity item);

  @Nullable
  public EventInfoEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable EventViewModel.ItemClickListener listener);

  @Nullable
  public EventViewModel.ItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static EventListTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater-only inflate delegates here with no parent and attachToRoot false, so the
    // returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventListTextItemBinding>inflateInternal(inflater, R.layout.event_list_text_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventListTextItemBinding>inflateInternal(inflater, R.layout.event_list_text_item_layout, null, false, component);
  }

  public static EventListTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventListTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to event_list_text_item_layout; a view from another layout
    // will not yield this type.
    return (EventListTextItemBinding)ViewDataBinding.bind(component, view, R.layout.event_list_text_item_layout);
  }
}
