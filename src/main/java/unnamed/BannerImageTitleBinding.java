/*
 * Holds the views of the banner_image_title layout (a banner image, an icon, a title and a
 * subtitle) together with the NewsDetailEntity shown in them. A concrete subclass supplies
 * setItem, and getItem reads back the stored item. Every inflate and bind overload ends in the
 * data-binding inflateInternal or bind call for that one layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;

public abstract class BannerImageTitleBinding extends ViewDataBinding {
  /**
   * The item last handed to setItem by the subclass; getItem returns null until one has been set.
   */
  protected NewsDetailEntity mItem;

  public final ImageView bannerView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * Views arrive in the order title, banner, icon, subtitle, which differs from the order the
   * fields are declared in, so callers must follow the parameter order.
   */
  protected BannerImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView bannerView, ImageView iconView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.bannerView = bannerView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(@Nullable NewsDetailEntity item);

  @Nullable
  public NewsDetailEntity getItem() {
    return mItem;
  }

  /**
   * When root is non-null it supplies the layout parameters; the new view is added to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static BannerImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerImageTitleBinding>inflateInternal(inflater, R.layout.banner_image_title, root, attachToRoot, component);
  }

  @NonNull
  public static BannerImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<BannerImageTitleBinding>inflateInternal(inflater, R.layout.banner_image_title, null, false, component);
  }

  /**
   * The view must be the root of an inflated banner_image_title layout, because the result is cast
   * to this binding type.
   */
  public static BannerImageTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerImageTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerImageTitleBinding)bind(component, view, R.layout.banner_image_title);
  }
}
