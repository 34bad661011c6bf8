/*
 * Holds typed references to the video layout's LinearLayout container, MagicIndicator and
 * ViewPager2, plus a bindable BaseViewModel, and offers static factories that create the binding.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, which call ViewDataBinding.inflateInternal with the fragment_video
 * layout. bind wraps a view that is already inflated the same way. setViewModel is abstract, so a
 * concrete subclass decides how the model is stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * This class never writes this field, so getViewModel returns null until something assigns it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The root view and local field count go to ViewDataBinding, and the container, indicator and
   * pager are fixed for the binding's life.
   */
  protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MagicIndicator indicator, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned root view is not in any hierarchy until the
    // caller adds it.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that is returned for the fragment_video layout to this type.
    return (VideoFragmentBinding)bind(component, view, R.layout.fragment_video);
  }
}
