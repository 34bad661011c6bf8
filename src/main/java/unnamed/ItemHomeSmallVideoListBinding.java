/*
 * Abstract binding for R.layout.item_home_small_video_list that keeps five views, an ImageView, a
 * RelativeLayout, two TextViews and a BetterGesturesRecyclerView. It also holds a
 * NewsSmallVideoViewModel that subclasses store through the abstract setViewModel and getViewModel
 * returns. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those overloads cast the ViewDataBinding result to this
 * type.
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

import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.R;

public abstract class ItemHomeSmallVideoListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout containerLayout;
    public final TextView titleText;
    public final TextView countText;
    public final BetterGesturesRecyclerView videoRecyclerView;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    protected NewsSmallVideoViewModel viewModel;

    /**
     * Views after localFieldCount are positional: imageView, then videoRecyclerView,
     * containerLayout, titleText and countText, an order unlike the field declarations; swapping
     * the two TextViews would still compile but bind the wrong views.
     */
    protected ItemHomeSmallVideoListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, BetterGesturesRecyclerView videoRecyclerView, RelativeLayout containerLayout, TextView titleText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.videoRecyclerView = videoRecyclerView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.countText = countText;
    }

    public static ItemHomeSmallVideoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeSmallVideoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (ItemHomeSmallVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_small_video_list, root, attachToRoot, component);
    }

    public static ItemHomeSmallVideoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeSmallVideoListBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemHomeSmallVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_small_video_list, (ViewGroup)null, false, component);
    }

    public static ItemHomeSmallVideoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeSmallVideoListBinding bind(View view, Object component) {
        // Binds a view that was inflated elsewhere, so no inflation happens; ViewDataBinding.bind
        // takes the component first and the layout id last.
        return (ItemHomeSmallVideoListBinding)ViewDataBinding.bind(component, view, R.layout.item_home_small_video_list);
    }

    public abstract void setViewModel(NewsSmallVideoViewModel viewModel);

    public NewsSmallVideoViewModel getViewModel() {
        return this.viewModel;
    }
}
