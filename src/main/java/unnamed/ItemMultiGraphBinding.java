/*
 * Abstract data-binding class for the item_multi_graph layout, whose only exposed view is a single
 * ImageView. Static factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind the layout and cast the result. The
 * item and listener variables live in protected fields behind plain getters, and setting them goes
 * through abstract setters that a concrete subclass supplies.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.CoverImagesInfo;
import com.ralronor.R;

public abstract class ItemMultiGraphBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected CoverImagesInfo item;
    protected OnItemOnClickListener listener;

    protected ItemMultiGraphBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public static ItemMultiGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMultiGraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMultiGraphBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMultiGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemMultiGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_graph, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemMultiGraphBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached root view that the caller must
        // add to a hierarchy itself.
        return (ItemMultiGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_graph, null, false, component);
    }

    @Deprecated
    public static ItemMultiGraphBinding bind(View view, Object component) {
        // Wraps an already inflated view; nothing is inflated here.
        return (ItemMultiGraphBinding) ViewDataBinding.bind(component, view, R.layout.item_multi_graph);
    }

    public CoverImagesInfo getItem() {
        return this.item;
    }

    public abstract void setItem(CoverImagesInfo item);

    public OnItemOnClickListener getListener() {
        return this.listener;
    }

    public abstract void setListener(OnItemOnClickListener listener);
}
