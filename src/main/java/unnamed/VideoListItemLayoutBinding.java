/*
 * Data-binding class for one video list row from video_list_item_layout, exposing the row's root
 * layout, image, frame, prepare view and title as final fields. It also holds the news item shown
 * and the listener for item actions, both stored by the concrete subclass through the abstract
 * setters. Static inflate overloads build a new row from the layout, and bind overloads wrap an
 * already inflated one. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated variants that accept one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.video.BaseListViewModel;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.ralronor.R;

public abstract class VideoListItemLayoutBinding extends ViewDataBinding {

    /**
     * Current row data; getItem returns null until setItem has been called.
     */
    protected NewsDetailEntity mItem;

    /**
     * Receives the row's item actions; null until setListener has run.
     */
    protected BaseListViewModel.OnItemActionListener mListener;
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final PrepareView prepareView;
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public abstract void setItem(NewsDetailEntity newsDetailEntity);

    public abstract void setListener(BaseListViewModel.OnItemActionListener onItemActionListener);

    /**
     * View arguments arrive in the order root layout, image, frame, prepare view, title, which
     * differs from the field declaration order, so a caller must pass them in this order.
     */
    protected VideoListItemLayoutBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, FrameLayout frameLayout, PrepareView prepareView, TextView textView) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.prepareView = prepareView;
        this.titleView = textView;
    }

    public NewsDetailEntity getItem() {
        return this.mItem;
    }

    public BaseListViewModel.OnItemActionListener getListener() {
        return this.mListener;
    }

    /**
     * z controls whether the inflated row is attached to viewGroup at once; list adapters
     * typically pass false.
     */
    public static VideoListItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoListItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (VideoListItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_list_item_layout, viewGroup, z, obj);
    }

    public static VideoListItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoListItemLayoutBinding bind(View view, Object obj) {
        // Wraps a view already inflated from video_list_item_layout, as when reusing a row view.
        return (VideoListItemLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.video_list_item_layout);
    }

    public static VideoListItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoListItemLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the row is standalone and not attached anywhere.
        return (VideoListItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_list_item_layout, null, false, obj);
    }
}
