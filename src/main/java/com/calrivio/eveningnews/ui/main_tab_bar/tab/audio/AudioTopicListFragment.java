/*
 * Shows one audio topic's paged list in a pull-to-refresh RecyclerView, driven by
 * AudioTopicListViewModel. The topic id arrives in the fragment arguments. initParam reads it and
 * initData hands it to the view model, so initParam has to run first for the right topic to load.
 * initViewObservable maps the view model's one-shot UI events onto the refresh layout (finish
 * refresh, finish load-more, no more data, auto refresh) and onto single-item redraws. onResume
 * starts an automatic refresh while the list is still empty, and a large enough scroll broadcasts
 * an event over RxBus.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.audio;

import com.calrivio.eveningnews.event.BroadcastEvent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.BundleKeys;
import unnamed.FragmentAudioTopicListBinding;
import me.goldze.mvvmhabit.bus.RxBus;
import androidx.lifecycle.Observer;

public class AudioTopicListFragment extends BaseFragment<FragmentAudioTopicListBinding, AudioTopicListViewModel> {

    /**
     * Topic id from the arguments; it is an empty string when the key is absent.
     */
    String uuid;

    /**
     * Stores the id under BundleKeys.ITEM_ID in the arguments bundle, which Android keeps across
     * fragment re-creation; initParam reads it back.
     */
    public static AudioTopicListFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.ITEM_ID, id);
        AudioTopicListFragment audioTopicListFragment = new AudioTopicListFragment();
        audioTopicListFragment.setArguments(bundle);
        return audioTopicListFragment;
    }


    /**
     * Installs the Lottie header and the classic footer and turns load-more on; it is called from
     * initData, where binding already exists.
     */
    public void iniRefreshLayout(){
        RefreshLottieHeader refreshLottieHeader = new RefreshLottieHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setRefreshHeader(refreshLottieHeader);
        binding.refreshLayout.setEnableLoadMore(true);
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragmnet_audio_topic_list;
    }

    @Override
    public AudioTopicListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AudioTopicListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        // The topic has to be set before any refresh, because the view model's request reads
        // topicId when it builds the call.
        viewModel.topicId = uuid;
        iniRefreshLayout();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a per-callback movement of more than 40 pixels in either direction posts
                // the event: a dy of -55 posts it, a dy of 30 does not.
                if (Math.abs(dy) > 40){
                    RxBus.getDefault().post(new BroadcastEvent("hide_voice_ohter_view"));
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        uuid = getArguments().getString(BundleKeys.ITEM_ID, "");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer is tied to the view lifecycle, so an event fired after the view is
        // destroyed never reaches a stale binding.
        viewModel.uiEvents.finishLoadMoreEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.finishRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.noMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.uiEvents.autoRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.uiEvents.reLoadItem.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The view model sends the adapter position of the changed row, so only that row
                // is rebound instead of the whole list.
                binding.recyclerView.getAdapter().notifyItemChanged(integer);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when nothing is loaded yet, so coming back to the screen keeps the pages
        // already fetched.
        if(viewModel.newsList.size() == 0){
            binding.refreshLayout.autoRefresh();
        }
    }
}
