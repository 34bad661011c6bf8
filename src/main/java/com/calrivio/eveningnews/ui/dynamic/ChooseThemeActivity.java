/*
 * Shows a paged list of themes for the user to pick one, with pull-to-refresh and load-more. The
 * activity forwards the refresh layout's gestures to the view model's refreshCommand and
 * loadMoreCommand. It observes uiChange to end the header or footer animation once a request
 * completes or fails. initData ends with autoRefresh, which loads the first page through the
 * refresh listener, so the listeners must be in place before it.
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

import unnamed.AppViewModelFactory;
import com.calrivio.eveningnews.databinding.ActivityChooseThemeBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;

public class ChooseThemeActivity extends BaseActivity<ActivityChooseThemeBinding, ChooseThemeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_theme;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public ChooseThemeViewModel initViewModel() {
        // The factory lets ViewModelProvider build ChooseThemeViewModel with its
        // application-and-repository constructor.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ChooseThemeViewModel.class);
    }

    @Override
    public void initData() {
        StatusBarUtils.StatusBarLightMode(ChooseThemeActivity.this);
        RefreshLottieHeader header = new RefreshLottieHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(true);
        // A pull-down reloads from page 0, which replaces the list.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refreshCommand.execute();
            }
        });
        // A pull-up requests the next page, which is appended to the list.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreCommand.execute();
            }
        });
        // This runs onRefresh at once, so the first page loads with the header shown. The listener
        // above must already be set.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        // The view model fires this after a page-0 request completes or fails.
        viewModel.uiChange.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // The view model fires this after a later-page request completes or fails.
        viewModel.uiChange.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

}
