/*
 * Serves as the abstract data-binding base for the short-video list item: it holds the five views
 * of the layout and the two bindable variables, item and listener. Their setters are abstract, so
 * the subclass for this layout writes the variables and updates the views. The static inflate and
 * bind methods obtain instances for item_ugc_video_list through the data binding library, using
 * the default binding component unless one is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.ui.video.UGCVideoListViewModel;
import com.ralronor.R;

/**
 * Binding for item_ugc_video_list: the cover, title, like count and author of a short video.
 */
public abstract class SmallVideoBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView likeCountView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameView;

    /**
     * Read through getItem; only a subclass's setItem assigns it.
     */
    @Bindable
    protected UGCVideoDetailEntity item;

    @Bindable
    protected UGCVideoListViewModel.VideoItemListener listener;

    /**
     * _localFieldCount goes to ViewDataBinding, which reserves that many observable-field slots;
     * the five views arrive already found in the inflated layout.
     */
    protected SmallVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView titleView, TextView likeCountView, ImageView avatarView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.likeCountView = likeCountView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public abstract void setItem(@Nullable UGCVideoDetailEntity item);

    @Nullable
    public UGCVideoDetailEntity getItem() {
        return item;
    }

    public abstract void setListener(@Nullable UGCVideoListViewModel.VideoItemListener listener);

    @Nullable
    public UGCVideoListViewModel.VideoItemListener getListener() {
        return listener;
    }

    @NonNull
    public static SmallVideoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallVideoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_ugc_video_list and returns the binding created for it;
        // root and attachToRoot behave as they do in LayoutInflater.
        return ViewDataBinding.<SmallVideoBindingBase>inflateInternal(inflater, R.layout.item_ugc_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static SmallVideoBindingBase bind(@NonNull View view) {
        // The cast holds only when view is the root of an item_ugc_video_list layout, because the
        // binding is looked up by that layout id.
        return (SmallVideoBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ugc_video_list);
    }
}
