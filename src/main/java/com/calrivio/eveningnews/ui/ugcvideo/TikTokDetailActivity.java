/*
 * Shows a vertical, full-screen pager of user videos using one shared VideoView that is moved into
 * whichever page becomes current. ViewPager2 callbacks drive three things: pausing and resuming
 * PreloadManager by scroll state, asking the view model for more videos when paging forward, and
 * calling startPlay after a page is selected. startPlay finds the bound page view in the pager's
 * internal RecyclerView, attaches the player and its control component, and updates mCurPos.
 * Intent extras read in initParam are handed to the view model in initData, which owns videoList.
 * View-model events open the share dialog, finish refresh states, release the player and show the
 * playback-speed popup.
 */
package com.calrivio.eveningnews.ui.ugcvideo;

import com.calrivio.eveningnews.ui.video.cache.PreloadManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.video.widget.TikTokController;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.RenderViewFactory;
import unnamed.ActivityTikTokDetailBinding;
import unnamed.AppViewModelFactory;
import unnamed.CacheUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.SpeedBubbleDialog;
import androidx.lifecycle.Observer;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.ShareUtils;
import unnamed.StatusBarUtils;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * Registers itself as the player's state listener so it can react once a video is prepared.
 */
public class TikTokDetailActivity extends BaseActivity<ActivityTikTokDetailBinding, TikTokDetailViewModel> implements VideoView.OnStateChangeListener {
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    private VideoView mVideoView;
    /**
     * Position of the page that currently holds the player. Only startPlay updates it;
     * onPageSelected skips a position equal to it, and sharing reads the video at it.
     */
    private int mCurPos;
    private RecyclerView mViewPagerImpl;
    private List<UGCVideoDetailEntity> mVideosList = new ArrayList<>();


    private int index;
    private int type;
    private int pageIndex;
    private boolean isDuplicateRemoval;

    private void iniStateBar() {
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);
    }

    private void initVideoView() {
        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(RenderViewFactory.create());
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }


    private void initViewPager() {
        // 初始化ViewPager2
        binding.viewPager.setOffscreenPageLimit(4);
        // 取消滑动到头尾时的阴影
        binding.viewPager.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Item index recorded when a drag begins. It is compared with the scroll position to
            // work out direction and to decide when to load more.
            private int lastPosition;
            private boolean isBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    lastPosition = binding.viewPager.getCurrentItem();
                }
                // Preloading pauses during any drag or settle and resumes when the pager goes
                // idle, using the current page and the last scroll direction.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, isBackward);
                } else {
                    mPreloadManager.pausePreload(mCurPos, isBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled fires on every frame; nothing happens until the leading page
                // index differs from the one where the drag started.
                if (position == lastPosition) return;
                isBackward = position < lastPosition;
                //从第7的倍数页向后滑动时加载更多
                if(lastPosition != 0){
                    if(!isBackward && lastPosition%7 == 0){
                        viewModel.getVideoList();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == mCurPos) return;
                // Posting waits until the pager has laid out the new page, so its item view is
                // attached when startPlay looks for it. The view model is updated for that
                // position first.
                binding.viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.referenceVideoData(position);
                        startPlay(position);
                    }
                });
            }

        });
        // ViewPager2's first child is its internal RecyclerView; startPlay walks its attached
        // children to find the page's container.
        mViewPagerImpl = ((RecyclerView) binding.viewPager.getChildAt(0));
    }


    private void startPlay(int position) {
        // An out-of-range position returns before anything is released, so the current video keeps
        // playing. Otherwise statusFlag is true only when the item's status is 1.
        if(viewModel.videoList == null || viewModel.videoList.size()<=position){
            return;
        }else{
            UGCVideoDetailEntity ugcVideoDetailEntity = viewModel.videoList.get(position);
            if(ugcVideoDetailEntity.getStatus() == 1){
                viewModel.statusFlag.set(true);
            }else{
                viewModel.statusFlag.set(false);
            }

        }
        // 开始播放页面
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {

            View itemView = mViewPagerImpl.getChildAt(i);
            FrameLayout playerContainer = itemView.findViewById(R.id.container);
            // Each page's container must carry its adapter position as the R.id.index tag; pages
            // whose tag doesn't match are skipped.
            int index = (int) playerContainer.getTag(R.id.index);
            if(index != position){
                continue;
            }
            IControlComponent tikTokView = (IControlComponent) itemView.findViewById(R.id.tiktok_View);
            // The single VideoView is released and detached from its previous page before being
            // added here, because a view can have only one parent.
            mVideoView.release();
            com.calrivio.eveningnews.ui.video.util.Utils.removeViewFormParent(mVideoView);
            UGCVideoDetailEntity videoBean = viewModel.videoList.get(position);
            // PreloadManager maps the source URL to the address it plays from, which lets playback
            // use preloaded data.
            String playUrl = mPreloadManager.getPlayUrl(videoBean.getVideoUrl());
            L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
            mVideoView.setUrl(playUrl);
            mController.addControlComponent(tikTokView,true);
            // Inserted at index 0 so the video sits beneath the page's own views, such as the
            // control overlay.
            playerContainer.addView(mVideoView,0);
            //开始播放
            mVideoView.start();
            // Removing before adding keeps this activity registered only once, even though
            // startPlay runs for every page.
            mVideoView.removeOnStateChangeListener(this);
            mVideoView.addOnStateChangeListener(this);
            // Updated only when a matching view was found; if the page isn't bound, mCurPos keeps
            // the old value.
            mCurPos = position;
            break;
        }
    }

    public void iniRefreshLayout() {
        RefreshLottieHeader lottieHeader = new RefreshLottieHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        // Refresh is disabled and only load-more is enabled. The footer finish duration of 0
        // closes it with no delay once the view model signals completion.
        footer.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(lottieHeader);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tik_tok_detail;
    }

    @Override
    public void initData() {
        super.initData();
        iniStateBar();
        iniRefreshLayout();

        initViewPager();
        initVideoView();
        // Set after the page callback is registered; the callback uses it only on scroll-state
        // changes, which start once the user drags.
        mPreloadManager = PreloadManager.getInstance(this);
        viewModel.initData(type, pageIndex,mVideosList,isDuplicateRemoval);

        // The first list request runs 500 ms later, after the initial page has had a chance to
        // start.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getVideoList();
            }
        },500);

        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                // Page 0 is started directly because mCurPos already equals 0, so onPageSelected
                // would return early. Any other index jumps there without animation and lets
                // onPageSelected start playback.
                if (index == 0) {
                    startPlay(0);
                    viewModel.referenceVideoData(0);
                }
                else {
                    binding.viewPager.setCurrentItem(index, false);
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to 0 or false. The list extra replaces the field's initial
            // empty list.
            type = intent.getIntExtra("key_type", 0);
            index = intent.getIntExtra("key_index", 0);
            pageIndex = intent.getIntExtra("key_page_index",0);
            isDuplicateRemoval = intent.getBooleanExtra("key_duplicate_removal", false);
            mVideosList = intent.getParcelableArrayListExtra("newsList");
        }
    }

    @Override
    public int initVariableId() {
        //数据绑定变量id
        return 18;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.shareEvent.observe(this,unused -> {
            // Shares whichever video currently holds the player. When the title is empty, a
            // fallback text is built from the member name.
            UGCVideoDetailEntity bean = viewModel.videoList.get(mCurPos);
            if (bean == null) {
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            String title = bean.getTitle();
            if (StringUtils.isEmpty(title)) {
                title = bean.getMemberName() + "在示例新闻发布了一条视频，快点开来看看！";
            }
            ShareInfoEntity shareInfoEntity = new ShareInfoEntity(String.valueOf(bean.getId()),3, "https://m.news.example/app/detail/index.html#/svideo/"+bean.getId(), title, "", bean.getVideoUrl(), false);
            ShareUtils.showShareDialog(shareInfoEntity, new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    ToastUtils.showShortSafe("分享完成");
                    // Only a completed share reports shareArticleTask, keyed by the video id.
                    // Errors are just printed and a cancel does nothing.
                    viewModel.finishTask(TaskEnum.shareArticleTask, String.valueOf(bean.getId()));
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
        });
        // These observers let the view model close the refresh and load-more states, including the
        // no-more-data state.
        viewModel.uiChange.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object s) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiChange.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiChange.finishLoadMoreNoMoreData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // The view model can stop playback here without holding a reference to the player.
        viewModel.releaseVideoEvent.observe(this, aBoolean -> {
            mVideoView.release();
        });

        viewModel.changeSpeedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showChangeSpeedPopWindow();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity closes only if there is no player or
        // the player does not consume it.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destruction cancels pending preloads, clears the cache through CacheUtils and releases
        // the player.
        if(mPreloadManager!= null){
            mPreloadManager.removeAllPreloadTask();
        }
        CacheUtils.clearAllCache(this);
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.baidu.mobstat.StatService.onPause(this); // 代表统计结束
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        //准备完成
        if (playState == 2) {
            try {
                // The speed control appears only for videos of at least 60000 ms (one minute). Its
                // label is reset to 1.0X for each prepared video.
                if (mVideoView.getDuration() >= 60000) {
                    binding.container.setVisibility(View.VISIBLE);
                }else{
                    binding.container.setVisibility(View.INVISIBLE);
                }
                binding.titleView.setText("1.0X");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        com.baidu.mobstat.StatService.onResume(this); // 代表统计开始
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    /**
     * 显示切换速度pop
     */
    public void showChangeSpeedPopWindow() {

        try {
            if (mVideoView == null) {
                return;
            }
            // The popup opens with the player's current speed and is anchored 4 px up, below the
            // speed control container.
            SpeedBubbleDialog popup = new SpeedBubbleDialog(this, mVideoView.getSpeed());
            popup.setPosition(BubbleDialog.Position.BOTTOM)
                    .setOffsetY(-4)
                    .setClickedView(binding.container);
            popup.setTypeClickListener(new SpeedBubbleDialog.OnTypeClickListener() {
                @Override
                public void onClick(String item) {
                    // The three labels map to speeds 1, 1.5 and 2 and update the displayed label.
                    // Any other item changes nothing, but the popup still closes.
                    switch (item) {
                        case "正常":
                            mVideoView.setSpeed(1);
                            binding.titleView.setText("1.0X");
                            break;
                        case "1.5倍":
                            mVideoView.setSpeed(1.5f);
                            binding.titleView.setText("1.5X");
                            break;
                        case "2倍":
                            mVideoView.setSpeed(2);
                            binding.titleView.setText("2.0X");
                            break;
                    }
                    popup.dismiss();
                }
            });
            popup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public TikTokDetailViewModel initViewModel() {
        // Building the view model through the application-wide factory gives it its repository;
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(TikTokDetailViewModel.class);
    }
}
