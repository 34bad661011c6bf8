/*
 * Lists the user's submitted tips in a pull-to-refresh list that pages in more items. initData
 * sets up the title bar, the header and the footer. It sends the refresh and load-more gestures to
 * the view model's commands and then starts a refresh so the first page loads. initViewObservable
 * stops the header or footer when the view model signals that a request ended. It also starts a
 * new refresh when the view model asks for one, for example after a tip is submitted elsewhere.
 */
package com.calrivio.eveningnews.ui.report;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppViewModelFactory;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ReportLayoutBindingBase;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;

public class MyReportActivity extends BaseActivity<ReportLayoutBindingBase,MyReportViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_report;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.StatusBarLightMode(this);
        binding.titleBar.textView.setText("我的报料");
        // The title bar's image slot shows the add-tip icon and is made visible here.
        binding.titleBar.imageView.setImageDrawable(getResources().getDrawable(R.mipmap.add_report_btn));
        binding.titleBar.imageView.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnableLoadMore(true);
        RefreshLottieHeader refreshLottieHeader = new RefreshLottieHeader(this);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setRefreshHeader(refreshLottieHeader);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh command resets the view model to page 0 before requesting.
                viewModel.refreshCommand.execute();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreCommand.execute();
            }
        });
        // autoRefresh plays the header animation and calls onRefresh, which loads page 0. Without
        // it the list stays empty until the user pulls.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        // Every refresh must be finished here, or the header keeps spinning. The view model
        // signals this on both success and failure.
        viewModel.uiState.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiState.finishLoadingMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        // refreshRequested comes from the empty-state button or from a RefreshEvent. Going through
        // autoRefresh keeps the header animation in step with the load.
        viewModel.uiState.refreshRequested.observe(this, o -> binding.refreshLayout.autoRefresh());
    }

    @Override
    public MyReportViewModel initViewModel() {
        AppViewModelFactory viewModelFactory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, viewModelFactory).get(MyReportViewModel.class);
    }
}
