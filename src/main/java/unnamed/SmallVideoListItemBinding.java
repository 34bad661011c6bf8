/*
 * Declares the typed binding for the item_small_video_list layout. It exposes the cover ImageView
 * and holds an item and a click listener, which a concrete subclass stores through the abstract
 * setters. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * bind with that layout id. They use the default component when none is given.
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

public abstract class SmallVideoListItemBinding extends ViewDataBinding {

    public final ImageView coverImage;

    /**
     * Set only through the subclass's setListener, and null until then.
     */
    protected OnItemOnClickListener listener;

    /**
     * The NewsDetailEntity shown in this row, stored by the subclass's setItem.
     */
    protected NewsDetailEntity item;

    protected SmallVideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }

    public abstract void setListener(OnItemOnClickListener listener);

    public OnItemOnClickListener getListener() {
        return listener;
    }

    public abstract void setItem(NewsDetailEntity item);

    public NewsDetailEntity getItem() {
        return item;
    }

    public static SmallVideoListItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmallVideoListItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SmallVideoListItemBinding>inflateInternal(inflater, R.layout.item_small_video_list, root, attachToRoot, component);
    }

    public static SmallVideoListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmallVideoListItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<SmallVideoListItemBinding>inflateInternal(inflater, R.layout.item_small_video_list, null, false, component);
    }

    public static SmallVideoListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmallVideoListItemBinding bind(View view, Object component) {
        // Casts the binding found for item_small_video_list to this type.
        return (SmallVideoListItemBinding)bind(component, view, R.layout.item_small_video_list);
    }
}
