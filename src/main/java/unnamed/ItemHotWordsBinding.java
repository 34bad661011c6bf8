/*
 * Typed data-binding holder for the item_hotwords layout: a root RelativeLayout with word and
 * count text views, bound to a HotWordsEntity item and a SearchViewModel.ItemActionListener. Both
 * values are set through abstract setters for a concrete subclass to implement and are read back
 * through plain getters. The static factories either inflate the layout or attach to an existing
 * view through ViewDataBinding, passing DataBindingUtil's default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.HotWordsEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchViewModel;
import com.ralronor.R;

public abstract class ItemHotWordsBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextView wordText;

  public final TextView countText;

  /**
   * Neither this field nor listener is assigned in this class; both stay null until the subclass
   * setters store them.
   */
  protected HotWordsEntity item;

  protected SearchViewModel.ItemActionListener listener;

  protected ItemHotWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView wordText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.wordText = wordText;
    this.countText = countText;
  }

  public abstract void setItem(HotWordsEntity item);

  public HotWordsEntity getItem() {
    return item;
  }

  public abstract void setListener(SearchViewModel.ItemActionListener listener);

  public SearchViewModel.ItemActionListener getListener() {
    return listener;
  }

  public static ItemHotWordsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotWordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotWordsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root can still supply layout parameters without the row being added
    // to it.
    return (ItemHotWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hotwords, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemHotWordsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemHotWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hotwords, null, false, component);
  }

  public static ItemHotWordsBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotWordsBinding bind(View view, Object component) {
    // Attaches to a view already inflated from item_hotwords instead of inflating a new one.
    return (ItemHotWordsBinding)ViewDataBinding.bind(component, view, R.layout.item_hotwords);
  }
}
