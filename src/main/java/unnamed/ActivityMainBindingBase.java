/*
 * Base binding for the activity_main layout that exposes three views and a MainViewModel, and
 * builds concrete binding instances from that layout resource. Each static bind or inflate
 * overload either passes DataBindingUtil's default binding component or takes one explicitly, and
 * all of them end in ViewDataBinding's bind or inflateInternal with R.layout.activity_main.
 * Subclasses must implement setViewModel, and getViewModel only returns what a subclass stored in
 * the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainViewModel;
import com.ralronor.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBindingBase extends ViewDataBinding {
  public final LinearLayout tabLayout;

  public final PageNavigationView bottomTabBar;

  public final ViewPager2 viewPager;

  /**
   * Written by subclass setViewModel implementations; null until one is set.
   */
  protected MainViewModel viewModel;

  protected ActivityMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabLayout, PageNavigationView bottomTabBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.bottomTabBar = bottomTabBar;
    this.viewPager = viewPager;
  }

  public static ActivityMainBindingBase bind(View root) {
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public MainViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  @Deprecated
  public static ActivityMainBindingBase bind(View root,
      Object bindingComponent) {
    // The cast assumes the mapper registered for R.layout.activity_main yields a subclass of this
    // type; anything else throws ClassCastException.
    return (ActivityMainBindingBase) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_main);
  }

  @Deprecated
  public static ActivityMainBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityMainBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  public static ActivityMainBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBindingBase inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any view
    // group.
    return (ActivityMainBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }
}
