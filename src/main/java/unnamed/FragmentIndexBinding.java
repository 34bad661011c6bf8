/*
 * Declares the view references and view-model slot for the fragment_index layout, plus static
 * factories that inflate or bind it. The public factories add the default binding component and
 * delegate to the deprecated overloads, which ask ViewDataBinding for the concrete binding. That
 * concrete subclass implements setViewModel and fills viewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentIndexBinding extends ViewDataBinding {

  public final LottieAnimationView loadingAnimation;
  public final ImageView imageTop;
  public final ImageView imageBottom;
  public final LinearLayout layoutContent;
  public final MarqueeView marqueeView;
  public final SmartRefreshLayout refreshLayout;
  public final RelativeLayout layoutHeader;
  public final MagicIndicator tabIndicator;
  public final LinearLayout layoutLeft;
  public final LinearLayout layoutRight;
  public final ViewPager2 viewPager;
  /** The top bar that fades out as the second floor is pulled down. */
  public final LinearLayout layoutTop;
  /**
   * Null until the concrete setViewModel stores a model; getViewModel only reads it.
   */
  protected IndexViewModel viewModel;

  /**
   * Each view argument is stored as given in the matching final field, so the subclass must pass
   * its views in exactly this order.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, ImageView imageTop, ImageView imageBottom,
      LinearLayout layoutContent, MarqueeView marqueeView, SmartRefreshLayout refreshLayout,
      RelativeLayout layoutHeader, MagicIndicator tabIndicator, LinearLayout layoutLeft,
      LinearLayout layoutRight, ViewPager2 viewPager, LinearLayout layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.layoutContent = layoutContent;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
    this.layoutHeader = layoutHeader;
    this.tabIndicator = tabIndicator;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.viewPager = viewPager;
    this.layoutTop = layoutTop;
  }

  public abstract void setViewModel(IndexViewModel viewModel);

  public IndexViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentIndexBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the root view itself.
   */
  public static FragmentIndexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of an inflated fragment_index layout.
   */
  public static FragmentIndexBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Does the actual inflation for both inflate paths, using whichever binding component was
    // passed.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentIndexBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  @Deprecated
  public static FragmentIndexBinding bind(View view, Object component) {
    return ViewDataBinding.<FragmentIndexBinding>bind(component, view, R.layout.fragment_index);
  }
}
