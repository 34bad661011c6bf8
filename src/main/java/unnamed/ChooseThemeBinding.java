/*
 * Abstract data-binding class for the activity_choose_theme layout, exposing the layout's
 * RecyclerView, SmartRefreshLayout and title TextView as final fields, plus the
 * ChooseThemeViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_choose_theme. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setViewModel and the view updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.dynamic.ChooseThemeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class ChooseThemeBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView titleView;

    /**
     * Read by getViewModel; it stays null until an implementation of setViewModel assigns it.
     */
    protected ChooseThemeViewModel viewModel;

    protected ChooseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView) {
        // _localFieldCount is handed straight to ViewDataBinding; the three view references come
        // from the subclass after it has mapped the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(ChooseThemeViewModel viewModel);

    public ChooseThemeViewModel getViewModel() {
        return viewModel;
    }

    public static ChooseThemeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component, so both inflate paths produce the same subclass for
        // this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseThemeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast holds only because R.layout.activity_choose_theme is the layout this binding
        // class belongs to. The view is added to root only when attachToRoot is true.
        return (ChooseThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_theme, root, attachToRoot, component);
    }

    public static ChooseThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseThemeBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root and false, so the returned view is detached and has no parent layout
        // params.
        return (ChooseThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_theme, null, false, component);
    }

    public static ChooseThemeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseThemeBinding bind(View view, Object component) {
        // Wraps a view that is already inflated instead of inflating a new one; the view must come
        // from activity_choose_theme.
        return (ChooseThemeBinding) ViewDataBinding.bind(component, view, R.layout.activity_choose_theme);
    }
}
