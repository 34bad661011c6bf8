/*
 * Data-binding class for item_only_image_layout that exposes a single ImageView and holds a
 * NewsDetailViewModel4. The bind and inflate overloads all route to ViewDataBinding.bind or
 * inflateInternal with that layout id, and the shorter overloads supply the default binding
 * component; setViewModel is left to a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class ItemOnlyImageBinding extends ViewDataBinding
{
    public final ImageView imageView;
    /**
     * Null until assigned elsewhere; getViewModel returns it unchanged.
     */
    protected NewsDetailViewModel4 viewModel;
    
    protected ItemOnlyImageBinding(Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
    
    public static ItemOnlyImageBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Forwards the parent and the attach flag unchanged and adds only the default component.
     */
    public static ItemOnlyImageBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public NewsDetailViewModel4 getViewModel() {
        return this.viewModel;
    }
    
    @Deprecated
    public static ItemOnlyImageBinding bind(final View view, final Object bindingComponent) {
        // Binds an already inflated view; the result is cast down from ViewDataBinding.
        return (ItemOnlyImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_only_image_layout);
    }
    
    @Deprecated
    public static ItemOnlyImageBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ItemOnlyImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_only_image_layout, root, attachToRoot, bindingComponent);
    }
    
    /**
     * Inflates with no parent and attachToRoot false, leaving the caller to place the root.
     */
    public static ItemOnlyImageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemOnlyImageBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
        // inflateInternal returns ViewDataBinding, hence the cast.
        return (ItemOnlyImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_only_image_layout, null, false, bindingComponent);
    }
    
    public abstract void setViewModel(final NewsDetailViewModel4 p0);
}
