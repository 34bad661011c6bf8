/*
 * Abstract binding for the item_small_ugc_video_list layout. It exposes the cover ImageView and
 * holds an item entity and a click listener, whose setters subclasses implement. Every static
 * inflate and bind overload funnels into ViewDataBinding inflateInternal or bind with that layout
 * id. When no component is given, DataBindingUtil's default component is used.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;

public abstract class ItemSmallUgcVideoBinding extends ViewDataBinding {

  /**
   * Read back by getItem; the abstract setItem leaves storing it to the implementing subclass.
   */
  protected NewsDetailEntity mItem;

  protected OnItemOnClickListener mListener;

  public final ImageView cover;

  protected ItemSmallUgcVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  public abstract void setItem(@Nullable NewsDetailEntity item);

  @Nullable
  public NewsDetailEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnItemOnClickListener listener);

  @Nullable
  public OnItemOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSmallUgcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallUgcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_small_ugc_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallUgcVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallUgcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_small_ugc_video_list, null, false, component);
  }

  public static ItemSmallUgcVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallUgcVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns the binding registered for the layout id; the cast relies on view
    // having been inflated from item_small_ugc_video_list.
    return (ItemSmallUgcVideoBinding)bind(component, view, R.layout.item_small_ugc_video_list);
  }
}
