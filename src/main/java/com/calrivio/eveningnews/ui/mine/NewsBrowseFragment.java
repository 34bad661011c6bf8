/*
 * Shows the news browsing history in the shared manage-list fragment, driven by
 * NewsBrowseViewModel. initData requests the first page and sets the empty-state type that is used
 * if that page is empty. A delete event removes the selected records. A close event posts a
 * RefreshEvent on RxBus and then finishes the host activity.
 */
package com.calrivio.eveningnews.ui.mine;

import androidx.lifecycle.ViewModelProvider;

import unnamed.AppViewModelFactory;
import unnamed.RefreshEvent;
import me.goldze.mvvmhabit.bus.RxBus;
import androidx.lifecycle.Observer;

/**
 * Description: 新闻浏览记录Fragment
 */
public class NewsBrowseFragment extends CommManageFragment<NewsBrowseViewModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.getNewsBrowseList();
        // The response is delivered later on the main thread, so this value is already set when
        // the empty-page branch reads it.
        viewModel.noDateType = "no_news_read_type";
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.deleteEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                viewModel.deleteNewsBrowse();
            }
        });
        viewModel.uiChange.closeEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                //发送刷新通知
                RxBus.getDefault().post(new RefreshEvent(0));
                // The observer runs only while the view lifecycle is active, so getActivity()
                // returns the host at this point.
                getActivity().finish();
            }
        });
    }

    @Override
    public NewsBrowseViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(NewsBrowseViewModel.class);
    }
}
