/*
 * Holds typed references to the list layout's RecyclerView, SmartRefreshLayout and SkeletonLayout,
 * plus a bindable LiveViewModel, and provides static factories that create the binding. The
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, and those call ViewDataBinding.inflateInternal with the fragment_live_list
 * layout. bind wraps a view that is already inflated in the same way. setViewModel is abstract, so
 * storing the model is up to a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.video.LiveViewModel;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class LiveListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  /**
   * This class never assigns this field, so getViewModel returns null until something else sets
   * it.
   */
  @Bindable
  protected LiveViewModel mViewModel;

  /**
   * ViewDataBinding receives the root view and local field count, and the three child views are
   * final once they are set here.
   */
  protected LiveListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SkeletonLayout skeletonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.skeletonLayout = skeletonLayout;
  }

  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LiveListFragmentBinding>inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<LiveListFragmentBinding>inflateInternal(inflater, R.layout.fragment_live_list, null, false, component);
  }

  public static LiveListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveListFragmentBinding)bind(component, view, R.layout.fragment_live_list);
  }
}
