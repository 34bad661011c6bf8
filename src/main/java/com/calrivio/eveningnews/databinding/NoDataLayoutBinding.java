/*
 * Defines the typed binding for the empty-state layout, which carries one bindable NoDateEntity
 * variable. A subclass implements the setter, and the getter returns the stored field. Static
 * factories inflate the no-data layout or bind a view already inflated from it, using the default
 * component unless one is given.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.ralronor.R;

public abstract class NoDataLayoutBinding extends ViewDataBinding {
  @Bindable
  protected NoDateEntity mNoDataEntity;

  /**
   * The local field count is passed on to ViewDataBinding unchanged and sizes the observable slots
   * for the subclass.
   */
  protected NoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNoDataEntity(@Nullable NoDateEntity noDataEntity);

  @Nullable
  public NoDateEntity getNoDataEntity() {
    return mNoDataEntity;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the fixed no-data layout and returns its binding typed as this class.
    return ViewDataBinding.<NoDataLayoutBinding>inflateInternal(inflater, R.layout.no_data_layout, parent, attachToParent, component);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<NoDataLayoutBinding>inflateInternal(inflater, R.layout.no_data_layout, null, false, component);
  }

  public static NoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the no-data layout.
    return (NoDataLayoutBinding)bind(component, view, R.layout.no_data_layout);
  }
}
