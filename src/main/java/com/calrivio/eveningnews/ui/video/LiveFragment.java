/*
 * Fragment that shows the live-stream list from LiveViewModel. It installs a Lottie refresh header
 * and a classic footer, and shows a skeleton until the first refresh result arrives. It turns the
 * view model's events into calls on the refresh layout and into single-row updates when a like
 * changes. onResume starts a refresh whenever the list is empty.
 */
package com.calrivio.eveningnews.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.LiveListFragmentBinding;
import androidx.lifecycle.Observer;

/**
 * 直播列表
 */
public class LiveFragment extends BaseFragment<LiveListFragmentBinding, LiveViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_list;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        iniRecycleView();
    }

    public void iniRecycleView() {
        //设置刷新样式
        RefreshLottieHeader refreshHeader = new RefreshLottieHeader(getActivity());
        //底部刷新
        ClassicsFooter refreshFooter = new ClassicsFooter(getActivity());
        // A finish duration of 0 makes the footer drop its finished state at once, so load-more
        // can be triggered again straight away.
        refreshFooter.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(refreshFooter);
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        binding.refreshLayout.setEnableLoadMore(true);
        // The skeleton stays up until the first refreshEvent arrives, on success or on error. The
        // refreshEvent observer then swaps in the real content.
        binding.skeletonLayout.showSkeleton();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.loadMoreEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.events.refreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Checked so that the switch back to the original view happens only once, on the
                // first refresh.
                if (binding.skeletonLayout.isSkeleton()) {
                    binding.skeletonLayout.showOriginal();
                }
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.events.noMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.events.likeChangedEvent.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Passes the like button id as a payload, so an adapter bind that reads payloads
                // can update just that button instead of redrawing the whole row.
                binding.recyclerView.getAdapter().notifyItemChanged(integer, R.id.like_btn);
            }
        });
        viewModel.events.autoRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers both the first showing and a return to the fragment after an empty or failed
        // load, since the list is still empty in both cases.
        if (viewModel.liveList.size() == 0) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public LiveViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through the app factory, so the same view model and its list
        // outlive view recreation.
        return new ViewModelProvider(this, factory).get(LiveViewModel.class);
    }
}
