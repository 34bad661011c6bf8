/*
 * Holds the content layout, tab indicator and view pager of the fragment_subscription layout, plus
 * a view-model slot, and offers static factories for it. The public factories add the default
 * binding component and delegate to the deprecated overloads, which ask ViewDataBinding to inflate
 * or bind the layout. The concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionViewModel;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SubscriptionFragmentBinding extends ViewDataBinding {
  public final LinearLayout layoutContent;

  public final MagicIndicator tabIndicator;

  public final ViewPager2 viewPager;

  /**
   * Null until the concrete setViewModel stores a model; getViewModel only reads it.
   */
  protected SubscriptionViewModel viewModel;

  /**
   * Views are stored exactly as passed, so the subclass must supply them in this parameter order.
   */
  protected SubscriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContent, MagicIndicator tabIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(SubscriptionViewModel viewModel);

  public SubscriptionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is not added to it.
   */
  public static SubscriptionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing, leaving the caller to place the root view.
   */
  public static SubscriptionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_subscription layout.
   */
  public static SubscriptionFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Performs the inflation for both inflate paths, using whichever binding component was passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  @Deprecated
  public static SubscriptionFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  @Deprecated
  public static SubscriptionFragmentBinding bind(View view, Object component) {
    return ViewDataBinding.bind(component, view, R.layout.fragment_subscription);
  }
}
