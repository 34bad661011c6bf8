/*
 * Typed binding for the item_home_service_connection layout, exposing its
 * BetterGesturesRecyclerView and one bindable HomeServiceConnectionViewModel variable. The
 * non-deprecated factories fill in DataBindingUtil's default component and forward to the
 * Object-typed overloads, which inflate the layout or bind an existing view of it. A subclass
 * implements setViewModel; getViewModel just returns mViewModel, which stays null until set.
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

import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class ItemHomeServiceConnectionBinding extends ViewDataBinding {
  @Bindable
  protected HomeServiceConnectionViewModel mViewModel;

  public final BetterGesturesRecyclerView recyclerView;

  protected ItemHomeServiceConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BetterGesturesRecyclerView recyclerView) {
    // _localFieldCount is how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HomeServiceConnectionViewModel viewModel);

  @Nullable
  public HomeServiceConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeServiceConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeServiceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeServiceConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeServiceConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root gives layout params and,
    // when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<ItemHomeServiceConnectionBinding>inflateInternal(inflater,
        R.layout.item_home_service_connection, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeServiceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root view is created detached, without parent layout params.
    return ViewDataBinding.<ItemHomeServiceConnectionBinding>inflateInternal(inflater,
        R.layout.item_home_service_connection, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeServiceConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast; the view must come from this
    // layout.
    return (ItemHomeServiceConnectionBinding) bind(component, view, R.layout.item_home_service_connection);
  }
}
