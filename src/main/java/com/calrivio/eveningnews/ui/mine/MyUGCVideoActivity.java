/*
 * Hosts the page that lists the user's UGC videos and links a pull-to-refresh layout to
 * MyUGCVideoViewModel through the base activity's hooks. initParam starts the video SDK, and
 * initData sets up the header and footer before it triggers the first automatic refresh.
 * initViewObservable turns the view model's finish, no-more-data and retry events into calls on
 * binding.refreshLayout. The layout shows only the loading state that the view model reports
 * through these events.
 */
package com.calrivio.eveningnews.ui.mine;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.MyUGCVideoViewModel;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AppViewModelFactory;
import unnamed.VideoSdkInitializer;
import unnamed.MyUgcVideoBindingBase;
import androidx.lifecycle.Observer;

/**
 * 我的UGC视频 Page
 */

public class MyUGCVideoActivity extends BaseActivity<MyUgcVideoBindingBase, MyUGCVideoViewModel> {
    /**
     * 初始化刷新头布局
     */
    public void iniRefreshLayout() {
        // Pull-down uses a Lottie-animated header, and pull-up uses a classic text footer.
        RefreshLottieHeader refreshHeader = new RefreshLottieHeader(this);
        ClassicsFooter refreshFooter = new ClassicsFooter(this);
        // A finish duration of zero lets the footer close without delay once a load-more ends.
        refreshFooter.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(refreshFooter);
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        // Pull-up loading starts enabled and can later be switched to its no-more-data state by
        // the loadMoreWithNoMoreData event.
        binding.refreshLayout.setEnableLoadMore(true);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The base activity inflates this layout, and its binding exposes the refreshLayout used
        // throughout this class.
        return R.layout.activity_my_ugcvideo;
    }

    @Override
    public int initVariableId() {
        // The base class binds the view model into the layout under this variable id, so it must
        // match the id generated for the layout's variable.
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        // The header and footer are installed before autoRefresh so that the first refresh already
        // runs with them.
        iniRefreshLayout();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Only the application context goes to the SDK, so nothing tied to this activity's
        // lifetime is passed in.
        VideoSdkInitializer.init(BaseApplication.getInstance().getApplicationContext());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //上拉刷新完成
        viewModel.uiChange.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Ends the footer's loading animation and leaves load-more enabled.
                binding.refreshLayout.finishLoadMore();
            }
        });
        //下拉刷新完成
        viewModel.uiChange.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        //设置刷新头不能加载更多
        viewModel.uiChange.loadMoreWithNoMoreData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Switches the footer into its no-more-data state instead of only ending the load.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        //请求错误时，重新刷新
        viewModel.uiChange.autoRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // autoRefresh replays the pull-down gesture, so the layout's refresh listener runs
                // again and gives a retry path.
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public MyUGCVideoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        // Scoping to this activity keeps one view model across configuration changes, and the
        // factory supplies the constructor arguments the default provider cannot.
        return new ViewModelProvider(this, factory).get(MyUGCVideoViewModel.class);
    }
}
