/*
 * Shows the user's collected UGC videos in the shared manage-list fragment, backed by
 * MyUGCVideoCollectModel. On start it sets the empty-state type, pads the list horizontally and
 * triggers a refresh. A delete event from the view model runs the deletion of the checked items.
 * Coming back to the page with an empty list refreshes it again.
 */
package com.calrivio.eveningnews.ui.mine;

import androidx.lifecycle.ViewModelProvider;

import unnamed.AppViewModelFactory;
import com.blankj.utilcode.util.SizeUtils;
import androidx.lifecycle.Observer;

/**
 * Description: 我的UGC视频（收藏）Page
 */
public class MyUGCVideoCollectFragment extends CommManageFragment<MyUGCVideoCollectModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.noDateType = "no_news_read_type";
        binding.refreshLayout.autoRefresh();
        // The padding is 12dp on the left and right only; the top and bottom stay at 0.
        binding.recyclerView.setPadding(SizeUtils.dp2px(12.0F), 0, SizeUtils.dp2px(12.0F), 0);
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
                viewModel.deleteMyUGCVideoCollect();
            }
        });
        viewModel.uiChange.closeEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 列表为空时重新加载
        if (viewModel.items.size() == 0) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public MyUGCVideoCollectModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MyUGCVideoCollectModel.class);
    }
}
