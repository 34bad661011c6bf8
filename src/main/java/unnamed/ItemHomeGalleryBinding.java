/*
 * Typed holder for the item_home_gallery layout: three image views, a tag LinearLayout, a count
 * text view and an included NewItemBottomBinding, plus an AdListener and a NewsImagesViewModel.
 * Every bind and inflate overload resolves to ViewDataBinding.bind or inflateInternal with that
 * layout resource and casts the result, the shorter ones using DataBindingUtil's default
 * component. Subclasses implement the setters and the bindings.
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

public abstract class ItemHomeGalleryBinding extends ViewDataBinding {
    protected AdListener listener;
    protected NewsImagesViewModel viewModel;
    public final NewItemBottomBinding includedLayout;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final LinearLayout tagLayout;
    public final TextView countView;

    /**
     * includedLayout is the binding of a nested layout and is passed in as a binding object rather
     * than as a plain view.
     */
    protected ItemHomeGalleryBinding(Object bindingComponent, View root, int localFieldCount, NewItemBottomBinding includedLayout
            , ImageView imageFirst
            , ImageView imageSecond
            , ImageView imageThird
            , LinearLayout tagLayout
            , TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.tagLayout = tagLayout;
        this.countView = countView;
    }

    public static ItemHomeGalleryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeGalleryBinding bind(View view, Object component) {
        return (ItemHomeGalleryBinding) ViewDataBinding.bind(component, view, R.layout.item_home_gallery);
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; when it is false, root can
     * still serve as the layout parent.
     */
    public static ItemHomeGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemHomeGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_gallery, root, attachToRoot, component);
    }

    public static ItemHomeGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view comes back unattached.
     */
    @Deprecated
    public static ItemHomeGalleryBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemHomeGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_gallery, null, false, component);
    }

    public AdListener getListener() {
        return listener;
    }

    /**
     * getListener and getViewModel return the protected fields, so implementations must write
     * listener and viewModel for the getters to reflect them.
     */
    public abstract void setListener(AdListener listener);

    public abstract void setViewModel(NewsImagesViewModel viewModel);

    public NewsImagesViewModel getViewModel() {
        return viewModel;
    }

}
