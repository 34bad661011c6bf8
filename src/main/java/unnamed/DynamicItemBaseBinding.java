/*
 * Abstract binding for item_theme_detail_video. It holds the picture view used for the video
 * cover, the text view and a DynamicItemViewModel slot. Callers create it with inflate or wrap an
 * existing view with bind, and a concrete subclass implements setViewModel and does the binding.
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

import com.ralronor.R;

/**
 * Binding for item_theme_detail_video: the text and the video cover of a post in a theme.
 */
public abstract class DynamicItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView videoImage;

    @NonNull
    public final TextView contentText;

    @Bindable
    protected DynamicItemViewModel viewModel;

    /**
     * The subclass passes in the two views it found in the inflated tree; both fields are final.
     */
    protected DynamicItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView videoImage, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoImage = videoImage;
        this.contentText = contentText;
    }

    public abstract void setViewModel(@Nullable DynamicItemViewModel viewModel);

    @Nullable
    public DynamicItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DynamicItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater: true adds the inflated view to root.
        return ViewDataBinding.<DynamicItemBaseBinding>inflateInternal(inflater, R.layout.item_theme_detail_video, root, attachToRoot, component);
    }

    @NonNull
    public static DynamicItemBaseBinding bind(@NonNull View view) {
        // view must be the root of an inflated item_theme_detail_video layout for this cast to
        // hold.
        return (DynamicItemBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theme_detail_video);
    }
}
