/*
 * Holds typed references to the views of the subscription detail layout and provides static
 * factories to inflate or bind it. Those views are a collapsing app bar with a toolbar, images and
 * text, a MagicIndicator and a ViewPager2 for paged content. Each non-deprecated overload adds
 * DataBindingUtil's default component and forwards to a deprecated one. That one passes the layout
 * resource to ViewDataBinding. setViewModel is abstract, and getViewModel returns mViewModel,
 * which is null until assigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SubscriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until assigned, so getViewModel may return null.
   */
  protected SubscriptionDetailViewModel mViewModel;

  /**
   * The views arrive already found; this constructor only stores them and passes _localFieldCount
   * to ViewDataBinding for observable tracking.
   */
  protected SubscriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageView1,
      CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout linearLayout,
      ImageView imageView2, MagicIndicator magicIndicator, TextView textView, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageView1 = imageView1;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.linearLayout = linearLayout;
    this.imageView2 = imageView2;
    this.magicIndicator = magicIndicator;
    this.textView = textView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SubscriptionDetailViewModel viewModel);

  @Nullable
  public SubscriptionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return ViewDataBinding.<SubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<SubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, null, false, component);
  }

  public static SubscriptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the layout id selects the matching
    // binding.
    return ViewDataBinding.<SubscriptionDetailBinding>bind(component, view, R.layout.activity_subscription_detail);
  }
}
