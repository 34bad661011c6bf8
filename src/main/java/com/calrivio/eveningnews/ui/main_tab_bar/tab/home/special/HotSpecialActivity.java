/*
 * Shows a paged list of special topics under a title taken from the intent. Pull-down and pull-up
 * on the refresh layout run the view model's refresh and load-more commands. An automatic refresh
 * at start loads the first page. The view model's finish events then stop whichever spinner is
 * running. initParam reads the title, and initData applies it only when it is non-empty.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;

import com.calrivio.eveningnews.databinding.ActivityHotSpecialBinding;
import unnamed.AppViewModelFactory;
import unnamed.BundleKeys;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;

public class HotSpecialActivity extends me.goldze.mvvmhabit.base.BaseActivity<ActivityHotSpecialBinding, HotSpecialViewModel> {

     /**
      * Stays empty unless the intent carries a title extra. An empty value leaves the layout's own
      * title text in place.
      */
     String titleStr = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hot_special;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        StatusBarUtils.StatusBarLightMode(this);//适配状态栏文字变色
        RefreshLottieHeader header = new RefreshLottieHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        // Refresh resets the view model to page 0, and load-more advances it by one page. Both
        // fetch through the same request method.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshCommand.execute();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMoreCommand.execute();
            }
        });

        // Starts the first load without a user gesture by driving the layout into its refreshing
        // state, which runs the refresh listener attached above.
        binding.refreshLayout.autoRefresh();

        if (!TextUtils.isEmpty(titleStr))  binding.titleTv.setText(titleStr);


    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent().hasExtra(BundleKeys.TITLE)) titleStr = getIntent().getStringExtra(BundleKeys.TITLE);
    }

    @Override
    public void initViewObservable() {
        // Each request ends by firing one of these events, chosen by whether it was for page 0.
        // The matching spinner then stops.
        viewModel.uiChangeObservable.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiChangeObservable.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public HotSpecialViewModel initViewModel() {
        //使用自定义的Factory
        AppViewModelFactory factory = AppViewModelFactory.getInstance(BaseApplication.getInstance());
        // The factory supplies the repository that the view model's constructor takes. The
        // provider keeps one instance scoped to this activity.
        return new ViewModelProvider(this,factory).get(HotSpecialViewModel.class);
    }
}
