/*
 * Abstract data-binding class for the activity_image_collection layout, exposing a title TextView
 * and a HackyViewPager, and holding an ImageCollectionViewModel variable. A subclass implements
 * setViewModel. The inflate overloads reach ViewDataBinding.inflateInternal, and the bind
 * overloads reach ViewDataBinding.bind, always with R.layout.activity_image_collection. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.shinichi.library.view.HackyViewPager;

import com.calrivio.eveningnews.ui.news.detail.ImageCollectionViewModel;
import com.ralronor.R;

public abstract class ImageCollectionBinding extends ViewDataBinding {

    public final TextView titleView;

    public final HackyViewPager viewPager;

    /**
     * Returned by getViewModel; it stays null until a subclass's setViewModel assigns it.
     */
    protected ImageCollectionViewModel viewModel;

    protected ImageCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, HackyViewPager viewPager) {
        // _localFieldCount is forwarded unchanged to ViewDataBinding; the two views come from the
        // subclass's mapping of the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(ImageCollectionViewModel viewModel);

    public ImageCollectionViewModel getViewModel() {
        return viewModel;
    }

    public static ImageCollectionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageCollectionBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast is valid because activity_image_collection belongs to this binding class.
        // attachToRoot decides whether the view is added to root.
        return (ImageCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_collection, root, attachToRoot, component);
    }

    public static ImageCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageCollectionBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false produce a detached view.
        return (ImageCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_collection, null, false, component);
    }

    public static ImageCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageCollectionBinding bind(View view, Object component) {
        // Binds a view that already exists; it must have been inflated from
        // activity_image_collection.
        return (ImageCollectionBinding) ViewDataBinding.bind(component, view, R.layout.activity_image_collection);
    }
}
