/*
 * Shows the video collect list from VideoCollectViewModel as one pager page. initData starts the
 * first load, and the view model's delete and finish events are turned into a delete call and an
 * activity close. The delete observer is tied to the fragment's lifecycle and the finish observer
 * to its view's lifecycle.
 */
package com.calrivio.eveningnews.ui.mine;

import androidx.lifecycle.ViewModelProvider;

import unnamed.AppViewModelFactory;
import unnamed.ManageEvent;
import me.goldze.mvvmhabit.bus.RxBus;
import androidx.lifecycle.Observer;

public class VideoCollectFragment extends CommManageFragment<VideoCollectViewModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.getVideoCollectList();
        // Read only when an empty first page comes back, to pick the empty-state type.
        viewModel.noDateType = "no_video_collect_type";
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.deleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                viewModel.deleteVideoCollect();
            }
        });

        viewModel.uiChange.finishEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object integer) {
                // Announces ManageEvent(1) on RxBus before the activity closes.
                RxBus.getDefault().post(new ManageEvent(1));
                getActivity().finish();
            }
        });
    }

    @Override
    public VideoCollectViewModel initViewModel() {
        // The factory supplies the repository that the view model constructor needs, and
        // ViewModelProvider scopes the instance to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory)
                .get(VideoCollectViewModel.class);
    }
}
