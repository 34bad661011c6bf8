/*
 * Declares the views and view model of the dynamic-map layout and the static entry points that
 * inflate R.layout.activity_dynamic_map or wrap a view already inflated from it. A banner, a map
 * view, a checkbox and an image view are exposed as final fields, each set once in the
 * constructor. The view model is held for getViewModel, while subclasses supply setViewModel.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.calrivio.eveningnews.ui.dynamic.DynamicMapViewModel;
import com.ralronor.R;
import com.youth.banner.Banner;

public abstract class ActivityDynamicMapBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final MapView mapView;

  /**
   * Typed as a CheckBox, so callers can read or change its checked state directly.
   */
  @NonNull
  public final CheckBox ivBannerShow;

  /** The pulsing ring over the user's own position on the map. */
  @NonNull
  public final ImageView locationPulse;

  /**
   * Assigned by a subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected DynamicMapViewModel mViewModel;

  /**
   * Each view is stored exactly as passed. _localFieldCount goes to the base class as the number
   * of observables a subclass may watch.
   */
  protected ActivityDynamicMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, MapView mapView, CheckBox ivBannerShow, ImageView locationPulse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.mapView = mapView;
    this.ivBannerShow = ivBannerShow;
    this.locationPulse = locationPulse;
  }

  public abstract void setViewModel(@Nullable DynamicMapViewModel viewModel);

  @Nullable
  public DynamicMapViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityDynamicMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views are mapped to banner, mapView and ivBannerShow.
    return ViewDataBinding.<ActivityDynamicMapBinding>inflateInternal(inflater, R.layout.activity_dynamic_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicMapBinding>inflateInternal(inflater, R.layout.activity_dynamic_map, null, false, component);
  }

  public static ActivityDynamicMapBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from activity_dynamic_map, since bind looks
    // it up under that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicMapBinding)bind(component, view, R.layout.activity_dynamic_map);
  }
}
