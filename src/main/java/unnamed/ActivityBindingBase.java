/*
 * Declares the binding for the fragment_mine_subscribe layout: a RecyclerView, a
 * SmartRefreshLayout and a bindable NewsListViewModel whose setter the concrete subclass supplies.
 * The static inflate overloads and bind build an instance from that layout through
 * DataBindingUtil. They use its default component unless one is passed, and callers get this
 * abstract type back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_mine_subscribe: the refreshable list of subscribed news.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * getViewModel reads this field back, and the concrete subclass sets it in setViewModel.
     */
    @Bindable
    protected NewsListViewModel viewModel;

    protected ActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

    @Nullable
    public NewsListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot has the usual
        // LayoutInflater meaning: either the view is added to root, or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindingBase>inflateInternal(inflater, R.layout.fragment_mine_subscribe, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindingBase bind(@NonNull View view) {
        // The layout id tells DataBindingUtil which binding to create for view.
        return (ActivityBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_subscribe);
    }
}
