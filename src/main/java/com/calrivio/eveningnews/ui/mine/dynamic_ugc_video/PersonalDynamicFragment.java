/*
 * Shows a refreshable, pageable list backed by PersonalDynamicViewModel for the userId passed in
 * the fragment arguments. Pull and load-more gestures call the view model's refreshCommand and
 * loadMoreCommand. The view model's uiChange events finish those gestures or mark the end of the
 * data. A refresh starts automatically after setup, on request from the view model, and on resume
 * whenever the list is still empty.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.FragmentPersonalDynamicBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.lifecycle.Observer;

/**
 * 个人动态
 */
public class PersonalDynamicFragment extends BaseFragment<FragmentPersonalDynamicBinding, PersonalDynamicViewModel> {

    /**
     * Copy of the userId argument, filled in initData.
     */
    public String userId;

    /**
     * Android recreates fragments through this constructor, so any userId must come from the
     * restored arguments.
     */
    public PersonalDynamicFragment() {
    }

    /**
     * userId is kept in the arguments, so a fragment the system recreates still has it, and is
     * copied into the view model in initData.
     */
    public PersonalDynamicFragment(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_personal_dynamic;
    }

    /**
     * Installs the header and footer and routes both gestures to view model commands. It needs the
     * binding, so it is called from initData.
     */
    private void RefreshHeaderLayout() {
        final RefreshLottieHeader mClassicsHeader = new RefreshLottieHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setRefreshHeader(mClassicsHeader);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refreshCommand.execute();

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreCommand.execute();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Arguments are absent if the no-argument constructor was used directly, which leaves
        // userId null.
        userId = getArguments() == null ? null : getArguments().getString("userId");
        viewModel.userId = userId;

        // The listeners must be attached before autoRefresh, or the first refresh would reach no
        // view model command.
        RefreshHeaderLayout();
        binding.refreshLayout.autoRefresh();


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each uiChange event ends one state: refresh, load-more, or load-more with no further
        // data.
        viewModel.uiChange.refreshLoadMoreLayoutFinishcommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiChange.loadMoreFininshcommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.uiChange.loadNoFininshcommand.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // Lets the view model start a refresh that runs the same listener as a user pull.
        viewModel.uiChange.autoRefreshCommand.observe(this, o -> {
            binding.refreshLayout.autoRefresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list on return, for example after a failed first load, triggers another
        // refresh.
        if (viewModel.items.size() == 0) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public PersonalDynamicViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PersonalDynamicViewModel.class);
    }
}
