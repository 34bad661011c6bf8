/*
 * Shows a paged list of themes with pull-to-refresh and load-more, and holds no data of its own.
 * The activity connects the refresh layout's gestures to the view model's refreshCommand and
 * loadMoreCommand. It observes the view model's uiChange events to stop the header or footer
 * animation once a request ends. initData finishes with autoRefresh, which loads the first page
 * through the same refresh listener, so both listeners must be set before that call.
 */
package com.calrivio.eveningnews.ui.dynamic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.calrivio.eveningnews.databinding.ActivityAllThemeBinding;
import unnamed.AppViewModelFactory;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;

public class AllThemeActivity extends BaseActivity<ActivityAllThemeBinding, AllThemeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_theme;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public AllThemeViewModel initViewModel() {
        // The factory lets ViewModelProvider build AllThemeViewModel with its
        // application-and-repository constructor. The provider hands back the same instance to
        // this activity for as long as the activity's view-model store lives.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AllThemeViewModel.class);
    }

    @Override
    public void initData() {
        StatusBarUtils.StatusBarLightMode(AllThemeActivity.this);
        RefreshLottieHeader header = new RefreshLottieHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(true);
        // A pull-down resets the view model to page 0, which clears the list when the response
        // arrives.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refreshCommand.execute();
            }
        });
        // A pull-up asks the view model for the next page, which is appended to the current list.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreCommand.execute();
            }
        });
        // This starts the header animation and calls onRefresh, so the first page loads without a
        // gesture. It has to come after the listeners are set, or nothing would be requested.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        // The view model fires this when a page-0 request completes or fails. Without it the
        // header would keep spinning.
        viewModel.uiChange.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // This fires when a later-page request completes or fails, and ends the footer's loading
        // state.
        viewModel.uiChange.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
