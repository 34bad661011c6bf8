/*
 * Abstract data-binding base for the item_tik_tok layout. It exposes its seven views as final
 * fields and holds the bindable item and click listener. Concrete subclasses implement setItem and
 * setListener. The static bind and inflate overloads create or look up the binding for that layout
 * id, and the overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.ui.ugcvideo.TikTokDetailViewModel;
import com.calrivio.eveningnews.ui.video.widget.TikTokView;
import com.ralronor.R;

public abstract class TikTokItemBinding extends ViewDataBinding {
  /**
   * mItem and mListener start as null, and the getters return null until a subclass stores a
   * value.
   */
  @Bindable
  protected UGCVideoDetailEntity mItem;

  @Bindable
  protected TikTokDetailViewModel.ClickListener mListener;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TikTokView tikTokView;

  @NonNull
  public final TextView titleText;

  protected TikTokItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, LinearLayout layoutLeft, LinearLayout layoutRight,
      TikTokView tikTokView, TextView titleText, TextView authorText, TextView countText) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its observable registration slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tikTokView = tikTokView;
    this.titleText = titleText;
    this.authorText = authorText;
    this.countText = countText;
  }

  public abstract void setItem(@Nullable UGCVideoDetailEntity item);

  public abstract void setListener(@Nullable TikTokDetailViewModel.ClickListener listener);

  @Nullable
  public UGCVideoDetailEntity getItem() {
    return mItem;
  }

  @Nullable
  public TikTokDetailViewModel.ClickListener getListener() {
    return mListener;
  }

  public static TikTokItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TikTokItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_tik_tok, so that the lookup yields a
    // binding of this type.
    return (TikTokItemBinding)bind(component, view, R.layout.item_tik_tok);
  }

  public static TikTokItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TikTokItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TikTokItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null or attachToRoot is false, the inflated view is returned unattached, and
    // the caller must add it to a parent.
    return ViewDataBinding.<TikTokItemBinding>inflateInternal(inflater, R.layout.item_tik_tok, root, attachToRoot, component);
  }

  @Deprecated
  public static TikTokItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<TikTokItemBinding>inflateInternal(inflater, R.layout.item_tik_tok, null, false, component);
  }
}
