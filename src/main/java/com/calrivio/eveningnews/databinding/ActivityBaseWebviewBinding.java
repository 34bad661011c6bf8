/*
 * Declares the binding type for the web view screen layout. It holds final references to the
 * close, back and share buttons, the title text, the title bar and the web and video layouts, plus
 * a bindable view model field. The inflate overloads all end in inflateInternal with
 * activity_base_webview, and bind wraps a view already built from that layout. Overloads without a
 * component pass DataBindingUtil's default component. A subclass supplies setViewModel and the
 * actual bindings.
 */
package com.calrivio.eveningnews.databinding;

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

import com.calrivio.eveningnews.web.BaseWebViewModel;
import com.ralronor.R;

public abstract class ActivityBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final RelativeLayout webLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Only the subclass's setViewModel assigns this field. getViewModel returns null until it has
   * been called.
   */
  @Bindable
  protected BaseWebViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable fields the subclass will track.
   */
  protected ActivityBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView ivBack, ImageView shareBtn, RelativeLayout webLayout,
      TextView tvTitle, RelativeLayout titleBar, RelativeLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.ivBack = ivBack;
    this.shareBtn = shareBtn;
    this.webLayout = webLayout;
    this.tvTitle = tvTitle;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
  }

  public abstract void setViewModel(@Nullable BaseWebViewModel viewModel);

  @Nullable
  public BaseWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root. A non-null root then
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, R.layout.activity_base_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy.
    return ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, R.layout.activity_base_webview, null, false, component);
  }

  public static ActivityBaseWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_base_webview. Otherwise the
    // lookup by layout id will not yield this type.
    return (ActivityBaseWebviewBinding)bind(component, view, R.layout.activity_base_webview);
  }
}
