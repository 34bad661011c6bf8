/*
 * Abstract data-binding base for the item_service_connection layout. It exposes the layout's
 * single image view and holds a NewsDetailEntity item and an OnItemOnClickListener for a concrete
 * subclass to bind. The inflate and bind factories delegate to ViewDataBinding, passing the
 * default binding component when none is given.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;

public abstract class ItemServiceConnectionBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setItem; getItem returns whatever was last stored, which is null
   * before any set.
   */
  protected NewsDetailEntity mItem;

  protected OnItemOnClickListener mListener;

  public final ImageView imageView;

  protected ItemServiceConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(NewsDetailEntity item);

  public NewsDetailEntity getItem() {
    return mItem;
  }

  public abstract void setListener(OnItemOnClickListener listener);

  public OnItemOnClickListener getListener() {
    return mListener;
  }

  public static ItemServiceConnectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceConnectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Creates the view from item_service_connection together with its binding; the component
    // argument lets a caller supply its own binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_connection, root, attachToRoot, component);
  }

  public static ItemServiceConnectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceConnectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent, so the returned root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_connection, null, false, component);
  }

  public static ItemServiceConnectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceConnectionBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast relies on that view having come from
    // item_service_connection.
    return (ItemServiceConnectionBinding)ViewDataBinding.bind(component, view, R.layout.item_service_connection);
  }
}
