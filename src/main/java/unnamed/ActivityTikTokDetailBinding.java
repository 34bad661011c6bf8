/*
 * Typed binding for the activity_tik_tok_detail layout. The constructor receives views that are
 * already located and keeps them in public final fields. The static inflate and bind overloads
 * create or attach an instance. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, so every path ends in the same layout resource.
 * Concrete subclasses supply setListener and setViewModel, which fill the protected fields that
 * the getters return.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.ugcvideo.TikTokDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class ActivityTikTokDetailBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final ImageView backButton;

  public final ImageView shareButton;

  public final SmartRefreshLayout refreshLayout;

  public final TextView titleView;

  public final ViewPager2 viewPager;

  /**
   * This has the same type as viewModel, and nothing in this class assigns it. getListener returns
   * whatever a subclass's setListener stored, or null before that.
   */
  protected TikTokDetailViewModel listener;

  protected TikTokDetailViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass can register. The view arguments are stored as given.
   */
  protected ActivityTikTokDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView backButton, ImageView shareButton,
      SmartRefreshLayout refreshLayout, TextView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  public abstract void setListener(TikTokDetailViewModel listener);

  public TikTokDetailViewModel getListener() {
    return listener;
  }

  public abstract void setViewModel(TikTokDetailViewModel viewModel);

  public TikTokDetailViewModel getViewModel() {
    return viewModel;
  }

  public static ActivityTikTokDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTikTokDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_tik_tok_detail, adds it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tik_tok_detail, root, attachToRoot, component);
  }

  public static ActivityTikTokDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTikTokDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the root view is attached nowhere and gets no parent's layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tik_tok_detail, null, false, component);
  }

  public static ActivityTikTokDetailBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTikTokDetailBinding bind(View view, Object component) {
    // This attaches to a view already inflated from this layout. The cast assumes the binding made
    // for that view is of this type.
    return (ActivityTikTokDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_tik_tok_detail);
  }
}
