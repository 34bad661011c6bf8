/*
 * Binding for the item_viewpager layout that exposes its page Button and holds a
 * ViewPagerItemViewModel, whose setter subclasses implement. The inflate and bind overloads come
 * in pairs. The short forms supply DataBindingUtil's default component and forward to the
 * deprecated forms, which inflate or bind R.layout.item_viewpager.
 */
package unnamed;

import com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerItemViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class ItemViewpagerBinding extends ViewDataBinding {
  /**
   * Taken from the mapped views in the constructor and final, so it names the same Button for the
   * whole life of the binding.
   */
  public final Button pageButton;

  protected ViewPagerItemViewModel viewModel;

  protected ItemViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button pageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageButton = pageButton;
  }

  public abstract void setViewModel(ViewPagerItemViewModel viewModel);

  public ViewPagerItemViewModel getViewModel() {
    return viewModel;
  }

  public static ItemViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewpagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewpagerBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_viewpager, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemViewpagerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns the view unattached, so the caller must add it
    // to its own container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_viewpager, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemViewpagerBinding bind(View view,
      Object bindingComponent) {
    // Narrowed from the base bind result, which is looked up by the item_viewpager layout id.
    return (ItemViewpagerBinding)bind(bindingComponent, view, R.layout.item_viewpager);
  }
}
