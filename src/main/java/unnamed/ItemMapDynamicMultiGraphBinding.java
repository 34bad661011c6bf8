/*
 * An abstract data binding for the item_map_dynamic_multi_graph layout that holds the layout's
 * views, an included sub-binding and the view model. Its static factories create or attach
 * instances through ViewDataBinding, and concrete subclasses implement setViewModel. The inflate
 * and bind overloads without a component argument use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.widget.MyGridView;
import com.ralronor.R;

public abstract class ItemMapDynamicMultiGraphBinding extends ViewDataBinding {
  public final TextView dateText;

  public final MyGridView gridView;

  public final IncludedItemBinding includedLayout;

  public final TextView titleText;

  public final TextView unitText;

  public final ImageView iconImage;

  public final TextView valueText;

  protected MapGraphViewModel viewModel;

  /**
   * The local field count is passed to ViewDataBinding unchanged; the view references are set once
   * here and are final.
   */
  protected ItemMapDynamicMultiGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, MyGridView gridView, IncludedItemBinding includedLayout,
      TextView titleText, TextView unitText, ImageView iconImage, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.gridView = gridView;
    this.includedLayout = includedLayout;
    this.titleText = titleText;
    this.unitText = unitText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  /**
   * Implemented by the concrete binding; getViewModel only returns whatever is in the protected
   * viewModel field.
   */
  public abstract void setViewModel(MapGraphViewModel viewModel);

  public MapGraphViewModel getViewModel() {
    return viewModel;
  }

  public static ItemMapDynamicMultiGraphBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the view is inflated with a null root and is not attached, as the component
   * overload below shows.
   */
  public static ItemMapDynamicMultiGraphBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapDynamicMultiGraphBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal builds the binding for this layout id and returns it typed as this abstract
    // class.
    return ViewDataBinding.<ItemMapDynamicMultiGraphBinding>inflateInternal(inflater, R.layout.item_map_dynamic_multi_graph, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMapDynamicMultiGraphBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemMapDynamicMultiGraphBinding>inflateInternal(inflater, R.layout.item_map_dynamic_multi_graph, null, false, component);
  }

  public static ItemMapDynamicMultiGraphBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapDynamicMultiGraphBinding bind(View view, Object component
      ) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (ItemMapDynamicMultiGraphBinding)ViewDataBinding.bind(component, view, R.layout.item_map_dynamic_multi_graph);
  }
}
