/*
 * Shows the news list of one column, named by the uuid given to newInstance, in a pull-to-refresh
 * layout with a load-more footer. The uuid travels through the fragment arguments. initParam reads
 * it back, and initData marks a fragment-scoped NewsListViewModel as a PGC list, hands it the uuid
 * and requests the first page. The observers pass the view model's uiEvents on to the refresh
 * layout to finish refresh or load-more, mark the end of data, or start an auto refresh.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.BundleKeys;
import com.calrivio.eveningnews.databinding.FragmentSubscribeNewsBinding;
import androidx.lifecycle.Observer;

public class SubscribeNewsListFragment extends BaseFragment<FragmentSubscribeNewsBinding, NewsListViewModel> {
    /**
     * 栏目id
     */
    private String uuid;

    /**
     * The public no-argument constructor lets the framework re-create the fragment. The uuid then
     * comes back from the saved arguments, not from a constructor parameter.
     */
    public SubscribeNewsListFragment() {
    }

    public static SubscribeNewsListFragment newInstance(String uuid) {
        Bundle bundle = new Bundle();
        // Kept in the arguments rather than only in a field, so it survives the fragment being
        // re-created.
        bundle.putString(BundleKeys.UUID, uuid);
        SubscribeNewsListFragment newsListFragment = new SubscribeNewsListFragment();
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_subscribe_news;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    /**
     * 初始化自定义的 View
     */
    public void iniRefreshLayout() {
        RefreshLottieHeader header = new RefreshLottieHeader(getActivity());
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(true);

    }

    @Override
    public void initData() {
        super.initData();
        iniRefreshLayout();
        // Both the PGC flag and the column id are set before getList, so the first request already
        // uses them.
        viewModel.isPgc.set(true);
        viewModel.initParam(uuid);
        viewModel.getList();

    }

    @Override
    public void initParam() {
        super.initParam();
        // Must have run before initData, which passes uuid to the view model.
        uuid = getArguments().getString(BundleKeys.UUID, "");

    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishRefresh.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                //结束刷新
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.finishLoadMore.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                //结束刷新
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.finishLoadMoreWithNoMoreData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                //结束刷新
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.uiEvents.autoRefresh.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                //自动刷新
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public NewsListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(NewsListViewModel.class);
    }

}
