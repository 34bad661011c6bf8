/*
 * Declares the abstract binding for the home live broadcast item layout. A concrete subclass
 * passes in the cover ImageView, the title TextView and a nested binding for an included layout,
 * and implements setViewModel to hold a HomeLiveBroadcastItemViewModel. Each static bind or
 * inflate overload either adds DataBindingUtil's default component or hands the
 * item_home_live_broadcast layout straight to ViewDataBinding and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class ItemHomeLiveBroadcastBinding extends ViewDataBinding {

    /**
     * Holds a nested NewItemBottomBinding rather than a plain view, so views of the included
     * layout are reached through that binding.
     */
    public final NewItemBottomBinding liveBroadcastInclude;
    public final ImageView coverImage;

    protected HomeLiveBroadcastItemViewModel viewModel;
    public final TextView titleText;

    protected ItemHomeLiveBroadcastBinding(Object bindingComponent, View root, int localFieldCount, NewItemBottomBinding liveBroadcastInclude, ImageView coverImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.liveBroadcastInclude = liveBroadcastInclude;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public static ItemHomeLiveBroadcastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeLiveBroadcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public HomeLiveBroadcastItemViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by the concrete subclass; getViewModel returns the protected field that
     * implementation stores, or null before any call.
     */
    public abstract void setViewModel(HomeLiveBroadcastItemViewModel viewModel);

    @Deprecated
    public static ItemHomeLiveBroadcastBinding bind(View view, Object bindingComponent) {
        return (ItemHomeLiveBroadcastBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_live_broadcast);
    }

    @Deprecated
    public static ItemHomeLiveBroadcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return (ItemHomeLiveBroadcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_live_broadcast, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeLiveBroadcastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeLiveBroadcastBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent means the returned root carries no parent layout params until the caller
        // attaches it.
        return (ItemHomeLiveBroadcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_live_broadcast, null, false, bindingComponent);
    }
}
