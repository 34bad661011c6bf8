/*
 * Abstract data-binding class for the item_theme_detail_multi_graph layout, exposing its title
 * view and a MapGraphViewModel variable. The short static factories supply DataBindingUtil's
 * default component and delegate to deprecated overloads that inflate or bind that layout and cast
 * the result; the view model setter is abstract and left to a concrete subclass, while the getter
 * reads the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

/**
 * 多图资讯
 */
public abstract class ThemeDetailMultiGraphBinding extends ViewDataBinding {
    public final TextView titleView;
    protected MapGraphViewModel viewModel;

    protected ThemeDetailMultiGraphBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public static ThemeDetailMultiGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ThemeDetailMultiGraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ThemeDetailMultiGraphBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeDetailMultiGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ThemeDetailMultiGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theme_detail_multi_graph, root, attachToRoot, component);
    }

    @Deprecated
    public static ThemeDetailMultiGraphBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view itself.
        return (ThemeDetailMultiGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theme_detail_multi_graph, null, false, component);
    }

    @Deprecated
    public static ThemeDetailMultiGraphBinding bind(View view, Object component) {
        // Builds the binding over a view that was already inflated from this layout.
        return (ThemeDetailMultiGraphBinding) ViewDataBinding.bind(component, view, R.layout.item_theme_detail_multi_graph);
    }

    public MapGraphViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(MapGraphViewModel viewModel);
}
