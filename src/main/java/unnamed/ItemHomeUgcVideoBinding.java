/*
 * Abstract view binding for the item_home_ugc_video layout, exposing its cover ImageView, content
 * LinearLayout, player FrameLayout and PrepareView, plus a NewsDetailViewModel4 variable. The
 * constructor passes the component, root and field count to ViewDataBinding, then stores the four
 * views it is given. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_home_ugc_video layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.ralronor.R;

public abstract class ItemHomeUgcVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PrepareView prepareView;

  /**
   * Read back by getViewModel as is; it is null until a value is stored.
   */
  protected NewsDetailViewModel4 viewModel;

  protected ItemHomeUgcVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout contentLayout, FrameLayout playerContainer,
      PrepareView prepareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
  }

  public abstract void setViewModel(@Nullable NewsDetailViewModel4 viewModel);

  @Nullable
  public NewsDetailViewModel4 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemHomeUgcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeUgcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the view takes its layout params from root but is not
    // added to it; with true it is added to root.
    return ViewDataBinding.<ItemHomeUgcVideoBinding>inflateInternal(inflater, R.layout.item_home_ugc_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeUgcVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeUgcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<ItemHomeUgcVideoBinding>inflateInternal(inflater, R.layout.item_home_ugc_video, null, false, component);
  }

  public static ItemHomeUgcVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeUgcVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_ugc_video, since ViewDataBinding.bind
    // selects the binding by that layout id.
    return (ItemHomeUgcVideoBinding) ViewDataBinding.bind(component, view, R.layout.item_home_ugc_video);
  }
}
