/*
 * Abstract binding base for the item_dynamic_multi_graph_image row. The item and listener sit in
 * protected fields that the getters return directly. Every static inflate or bind overload first
 * fills in the default binding component when none is given. It then passes the call to
 * ViewDataBinding with this layout's resource id.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

/**
 * Binding for R.layout.item_dynamic_multi_graph_image with a String item and an OnItemOnClickListener.
 * Subclasses implement the setters.
 */
public abstract class ItemDynamicMultiGraphImageBinding extends ViewDataBinding {
  protected String item;

  protected OnItemOnClickListener listener;

  protected ItemDynamicMultiGraphImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The base class sizes its tracking of observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(String item);

  /**
   * Returns the stored field, which is null until a value has been set.
   */
  public String getItem() {
    return item;
  }

  public abstract void setListener(OnItemOnClickListener listener);

  /**
   * Returns the stored listener, which is null until one has been set.
   */
  public OnItemOnClickListener getListener() {
    return listener;
  }

  public static ItemDynamicMultiGraphImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicMultiGraphImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the binding class registered for this layout extends this type.
    return (ItemDynamicMultiGraphImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_multi_graph_image, root, attachToRoot, component);
  }

  public static ItemDynamicMultiGraphImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicMultiGraphImageBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemDynamicMultiGraphImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_multi_graph_image, null, false, component);
  }

  public static ItemDynamicMultiGraphImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicMultiGraphImageBinding bind(View view,
      Object component) {
    return (ItemDynamicMultiGraphImageBinding) ViewDataBinding.bind(component, view, R.layout.item_dynamic_multi_graph_image);
  }
}
