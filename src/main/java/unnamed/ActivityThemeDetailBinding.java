/*
 * Holds typed references to the views of the activity_theme_detail layout, which are an app bar, a
 * collapsing toolbar, cover, back and share images, a list inside a SmartRefreshLayout, a toolbar
 * and four text views, together with a ThemeDetailViewModel variable. Screens use it instead of
 * looking each view up by id. Every inflate and bind overload ends in a ViewDataBinding call that
 * is given this layout id, and the result is cast to this type. setViewModel is left abstract, so
 * a concrete subclass decides how a new model reaches the views. getViewModel only returns the
 * protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.dynamic.ThemeDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

/**
 * 专题新闻详情
 */
public abstract class ActivityThemeDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so its reference never
     * changes for the life of the binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    @Bindable
    protected ThemeDetailViewModel viewModel;

    /**
     * The first three arguments go unchanged to ViewDataBinding. _localFieldCount sets how many
     * observable slots the subclass can register listeners on.
     */
    protected ActivityThemeDetailBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         AppBarLayout appBarLayout,
                                         CollapsingToolbarLayout collapsingToolbarLayout,
                                         ImageView coverImage,
                                         ImageView backImage,
                                         ImageView shareImage,
                                         RecyclerView recyclerView,
                                         SmartRefreshLayout smartRefreshLayout,
                                         Toolbar toolbar,
                                         TextView titleText,
                                         TextView subtitleText,
                                         TextView contentText,
                                         TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.dateText = dateText;
    }

    /**
     * Accepts null, and getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable ThemeDetailViewModel viewModel);

    @Nullable
    public ThemeDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component, so callers that need no custom binding adapters
     * can use this short form.
     */
    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's layout id. When
        // attachToRoot is true, the inflated tree is also added to root.
        return (ActivityThemeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // No parent is passed, so the layout root's layout parameters are not resolved against a
        // container. Callers must add the returned root view themselves.
        return (ActivityThemeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme_detail, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated, such as one set through setContentView, rather
     * than creating new views.
     */
    public static ActivityThemeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThemeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_theme_detail layout, because that layout id
        // decides which binding is built for it.
        return (ActivityThemeDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_theme_detail);
    }
}
