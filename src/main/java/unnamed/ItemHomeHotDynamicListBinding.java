/*
 * Declares the binding for item_home_hot_dynamic_list, exposing its cover image, a
 * BetterGesturesRecyclerView, root layout, title and time views, and a NewsItemViewModel variable
 * set by a concrete subclass. The static inflate and bind overloads all reduce to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHomeHotDynamicListBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final BetterGesturesRecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView timeText;

    /**
     * Holds the view model last stored by the subclass's setViewModel; it is null before the first
     * call.
     */
    protected NewsItemViewModel mViewModel;

    protected ItemHomeHotDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, BetterGesturesRecyclerView recyclerView, RelativeLayout rootLayout, TextView titleText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    public abstract void setViewModel(unnamed.NewsItemViewModel viewModel);

    public unnamed.NewsItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the view
     * later.
     */
    public static ItemHomeHotDynamicListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHotDynamicListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot_dynamic_list, root, attachToRoot, component);
    }

    /**
     * Inflates detached and parentless, so the caller is responsible for placing the returned root
     * in a hierarchy.
     */
    public static ItemHomeHotDynamicListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHotDynamicListBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot_dynamic_list, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout and casts the result to this binding type.
     */
    public static ItemHomeHotDynamicListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHotDynamicListBinding bind(View view, Object component) {
        return (ItemHomeHotDynamicListBinding) ViewDataBinding.bind(component, view, R.layout.item_home_hot_dynamic_list);
    }
}
