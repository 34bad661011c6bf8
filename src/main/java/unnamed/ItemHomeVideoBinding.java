/*
 * Declares the typed view holder for the item_home_video layout. Public final fields expose the
 * inflated views, including a nested NewItemBottomBinding, and a protected viewModel field backs
 * the getter. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. A concrete subclass implements setViewModel and does the actual
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.ralronor.R;

public abstract class ItemHomeVideoBinding extends ViewDataBinding {

    public final NewItemBottomBinding includedBinding;
    public final FrameLayout container;
    public final PrepareView videoPlayer;
    public final TextView titleView;

    /**
     * Written by the subclass's setViewModel; getViewModel returns null until that has been
     * called.
     */
    protected HomeVideoItemViewModel viewModel;

    protected ItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NewItemBottomBinding includedBinding, FrameLayout container, PrepareView videoPlayer,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.container = container;
        this.videoPlayer = videoPlayer;
        this.titleView = titleView;
    }

    public abstract void setViewModel(HomeVideoItemViewModel viewModel);

    public HomeVideoItemViewModel getViewModel() {
        return viewModel;
    }

    public static ItemHomeVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the globally registered DataBindingComponent, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, root, attachToRoot, component);
    }

    public static ItemHomeVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeVideoBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent;
        // the caller must add it to a container itself.
        return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, null, false, component);
    }

    public static ItemHomeVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeVideoBinding bind(View view, Object component) {
        // Looks the binding up by the item_home_video layout id and casts the result to this type.
        return (ItemHomeVideoBinding)bind(component, view, R.layout.item_home_video);
    }
}
