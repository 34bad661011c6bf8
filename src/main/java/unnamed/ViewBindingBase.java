/*
 * Abstract binding for the image preview layout. It exposes the text view shown under the image
 * and keeps the preview view model, which a subclass stores through setViewModel. The static
 * inflate overloads build the binding from activity_image_preview, and bind attaches one to a view
 * already inflated from it. The forms without a component use the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.ImagePreviewViewModel;
import com.ralronor.R;

/**
 * Binding for activity_image_preview: the text line under the previewed image.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvText;

    @Bindable
    protected ImagePreviewViewModel viewModel;

    /**
     * The subclass has already found the text view and passes it in, so the final field is set
     * once here. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    public abstract void setViewModel(@Nullable ImagePreviewViewModel viewModel);

    @Nullable
    public ImagePreviewViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBindingBase bind(@NonNull View view) {
        // The layout id tells the mapper which binding class to create for this view.
        return (ViewBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_preview);
    }
}
