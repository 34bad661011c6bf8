/*
 * Shows the user's subscribed news in a pull-to-refresh list with a load-more footer. It is backed
 * by a NewsListViewModel that AppViewModelFactory builds and that is scoped to this fragment
 * alone. initData sets the view model's login state and its isMineSubscribe flag, then prepares
 * the refresh layout. It fetches at once only when UserManager reports no login. The observers
 * turn the view model's uiEvents into refresh-layout calls and start the login flow when the view
 * model raises loginRequiredEvent.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ActivityBindingBase;
import unnamed.AppViewModelFactory;
import unnamed.UserManager;
import androidx.lifecycle.Observer;

public class MineSubscribeFragment extends BaseFragment<ActivityBindingBase, NewsListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_subscribe;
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
        // A finish duration of 0 lets the footer leave its finished state with no delay after each
        // page loads.
        footer.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(true);

    }


    @Override
    public void initData() {
        super.initData();
        viewModel.iniLoginState();
        // Set before the fetch below, so getMineSubscribe already runs with the flag true.
        viewModel.isMineSubscribe.set(true);
        iniRefreshLayout();
        // The fetch happens only when no user is logged in. When a user is logged in, this
        // fragment issues no fetch itself, and it observes no loginState change.
        if (!UserManager.getInstance().isLogin()) {
            viewModel.getMineSubscribe();
        }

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
        viewModel.uiEvents.loginRequiredEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                LoginManager.getInstance(getActivity().getActivityResultRegistry(), getActivity()).toLogin(new LoginManager.ResultListener() {
                    @Override
                    public void onResult(boolean state) {

                    }
                });
            }
        });
        // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so the footer can
        // load pages again.
        viewModel.uiEvents.resetNoMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.resetNoMoreData();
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
        // Scoped to this fragment, unlike the parent-scoped view model of the all-subscriptions
        // list, so each MineSubscribeFragment keeps its own list state.
        return new ViewModelProvider(this, factory).get(NewsListViewModel.class);
    }
}
