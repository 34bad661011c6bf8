/*
 * Data binding for one item row of the video collect-management list, tied to the
 * video_manage_list_collect_item_layout resource. The row holds an image view and three bound
 * variables: an observable edit-mode flag, the collected news entity, and a click listener. The
 * variable setters are abstract, so a concrete subclass stores the values and refreshes the views.
 * Each bind and inflate variant ends in the ViewDataBinding call for that one layout id. Variants
 * without a component argument pass DataBindingUtil's default component.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsCollectEntity;
import com.ralronor.R;

public abstract class VideoManageCollectItemBinding extends ViewDataBinding {

    public final ImageView itemImage;

    /**
     * Being observable, the flag can flip the row between normal and edit display without setting
     * it again; it is null until setIsEditMode is called.
     */
    protected ObservableBoolean isEditMode;

    protected NewsCollectEntity item;

    protected OnItemOnClickListener listener;

    /**
     * The int is handed unchanged to the ViewDataBinding constructor along with the root view.
     */
    protected VideoManageCollectItemBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        itemImage = imageView;
    }

    public static VideoManageCollectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean is the attach-to-parent flag and goes unchanged to inflateInternal.
     */
    public static VideoManageCollectItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public ObservableBoolean getIsEditMode() {
        return isEditMode;
    }

    public NewsCollectEntity getItem() {
        return item;
    }

    public OnItemOnClickListener getListener() {
        return listener;
    }

    public abstract void setIsEditMode(ObservableBoolean observableBoolean);

    public abstract void setItem(NewsCollectEntity newsCollectEntity);

    public abstract void setListener(OnItemOnClickListener itemClickListener);

    @Deprecated
    public static VideoManageCollectItemBinding bind(View view, Object obj) {
        return (VideoManageCollectItemBinding) ViewDataBinding.bind(obj, view, R.layout.video_manage_list_collect_item_layout);
    }

    @Deprecated
    public static VideoManageCollectItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (VideoManageCollectItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_manage_list_collect_item_layout, viewGroup, z, obj);
    }

    @Deprecated
    public static VideoManageCollectItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and false, the root is not attached and gets no layout params from a
        // parent, so the caller must add it to a container itself.
        return (VideoManageCollectItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_manage_list_collect_item_layout, null, false, obj);
    }

    /**
     * Calls the deprecated two-argument inflate with the default component, so the row is likewise
     * inflated without a parent.
     */
    public static VideoManageCollectItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
