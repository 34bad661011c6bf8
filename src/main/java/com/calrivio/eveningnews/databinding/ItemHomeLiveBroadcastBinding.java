/*
 * Declares the typed view fields and the view model slot for the live broadcast home row, plus
 * static factories that inflate or attach R.layout.item_home_live_broadcast. A concrete subclass
 * supplies setViewModel and the binding logic. The factories return that subclass, obtained
 * through the base class's inflateInternal or bind and cast to this type.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.R;

public abstract class ItemHomeLiveBroadcastBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected NewsListNewsViewModel mViewModel;

  /**
   * Binding of the included bottom layout, exposed so that callers and the subclass can drive it
   * directly.
   */
  public final LayoutNewItemButtomBinding included;

  public final ImageView iv;

  public final TextView tvTitle;

  /**
   * _localFieldCount gives the base class the number of observable slots the subclass will
   * register.
   */
  protected ItemHomeLiveBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNewItemButtomBinding included, ImageView iv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(NewsListNewsViewModel viewModel);

  public NewsListNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeLiveBroadcastBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Overloads that take no component argument pass DataBindingUtil's default component to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLiveBroadcastBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHomeLiveBroadcastBinding>inflateInternal(inflater, R.layout.item_home_live_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLiveBroadcastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLiveBroadcastBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot set to false yields a detached row, which the caller must
    // add to a parent itself.
    return ViewDataBinding.<ItemHomeLiveBroadcastBinding>inflateInternal(inflater, R.layout.item_home_live_broadcast, null, false, component);
  }

  public static ItemHomeLiveBroadcastBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLiveBroadcastBinding bind(View view, Object component) {
    // The layout id is passed so the lookup resolves to this layout's binding, and the result is
    // cast to this type.
    return (ItemHomeLiveBroadcastBinding)bind(component, view, R.layout.item_home_live_broadcast);
  }
}
