/*
 * Data-binding class for the fragment_subscribe_news layout, giving direct access to its
 * RecyclerView and SmartRefreshLayout and holding a NewsListViewModel. Inflate overloads create
 * the views from that layout, and bind overloads wrap a view already inflated from it. Variants
 * without a component argument supply DataBindingUtil's default component and defer to the
 * deprecated overloads that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;

public abstract class FragmentSubscribeNewsBinding extends ViewDataBinding {

    /**
     * Set through the abstract setViewModel in the concrete subclass; null until then.
     */
    protected NewsListViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public abstract void setViewModel(NewsListViewModel newsListViewModel);

    /**
     * The first three arguments go unchanged to ViewDataBinding as component, root view and local
     * field count; the last two become the public view fields.
     */
    protected FragmentSubscribeNewsBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    public NewsListViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * viewGroup supplies layout parameters, and z decides whether the new root is also added to
     * it.
     */
    public static FragmentSubscribeNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscribeNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentSubscribeNewsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_subscribe_news, viewGroup, z, obj);
    }

    public static FragmentSubscribeNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscribeNewsBinding bind(View view, Object obj) {
        // Expects a view whose layout is fragment_subscribe_news and returns the binding wrapping
        // it.
        return (FragmentSubscribeNewsBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_subscribe_news);
    }

    public static FragmentSubscribeNewsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscribeNewsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent, so the root is not attached anywhere and gets no parent-based
        // layout parameters.
        return (FragmentSubscribeNewsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_subscribe_news, null, false, obj);
    }
}
