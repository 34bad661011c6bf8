/*
 * Abstract binding for R.layout.item_home_banner that keeps the inflated Banner view and a
 * BannerViewModel. Subclasses implement setViewModel to store the model that getViewModel returns.
 * Each overload without a component takes DataBindingUtil.getDefaultComponent() and forwards to
 * its deprecated counterpart. That counterpart casts the ViewDataBinding result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;
import com.youth.banner.Banner;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
    public final Banner banner;
    /**
     * Null until a subclass's setViewModel runs.
     */
    protected BannerViewModel viewModel;

    /**
     * The third argument, named visible here, reaches ViewDataBinding as its local field count;
     * the banner view is kept for callers.
     */
    protected ItemHomeBannerBinding(Object component, View anchor, int visible, Banner banner) {
        super(component, anchor, visible);
        this.banner = banner;
    }

    public abstract void setViewModel(BannerViewModel viewModel);

    public BannerViewModel getViewModel() {
        return this.viewModel;
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and never attaches the view.
        return (ItemHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner, (ViewGroup)null, false, component);
    }

    public static ItemHomeBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBannerBinding bind(View view, Object component) {
        return (ItemHomeBannerBinding)ViewDataBinding.bind(component, view, R.layout.item_home_banner);
    }
}
