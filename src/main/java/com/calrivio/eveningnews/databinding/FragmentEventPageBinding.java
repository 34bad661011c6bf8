/*
 * Abstract binding for the fragment_event_page layout. A concrete subclass passes the layout's
 * TextView and ViewPager2 into the constructor and implements setViewModel, which stores into
 * mViewModel; getViewModel reads that value back. Every static inflate and bind factory ends in
 * ViewDataBinding's internal inflate or bind for R.layout.fragment_event_page and returns the
 * result typed as this class.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventViewModel;
import com.ralronor.R;

/**
 * Binding for R.layout.fragment_event_page. It exposes textView and viewPager directly and holds
 * one bindable variable, an EventViewModel.
 */
public abstract class FragmentEventPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected EventViewModel mViewModel;

  protected FragmentEventPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable EventViewModel viewModel);

  @Nullable
  public EventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the concrete binding class for this layout and returns it typed as this base class.
    return ViewDataBinding.<FragmentEventPageBinding>inflateInternal(inflater, R.layout.fragment_event_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventPageBinding>inflateInternal(inflater, R.layout.fragment_event_page, null, false, component);
  }

  @NonNull
  public static FragmentEventPageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_event_page layout; the binding found for
    // it is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEventPageBinding)bind(component, view, R.layout.fragment_event_page);
  }
}
