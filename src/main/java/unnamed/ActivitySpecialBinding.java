/*
 * Holds typed references to the views of the activity_special layout and a nullable
 * SpecialViewModel. The views are the app bar, collapsing toolbar, two images, title, toolbar, tab
 * indicator and ViewPager2. Static inflate and bind factories hand the layout id to
 * ViewDataBinding, which returns a concrete subclass that supplies those views through the
 * protected constructor and implements setViewModel. Each factory without a component argument
 * forwards to its overload using DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.SpecialViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySpecialBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read back by getViewModel. The constructor never assigns it, so it stays null until code
   * outside this class sets it.
   */
  protected SpecialViewModel specialViewModel;

  protected ActivitySpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backgroundImage, CollapsingToolbarLayout collapsingToolbar,
      ImageView logoImage, MagicIndicator tabIndicator, TextView titleText, Toolbar toolbar,
      ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields this binding may register
    // change listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.collapsingToolbar = collapsingToolbar;
    this.logoImage = logoImage;
    this.tabIndicator = tabIndicator;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding and accepts null.
   */
  public abstract void setViewModel(@Nullable SpecialViewModel viewModel);

  @Nullable
  public SpecialViewModel getViewModel() {
    return specialViewModel;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params. When
    // attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the default
   * component
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialBinding>inflateInternal(inflater, R.layout.activity_special, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} for the default
   * component
   */
  @Deprecated
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySpecialBinding>inflateInternal(inflater, R.layout.activity_special, null, false, component);
  }

  public static ActivitySpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} for the default
   * component
   */
  @Deprecated
  public static ActivitySpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id is passed so the matching binding class
    // for activity_special is looked up.
    return ViewDataBinding.<ActivitySpecialBinding>bind(component, view, R.layout.activity_special);
  }
}
