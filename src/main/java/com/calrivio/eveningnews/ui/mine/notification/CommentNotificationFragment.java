package com.calrivio.eveningnews.ui.mine.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.FragmentCommentNotificationBinding;
import androidx.lifecycle.Observer;

public class CommentNotificationFragment extends BaseFragment<FragmentCommentNotificationBinding, NotificationViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comment_nofification;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    public void iniRecycleView() {
        RefreshLottieHeader lottieHeader = new RefreshLottieHeader(getActivity());

        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(classicsFooter);

        binding.refreshLayout.setRefreshHeader(lottieHeader);

        //使刷新视图可以触发加载更多
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void initData() {
        super.initData();
        iniRecycleView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.commentUiChange.loadMoreFinishEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.commentUiChange.refreshFinishEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.commentUiChange.loadMoreNoMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.commentUiChange.autoRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.commentNotificationList.size() == 0) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public NotificationViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(getActivity(), factory).get(NotificationViewModel.class);
    }
}
