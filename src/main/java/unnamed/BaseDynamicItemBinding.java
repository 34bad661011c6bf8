/*
 * Abstract binding for the item_home_dynamic_video layout that exposes a post's frame, its
 * PrepareView and its text view, and holds a NewsDetailViewModel4. A generated subclass hands the
 * three views to the constructor and implements setViewModel to apply the model. Both inflate
 * forms and bind build from item_home_dynamic_video; the short forms pass DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.ralronor.R;

/**
 * Binding for item_home_dynamic_video: the text and the player container of a video post in the home list.
 */
public abstract class BaseDynamicItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout roundLayout;

    @NonNull
    public final PrepareView prepareView;

    @NonNull
    public final TextView dynamicContentText;

    @Bindable
    protected NewsDetailViewModel4 viewModel;

    /**
     * Parameter order is roundLayout, prepareView, dynamicContentText; a subclass passing the
     * views in another order would put the wrong view in each field.
     */
    protected BaseDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout roundLayout, PrepareView prepareView, TextView dynamicContentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundLayout = roundLayout;
        this.prepareView = prepareView;
        this.dynamicContentText = dynamicContentText;
    }

    /**
     * The viewModel field is what getViewModel returns, so a model set any other way than through
     * an implementation of this method is not seen there.
     */
    public abstract void setViewModel(@Nullable NewsDetailViewModel4 viewModel);

    @Nullable
    public NewsDetailViewModel4 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.<BaseDynamicItemBinding>inflateInternal(inflater, R.layout.item_home_dynamic_video, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDynamicItemBinding bind(@NonNull View view) {
        // The cast holds only because the layout id is item_home_dynamic_video.
        return (BaseDynamicItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_dynamic_video);
    }
}
