/*
 * Abstract data-binding class for the item_home_normal layout, exposing its included binding,
 * image, container and title views as final fields. The static factories without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which inflate or bind the layout and cast the result. The listener and viewModel variables sit
 * in protected fields read by the getters, while their setters are left abstract for a concrete
 * subclass to implement.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class ItemHomeNormalBinding extends ViewDataBinding {
    public final IncludedItemBinding includedBinding;
    public final ImageView imageView;
    public final LinearLayout containerLayout;
    public final TextView titleView;
    protected AdListener listener;
    protected NewsDetailViewModel4 viewModel;

    protected ItemHomeNormalBinding(Object bindingComponent, View root, int localFieldCount, IncludedItemBinding includedBinding, ImageView imageView, LinearLayout containerLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }

    public static ItemHomeNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeNormalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemHomeNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_normal, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemHomeNormalBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root comes back detached
        // and the caller must add it to a view hierarchy itself.
        return (ItemHomeNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_normal, null, false, component);
    }

    @Deprecated
    public static ItemHomeNormalBinding bind(View view, Object component) {
        // Wraps a view that is already inflated; the layout id tells the binding library which
        // generated binding to create for it.
        return (ItemHomeNormalBinding) ViewDataBinding.bind(component, view, R.layout.item_home_normal);
    }

    public AdListener getListener() {
        return this.listener;
    }

    public abstract void setListener(AdListener listener);

    public NewsDetailViewModel4 getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(NewsDetailViewModel4 viewModel);
}
