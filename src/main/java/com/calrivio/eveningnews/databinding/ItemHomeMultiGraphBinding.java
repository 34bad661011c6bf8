/*
 * Declares the multi-graph home row's typed views (an included bottom layout, a recycler view and
 * a title) together with three bindable variables: a click listener, a cover image item and a view
 * model. It also provides static factories for R.layout.item_home_multi_graph. Subclasses
 * implement the three setters, and the getters return the stored fields. The factories inflate or
 * attach the layout through the base class and cast the result to this type.
 */
package com.calrivio.eveningnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.CoverImagesInfo;
import com.calrivio.eveningnews.interfaces.OnNewsItemClick;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiGraphViewModel;
import com.ralronor.R;

public abstract class ItemHomeMultiGraphBinding extends ViewDataBinding {
  /**
   * The getters below return these three fields exactly as the subclass setters store them.
   */
  @Bindable
  protected OnNewsItemClick mListener;

  @Bindable
  protected CoverImagesInfo mItem;

  @Bindable
  protected NewsListMultiGraphViewModel mViewModel;

  public final LayoutNewItemButtomBinding included;

  /**
   * Exposed as a public field; nothing in this class configures it.
   */
  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  protected ItemHomeMultiGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNewItemButtomBinding included, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views are taken from the subclass's view lookup and fixed for the binding's
    // lifetime.
    this.included = included;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(NewsListMultiGraphViewModel viewModel);

  public abstract void setItem(CoverImagesInfo item);

  public abstract void setListener(OnNewsItemClick listener);

  public OnNewsItemClick getListener() {
    return mListener;
  }

  public CoverImagesInfo getItem() {
    return mItem;
  }

  public NewsListMultiGraphViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeMultiGraphBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMultiGraphBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHomeMultiGraphBinding>inflateInternal(inflater, R.layout.item_home_multi_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMultiGraphBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMultiGraphBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the inflated row detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemHomeMultiGraphBinding>inflateInternal(inflater, R.layout.item_home_multi_graph, null, false, component);
  }

  public static ItemHomeMultiGraphBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMultiGraphBinding bind(View view, Object component) {
    // The layout id lets the lookup resolve to this layout's binding before the result is cast to
    // this type.
    return (ItemHomeMultiGraphBinding)bind(component, view, R.layout.item_home_multi_graph);
  }
}
