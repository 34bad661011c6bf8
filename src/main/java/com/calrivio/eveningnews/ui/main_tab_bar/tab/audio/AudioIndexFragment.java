/*
 * Shows the audio index list in a pull-to-refresh layout and turns the ViewModel's one-shot UI
 * events into refresh-layout calls. initData sets up the Lottie header and the classic footer,
 * then ties scrolling and the stop-voice button to RxBus broadcasts that other screens can react
 * to. initViewObservable maps the finish, no-more-data, auto-refresh and item-changed events onto
 * the refresh layout and the list adapter. The list itself lives in AudioIndexViewModel, obtained
 * through the shared app factory, and the first load starts from onResume while that list is still
 * empty.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.audio;

import com.calrivio.eveningnews.event.BroadcastEvent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.FragmentAudioIndexBinding;
import me.goldze.mvvmhabit.bus.RxBus;
import androidx.lifecycle.Observer;

public class AudioIndexFragment extends BaseFragment<FragmentAudioIndexBinding, AudioIndexViewModel> {

    /**
     * Load more is switched on here so the footer can trigger paging. The header and footer are
     * built from the hosting activity, so this must run while the fragment is attached, as it does
     * from initData.
     */
    public void iniRefreshLayout() {
        RefreshLottieHeader lottieHeader = new RefreshLottieHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setRefreshHeader(lottieHeader);
        binding.refreshLayout.setEnableLoadMore(true);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragmnet_audio_index;
    }

    @Override
    public void initData() {
        super.initData();
        iniRefreshLayout();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a vertical move of more than 40 pixels in one callback posts the hide
                // event: a fling with dy -55 posts it, and a 12-pixel nudge does not. A long
                // scroll can post it many times.
                if (Math.abs(dy) > 40) {
                    RxBus.getDefault().post(new BroadcastEvent("hide_voice_ohter_view"));
                }
            }

        });

        binding.voiceStopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post(new BroadcastEvent("stop_voice"));
            }
        });
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer is tied to the view lifecycle owner, so events stop reaching the binding
        // once the view is destroyed.
        viewModel.uiEvents.finishLoadMoreEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.finishRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiEvents.noMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        viewModel.uiEvents.autoRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                binding.refreshLayout.autoRefresh();
            }
        });

        // The value is a position in the ViewModel's newsList, sent after a like succeeds, so only
        // that row is rebound.
        viewModel.uiEvents.notifyItemEvent.observe(getViewLifecycleOwner(),new Observer<Integer>() {
            @Override
            public void onChanged(Integer obj) {
                binding.recyclerView.getAdapter().notifyItemChanged(obj);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a load on every resume while nothing is loaded, including after a failed first
        // page left the list empty.
        if(viewModel.newsList.size() == 0){
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public AudioIndexViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AudioIndexViewModel.class);
    }


}
