/*
 * Data-binding base for the activity_personal_dynamic_or_video layout, exposing its app bar,
 * collapsing toolbar, image, MagicIndicator tab strip, toolbar and ViewPager2 as fields, alongside
 * the bound PersonalDynamicOrVideoViewModel. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component pass DataBindingUtil's default one. A concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalDynamicOrVideoViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PersonalDynamicOrVideoActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 pager;

    /**
     * The caller resolves the views; fid goes to ViewDataBinding as the number of observable
     * fields the binding may track.
     */
    protected PersonalDynamicOrVideoActivityBinding(Object bindingComponent, View root, int fid
            , AppBarLayout appBarLayout
            , CollapsingToolbarLayout collapsingLayout
            , ImageView imageView
            , MagicIndicator indicator
            , Toolbar toolbar
            , ViewPager2 pager) {
        super(bindingComponent, root, fid);
        this.appBarLayout = appBarLayout;
        this.collapsingLayout = collapsingLayout;
        this.imageView = imageView;
        this.indicator = indicator;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    /**
     * With attachToParent true the inflated root is added to parent; either way the default
     * binding component is used.
     */
    @NonNull
    public static PersonalDynamicOrVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalDynamicOrVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding generated for it, which is
        // cast to this type.
        return (PersonalDynamicOrVideoActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_dynamic_or_video, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static PersonalDynamicOrVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalDynamicOrVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root is inflated detached, so it gets no layout params from a
        // container.
        return (PersonalDynamicOrVideoActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_dynamic_or_video, null, false, bindingComponent);
    }

    /**
     * Abstract, so the concrete binding decides how the new model reaches viewModel and the views.
     */
    public abstract void setViewModel(@Nullable PersonalDynamicOrVideoViewModel viewModel);

    @Nullable
    public PersonalDynamicOrVideoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Read through getViewModel; only this class hierarchy and package can assign it.
     */
    @Nullable
    protected PersonalDynamicOrVideoViewModel viewModel;

    /**
     * Wraps a root view that is already inflated instead of inflating a new one.
     */
    public static PersonalDynamicOrVideoActivityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalDynamicOrVideoActivityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (PersonalDynamicOrVideoActivityBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_personal_dynamic_or_video);
    }
}
