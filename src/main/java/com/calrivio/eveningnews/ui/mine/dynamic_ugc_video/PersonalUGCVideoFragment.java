/*
 * Shows one user's short-video list inside a pull-to-refresh layout. The user id travels in the
 * fragment arguments, and initData copies it into the view model before the first autoRefresh. The
 * view model's uiEvents drive the refresh layout: ending a refresh or load-more, marking no more
 * data, and starting an automatic refresh. onResume triggers another refresh whenever the video
 * list is still empty.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.FragmentPersonalUgcVideoBinding;
import androidx.lifecycle.Observer;
import unnamed.VideoSdkInitializer;

public class PersonalUGCVideoFragment extends BaseFragment<FragmentPersonalUgcVideoBinding, PersonalUGCVideoViewModel> {

    public String userId;

    /**
     * Needed when the system recreates the fragment; the userId then comes from the saved
     * arguments.
     */
    public PersonalUGCVideoFragment() {
    }

    /**
     * userId is kept in the arguments, so a fragment the system recreates still has it, and is
     * handed to the view model in initData, before the first load.
     */
    public PersonalUGCVideoFragment(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_personal_ugc_video;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class binds the view model to the layout.
        return 18;
    }

    @Override
    public PersonalUGCVideoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PersonalUGCVideoViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        //视频SDK初始化
        VideoSdkInitializer.init(BaseApplication.getInstance().getApplicationContext());
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, userId becomes null.
        userId = getArguments() == null ? null : getArguments().getString("userId");
        viewModel.userId = userId;
        iniRefreshLayout();
        // Triggers the layout's refresh, which starts the first load.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observers are bound to the view lifecycle, so they stop once the view is destroyed
        // and cannot touch a dead binding.
        viewModel.uiEvents.finishLoadMoreEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.finishRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.noMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        viewModel.uiEvents.autoRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list on resume, for example after a failed or empty first load, triggers
        // another refresh.
        if (viewModel.videoList.size() == 0){
            binding.refreshLayout.autoRefresh();
        }
    }

    public void iniRefreshLayout(){
        RefreshLottieHeader refreshLottieHeader = new RefreshLottieHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        // A finish duration of 0 hides the footer as soon as loading ends.
        classicsFooter.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setRefreshHeader(refreshLottieHeader);
        binding.refreshLayout.setEnableLoadMore(true);
    }
}
