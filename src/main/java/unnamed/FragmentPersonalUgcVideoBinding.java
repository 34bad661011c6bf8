/*
 * Abstract data-binding class for the fragment_personal_ugc_video layout, exposing its
 * RecyclerView and SmartRefreshLayout and holding a PersonalUGCVideoViewModel. The short inflate
 * and bind factories fill in the default DataBindingComponent and forward to the deprecated
 * overloads. Those overloads create or attach the binding for the layout id and cast the result to
 * this type. A concrete subclass supplies setViewModel, which is expected to store into mViewModel
 * for getViewModel to return.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalUGCVideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class FragmentPersonalUgcVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  protected PersonalUGCVideoViewModel mViewModel;

  protected FragmentPersonalUgcVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PersonalUGCVideoViewModel viewModel);

  @Nullable
  public PersonalUGCVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalUgcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the parent and attach flag are passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalUgcVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the layout params from the layout file are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalUgcVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalUgcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the layout id resolves to a binding of this type; otherwise a
    // ClassCastException is thrown.
    return (FragmentPersonalUgcVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_ugc_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalUgcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a hierarchy itself.
    return (FragmentPersonalUgcVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_ugc_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalUgcVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (FragmentPersonalUgcVideoBinding)bind(component, view, R.layout.fragment_personal_ugc_video);
  }
}
