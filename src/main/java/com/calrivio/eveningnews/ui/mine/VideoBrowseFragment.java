/*
 * Shows the video browse-history list from VideoBrowseViewModel as one page of the manage pager.
 * initData starts the first page load, and the view model's delete and finish events are turned
 * into a delete call and an activity close.
 */
package com.calrivio.eveningnews.ui.mine;

import androidx.lifecycle.ViewModelProvider;

import unnamed.AppViewModelFactory;
import unnamed.ManageEvent;
import me.goldze.mvvmhabit.bus.RxBus;
import androidx.lifecycle.Observer;

public class VideoBrowseFragment extends CommManageFragment<VideoBrowseViewModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.getVideoBrowseList();
        // Set right after the request is started. It is read only when an empty first page comes
        // back, to pick the empty-state type.
        viewModel.noDateType = "no_video_read_type";
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.deleteEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                viewModel.deleteVideoBrowse();
            }
        });
        viewModel.uiChange.finishEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object integer) {
                // Posts ManageEvent(1) on RxBus before finishing, so subscribers elsewhere hear of
                // the change.
                RxBus.getDefault().post(new ManageEvent(1));
                getActivity().finish();
            }
        });
    }

    @Override
    public VideoBrowseViewModel initViewModel() {
        // A factory is needed because the view model constructor also takes an
        // EveningNewsRepository. Scoping it to this fragment gives each page its own instance.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory)
                .get(VideoBrowseViewModel.class);
    }
}
