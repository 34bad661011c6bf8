/*
 * Declares the binding for item_hot_dynamic_list. It exposes its title, thumbnail, left and right
 * containers, source, time, avatar and comment-count views. It has two variables, a
 * NewsDetailEntity item and a NewsDetailActionListener, whose setters a concrete subclass
 * implements. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;

public abstract class ItemHotDynamicListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView thumbImage;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final TextView sourceText;
    public final TextView timeText;
    public final ImageView avatarImage;
    public final TextView commentCountText;

    /**
     * Holds the entity and listener last passed to the subclass's setters; the getters return null
     * until those setters run.
     */
    protected NewsDetailEntity mItem;

    protected NewsDetailActionListener mListener;

    protected ItemHotDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView thumbImage, RelativeLayout leftLayout, RelativeLayout rightLayout,
            TextView sourceText, TextView timeText, ImageView avatarImage, TextView commentCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.thumbImage = thumbImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.sourceText = sourceText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.commentCountText = commentCountText;
    }

    public abstract void setItem(NewsDetailEntity item);

    public NewsDetailEntity getItem() {
        return mItem;
    }

    public abstract void setListener(NewsDetailActionListener listener);

    public NewsDetailActionListener getListener() {
        return mListener;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static ItemHotDynamicListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotDynamicListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_dynamic_list, root, attachToRoot, component);
    }

    /**
     * Inflates without any parent or attachment, so the returned root still has to be added by the
     * caller.
     */
    public static ItemHotDynamicListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotDynamicListBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_dynamic_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component, and casts the
     * result to this type.
     */
    public static ItemHotDynamicListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotDynamicListBinding bind(View view, Object component) {
        return (ItemHotDynamicListBinding) ViewDataBinding.bind(component, view, R.layout.item_hot_dynamic_list);
    }
}
