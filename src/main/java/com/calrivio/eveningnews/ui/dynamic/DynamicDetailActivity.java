/*
 * Shows one post and its comments in a pull-to-refresh list. initData expects initParam to have
 * already stored the post id from the launching intent; it passes the id to the view model and
 * starts an auto refresh, or closes the screen when the id is missing. Refresh and load-more
 * gestures run the view model's commands, and the view model's UI events stop the spinners or ask
 * for a new refresh. The player is taken from whichever list row carrying R.id.player attaches,
 * and initVideoView sets it up and starts it. onDestroy releases it only if the view model has
 * signalled a video post.
 */
package com.calrivio.eveningnews.ui.dynamic;

import com.calrivio.eveningnews.ui.video.cache.PreloadManager;
import com.calrivio.eveningnews.utils.GlideUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.ui.video.widget.CenterLayoutManager;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.calrivio.eveningnews.databinding.ActivityDynamicDetailBinding;
import unnamed.AppViewModelFactory;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

public class DynamicDetailActivity extends BaseActivity<ActivityDynamicDetailBinding, DynamicDetailViewModel> {
    /**
     * Post id from the "dynamicId" intent extra. It stays null when the extra is absent, and
     * initData then finishes the activity.
     */
    private String mDynamicId;
    /**
     * Player of the most recently attached row that has R.id.player. It is null until such a row
     * attaches. A detach does not clear it, so it can outlive its row.
     */
    private VideoView mVideoView;
    private CenterLayoutManager mLinearLayoutManager;
    /**
     * Becomes true once showVideoEvent fires and stays true. It is the only thing that lets
     * onDestroy release the player.
     */
    private boolean isVideo = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.StatusBarLightMode(this);
        // The header and footer are installed before refresh and load-more are enabled, so the
        // first autoRefresh already shows the custom header.
        RefreshLottieHeader header = new RefreshLottieHeader(this);
        ClassicsFooter refreshFooter = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(refreshFooter);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The view model's refresh command resets paging to the first page and reloads
                // both the post and its comments.
                viewModel.refreshCommand.execute();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more only asks for the next comment page; the post itself is not fetched
                // again.
                viewModel.loadMoreCommand.execute();
            }
        });
        // The post's row holds the player. It is kept when the row attaches, so onDestroy can
        // release it after the row has scrolled out of the list.
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Rows without a player return null here and leave the kept player unchanged.
                VideoView player = view.findViewById(R.id.player);
                if (player != null) {
                    mVideoView = player;
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // The id must reach the view model before autoRefresh, because the refresh listener runs
        // refreshCommand and its requests read viewModel.dynamicId. A null or empty id closes the
        // screen with no request.
        if(!StringUtils.isEmpty(mDynamicId)){
            viewModel.dynamicId = mDynamicId;
            binding.refreshLayout.autoRefresh();
        }else {
            finish();
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent().hasExtra("dynamicId")) {
            mDynamicId = getIntent().getStringExtra("dynamicId");
        }
    }

    @Override
    public int initVariableId() {
        // The view model is bound to the activity's layout under this data-binding variable id.
        return 18;
    }

    /**
     * Precondition: mVideoView must already hold the attached row's player, and
     * video.getVideoUrl() must be non-null, or this throws. The cover image is loaded into the
     * prepare view's thumbnail before playback starts. Each call builds a new controller with
     * prepare, complete, error, title, control-bar and gesture components.
     */
    public void initVideoView(DynamicCommentEntity video) {
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        GlideUtils.loadImage(this, video.getVideoImg(), thumb);
        controller.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(this);//自动完成播放界面
        controller.addControlComponent(completeView);
        controller.addControlComponent(new ErrorView(this));//错误界面
        TitleView titleView = new TitleView(this);//标题栏
        controller.addControlComponent(titleView);
        controller.addControlComponent(new VodControlView(this));//点播控制条
        controller.addControlComponent(new GestureView(this));//滑动控制视图
        controller.setCanChangePosition(false);
        mVideoView.setVideoController(controller);
        String videoUrl = video.getVideoUrl();
        String playUrl;
        // Only URLs ending in ".mp4" (any case, so "clip.MP4" matches) get their play URL from the
        // preload manager. Anything else, for example "live.m3u8", is played as given.
        if (videoUrl.toLowerCase().endsWith(".mp4")) {
            playUrl = PreloadManager.getInstance(this).getPlayUrl(videoUrl);
        } else {
            playUrl = videoUrl;
        }
        mVideoView.setUrl(playUrl);
        mVideoView.start();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model ends each request by firing one of these events, and that is the only
        // place the spinners are stopped.
        viewModel.uiEvents.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Every requestRefresh from the view model (after login, a sent comment or a retry) goes
        // through autoRefresh. That ends up back in refreshCommand, so the whole list is rebuilt.
        viewModel.uiEvents.requestRefresh.observe(this, o -> {
            binding.refreshLayout.autoRefresh();
        });
        // This only records that the post is a video; it does not start playback.
        viewModel.showVideoEvent.observe(this, dynamicCommentEntity -> {
            isVideo = true;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both checks are needed. mVideoView may be set by an attached row, but it is only
        // released once a video event has been seen.
        if (isVideo && mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page visits are reported to the statistics service in pairs; onResume opens the visit
        // that this call closes.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public DynamicDetailViewModel initViewModel() {
        // The shared factory supplies the repository that DynamicDetailViewModel's constructor
        // needs; the provider keeps one instance per activity across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(DynamicDetailViewModel.class);
    }
}
