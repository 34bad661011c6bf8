/*
 * Abstract data-binding class for the item_home_big_image row layout. It exposes an ImageView, a
 * title TextView and a header field that is itself a NewItemBottomBinding object. It has two
 * variables, an AdListener and a NewsDetailViewModel4, which subclasses set through abstract
 * setters and callers read back through getters. The static inflate and bind overloads all target
 * R.layout.item_home_big_image; those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class HomeBigImageBinding extends ViewDataBinding {

    /**
     * A binding object rather than a plain View, so its own views are reached through it rather
     * than through this class.
     */
    public final NewItemBottomBinding header;

    public final ImageView imageView;

    public final TextView titleView;

    /**
     * Only a subclass writes this field, through setListener; getListener returns null until then.
     */
    protected AdListener listener;

    /**
     * Only a subclass writes this field, through setViewModel; getViewModel returns null until
     * then.
     */
    protected NewsDetailViewModel4 viewModel;

    protected HomeBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NewItemBottomBinding header, ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setListener(AdListener listener);

    public abstract void setViewModel(NewsDetailViewModel4 viewModel);

    public AdListener getListener() {
        return listener;
    }

    public NewsDetailViewModel4 getViewModel() {
        return viewModel;
    }

    public static HomeBigImageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBigImageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast holds because item_home_big_image is the layout this binding class belongs to.
        // The view is attached to root only when attachToRoot is true.
        return (HomeBigImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_big_image, root, attachToRoot, component);
    }

    public static HomeBigImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBigImageBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false give a detached view without parent layout params.
        return (HomeBigImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_big_image, null, false, component);
    }

    public static HomeBigImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBigImageBinding bind(View view, Object component) {
        // The view passed in must already be inflated from item_home_big_image.
        return (HomeBigImageBinding) ViewDataBinding.bind(component, view, R.layout.item_home_big_image);
    }
}
