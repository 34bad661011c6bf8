/*
 * Declares the binding for the item_ugc_my_video_list layout. It exposes the cover image, play
 * icon and title views, and holds the edit-mode flag, video entity and click listener that a
 * subclass binds through its abstract setters. Static factories either inflate the layout or bind
 * an existing view. Every factory goes through ViewDataBinding with that layout's id and casts the
 * result to this type.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.ralronor.R;

public abstract class ItemUgcMyVideoListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView titleText;
    /**
     * These are set only through the abstract setters; the getters return whatever was last set.
     */
    protected ObservableBoolean mIsEditMode;
    protected UGCVideoDetailEntity mItem;
    protected OnItemOnClickListener mListener;

    protected ItemUgcMyVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage, ImageView playIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.titleText = titleText;
    }

    public abstract void setIsEditMode(@Nullable ObservableBoolean isEditMode);

    @Nullable
    public ObservableBoolean getIsEditMode() {
        return mIsEditMode;
    }

    public abstract void setItem(@Nullable UGCVideoDetailEntity item);

    @Nullable
    public UGCVideoDetailEntity getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable OnItemOnClickListener listener);

    @Nullable
    public OnItemOnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemUgcMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component registered as the data binding default, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding produced for the layout is not of this
        // type.
        return (ItemUgcMyVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_my_video_list, parent, attachToParent, component);
    }

    @NonNull
    public static ItemUgcMyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUgcMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false for attaching, so the root is inflated without parent layout
        // params and returned unattached.
        return (ItemUgcMyVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ugc_my_video_list, null, false, component);
    }

    public static ItemUgcMyVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemUgcMyVideoListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that already holds the inflated layout rather than inflating a new one.
        return (ItemUgcMyVideoListBinding)ViewDataBinding.bind(component, view, R.layout.item_ugc_my_video_list);
    }
}
