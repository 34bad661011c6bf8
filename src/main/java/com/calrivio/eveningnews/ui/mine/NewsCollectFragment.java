/*
 * Shows the user's collected news in the shared manage-list fragment, backed by
 * NewsCollectViewModel. initData requests the first page and sets the empty-state type for
 * collections. A delete event removes the selected collections. A close event posts a RefreshEvent
 * on RxBus and then finishes the host activity.
 */
package com.calrivio.eveningnews.ui.mine;

import androidx.lifecycle.ViewModelProvider;

import unnamed.AppViewModelFactory;
import unnamed.RefreshEvent;
import me.goldze.mvvmhabit.bus.RxBus;
import androidx.lifecycle.Observer;

/**
 * Description: 新闻收藏Fragment
 */
public class NewsCollectFragment extends CommManageFragment<NewsCollectViewModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.getNewsCollectList();
        // The response is delivered later on the main thread, so this type is in place before an
        // empty first page reads it.
        viewModel.noDateType = "no_news_collect_type";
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
                viewModel.deleteNewsCollect();
            }
        });
        viewModel.uiChange.closeEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                //发送刷新通知
                RxBus.getDefault().post(new RefreshEvent(0));
                // The observer runs only while the view lifecycle is active, so the host activity
                // is still available to finish.
                getActivity().finish();
            }
        });
    }

    @Override
    public NewsCollectViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(NewsCollectViewModel.class);
    }
}
