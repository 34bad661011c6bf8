/*
 * Shows a pull-to-refresh, paged news list in which one shared video player moves into whichever
 * item is playing. A factory method stores the arguments, initParam reads them, and initData
 * builds the list, the player and the refresh layout and passes the column uuid to the view model.
 * View-model events observed in initViewObservable finish the refresh and load-more animations.
 * When scrolling settles, the first fully visible player container starts playback, and mCurPos
 * records which adapter position holds the player. The player is registered under the "seamless"
 * key in VideoViewManager, so onStart, the picture-in-picture handling and onDestroy can find it
 * again after the screen was left for a detail page or a float window.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home;

import unnamed.PipManager;
import com.calrivio.eveningnews.ui.video.cache.PreloadManager;
import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.event.BroadcastEvent;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexFragment;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.calrivio.eveningnews.ui.video.widget.CenterLayoutManager;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.BundleKeys;
import io.reactivex.disposables.Disposable;
import com.calrivio.eveningnews.databinding.FragmentNewsListBinding;
import unnamed.GlobalDisposables;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.NewsEventReporter;
import unnamed.PlaybackStartedEvent;
import io.reactivex.functions.Consumer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.StringEvent;
import androidx.lifecycle.Observer;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.VolumeControlView;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.L;

public class NewsListFragment extends BaseFragment<FragmentNewsListBinding, NewsListViewModel> {
    /**
     * Filled from the arguments in initParam; uuid stays null when the bundle has no UUID key,
     * while pgcUuid and columnName fall back to an empty string.
     */
    private String uuid;
    private boolean isPgc;
    private String pgcUuid;
    private boolean isSpecials;
    private String columnName;
    /**
     * Built in iniList; startPlay, restoreVideoView and resetVideoView map an adapter position to
     * its view through it, and the completion handler smooth-scrolls with it.
     */
    CenterLayoutManager mLinearLayoutManager;

    /**
     * Set when the shared-element exit transition ends and cleared at each onStart; onResume
     * releases the player after a detail visit only while this is still false.
     */
    private boolean isSharedElementExit = false;
    private boolean isSharedElementStart = false;
    /**
     * Defaults to true; besides enabling the pull header, it chooses in onResume between a direct
     * refresh with a wait dialog and an animated autoRefresh.
     */
    private boolean canRefresh = true;
    /**
     * While true, onPause keeps the player running and finished playback does not scroll on;
     * onResume clears it once the parent is visible again.
     */
    private boolean mSkipToDetail;
    /**
     * Bus subscription from registerRxBus, kept in GlobalDisposables until onDestroy removes it.
     */
    private Disposable mSubscription;
    /**
     * The single player shared by all items; registerRxBus can swap it for the instance stored
     * under "pip" or "seamless".
     */
    protected VideoView mVideoView;
    protected StandardVideoController mController;
    protected CompleteView mCompleteView;
    protected ErrorView mErrorView;
    protected VodControlView vodControlView;
    TitleView mTitleView;
    private VolumeControlView mVolumeControlView;
    /**
     * Adapter position that currently holds the player, or -1 when none does; mLastPos keeps the
     * previous one so startPlay can redraw that item.
     */
    protected int mCurPos = -1;
    protected int mLastPos = -1;
    /**
     * Posts "pause_voice" each time playback enters the playing state; startPlay removes and
     * re-adds it so it stays registered only once.
     */
    private final VideoView.OnStateChangeListener mPauseVoiceListener = new VideoView.OnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            if (playState == VideoView.STATE_PLAYING) {
                RxBus.getDefault().post(new BroadcastEvent("pause_voice"));
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    /**
     * Restores the video view once the shared element exit transition ends.
     * Returns false when the activity has no such transition.
     */
    private boolean addTransitionListener() {
        Transition transition = getActivity().getWindow().getSharedElementExitTransition();
        if (transition != null) {
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                    isSharedElementStart = true;
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // Restoring only after the transition has ended avoids moving the player while
                    // the shared element is still animating back.
                    isSharedElementExit = true;
                    restoreVideoView();
                    // Removing the listener keeps it from firing again on later transitions of the
                    // same window transition.
                    transition.removeListener(this);
                }

                @Override
                public void onTransitionCancel(Transition transition) {
                    // A cancelled transition does not restore the player, so isSharedElementExit
                    // stays false and onResume releases it instead.
                    transition.removeListener(this);
                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
            // True means the restore is deferred to the transition end; onStart restores at once
            // only on false.
            return true;
        }
        return false;
    }

    /**
     * Plays the first item whose player container is fully visible.
     */
    private void autoPlayVideo(RecyclerView view) {
        try {
            // No autoplay while the float window owns playback.
            if (PipManager.getInstance().isStartFloatWindow()) {
                return;
            }
            if (view == null) {
                return;
            }
            // Only attached children are counted, so the loop scans the item views currently laid
            // out, not the whole adapter.
            int childCount = view.getChildCount();
            L.d("ChildCount:" + String.valueOf(childCount));
            for (int i = 0; i < childCount; i++) {
                View loopView = view.getChildAt(i);
                if (loopView != null) {
                    Rect rect = new Rect();
                    View videoView = loopView.findViewById(R.id.player_container);
                    if (videoView != null) {
                        // getLocalVisibleRect gives the visible part in the container's own
                        // coordinates, so it is fully visible only when top is 0 and bottom equals
                        // its height. For example, a 600 px container with its top 100 px scrolled
                        // off yields top 100 and is skipped.
                        videoView.getLocalVisibleRect(rect);
                        int videoHeight = videoView.getHeight();
                        if (rect.top == 0 && rect.bottom == videoHeight) {
                            // Either branch ends the loop, so at most one item starts per call; a
                            // container without the index tag stops the search without playing.
                            if (videoView.getTag(R.id.index) == null) {
                                break;
                            } else {
                                startPlay((Integer) videoView.getTag(R.id.index));
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NewsListFragment newInstance(String uuid, String columnName) {
        // Delegates with isPgc false.
        return newInstance(uuid, columnName, false);
    }

    public static NewsListFragment newInstance(String uuid, String columnName, boolean isPgc) {
        // The literal keys here must match the ones initParam reads; the UUID key comes from
        // BundleKeys.
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.UUID, uuid);
        bundle.putBoolean("isPgc", isPgc);
        bundle.putString("columnName", columnName);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only this variant stores pgcUuid, and initData forwards it to the view model only when isPgc
     * is true.
     */
    public static NewsListFragment newPgcInstance(String uuid, String columnName, String pgcUuid) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.UUID, uuid);
        bundle.putBoolean("isPgc", true);
        bundle.putString("columnName", columnName);
        bundle.putString("pgcUuid", pgcUuid);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static NewsListFragment newSpecialsInstance(String uuid, String columnName, boolean isSpecials) {
        // Each factory sets just one of the flags; initParam supplies defaults for the others
        // (isPgc and isSpecials false, canRefresh true).
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.UUID, uuid);
        bundle.putBoolean("isSpecials", isSpecials);
        bundle.putString("columnName", columnName);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static NewsListFragment newInstanceCanRefresh(String uuid, String columnName, boolean canRefresh) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.UUID, uuid);
        bundle.putBoolean("canRefresh", canRefresh);
        bundle.putString("columnName", columnName);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initParam() {
        super.initParam();
        // Forces portrait; releaseVideoView puts it back to portrait after full screen.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Expects the bundle from one of the factory methods.
        if (getArguments().containsKey(BundleKeys.UUID)) {
            uuid = getArguments().getString(BundleKeys.UUID);
        }
        isPgc = getArguments().getBoolean("isPgc", false);
        pgcUuid = getArguments().getString("pgcUuid", "");
        isSpecials = getArguments().getBoolean("isSpecials", false);
        columnName = getArguments().getString("columnName", "");
        canRefresh = getArguments().getBoolean("canRefresh", true);

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_list;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    public void iniList() {
        // The layout's own binding sets a plain linear manager; it runs first so this one stays.
        binding.executePendingBindings();
        // A centering layout manager, so finished playback can smooth-scroll to the next item.
        mLinearLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only a detached item whose container's first child is the shared player triggers
                // a release; other items scrolling away are ignored.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer != null) {
                    View v = playerContainer.getChildAt(0);
                    // release the player when its item scrolls out, unless it is full screen
                    if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // no auto play while the refresh header is being pulled or released
                boolean isDragging = binding.refreshLayout.getState().isDragging;
                boolean isRelease = binding.refreshLayout.getState() == RefreshState.RefreshReleased;
                if (isDragging || isRelease) {
                    return;
                }
                // Waiting for the idle state means a fling starts at most one player, after it
                // settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Small movements are ignored; a scroll step with dy of 25 posts nothing, while dy
                // of -60 (absolute 60) posts the hide event.
                if (Math.abs(dy) > 40) {
                    RxBus.getDefault().post(new BroadcastEvent("hide_voice_ohter_view"));
                }
            }
        });
    }

    public void iniVideoView() {
        // Created once per initData; registered under "seamless" at the end of this method.
        mVideoView = new VideoView(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                try {
                    // While the float window plays, state changes are ignored so the player is not
                    // detached from it.
                    if (PipManager.getInstance().isStartFloatWindow()) {
                        return;
                    }
                    // On idle the player leaves its item and the position moves to mLastPos, so
                    // the next startPlay redraws that item.
                    if (playState == VideoView.STATE_IDLE) {
                        com.calrivio.eveningnews.ui.video.util.Utils.removeViewFormParent(mVideoView);
                        mLastPos = mCurPos;
                        mCurPos = -1;
                    }
                    if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        // scroll on to the next item when playback finishes
                        if (mCurPos < viewModel.items.size() - 1 && !mSkipToDetail) {
                            mLinearLayoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), mCurPos + 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The shared components are added once here; each item's PrepareView is attached later in
        // startPlay and restoreVideoView.
        mController = new StandardVideoController(getActivity());
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);
        vodControlView = new VodControlView(getActivity());
        mController.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(getActivity());
        mController.addControlComponent(gestureView);
        // The mute choice lives in the view model, so startPlay applies it to every later video.
        mVolumeControlView = new VolumeControlView(getActivity(), BarUtils.getStatusBarHeight(), new VolumeControlView.VolumeChangeListener() {
            @Override
            public void onChange(boolean isMute) {
                viewModel.setVideoMute(isMute);
            }
        });
        mController.addControlComponent(mVolumeControlView);
        // Rotation-driven full screen stays off; releaseVideoView switches it off again after each
        // release.
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);
        // The "seamless" key is how restoreVideoView, registerRxBus and onDestroy locate this
        // player.
        VideoViewManager.instance().add(mVideoView, "seamless");
    }

    @Override
    public void initData() {
        NewsEventReporter.list(uuid, columnName);
        // Both setups must come before any playback, since startPlay needs the layout manager and
        // the player.
        iniList();
        iniVideoView();
        viewModel.isPgc.set(isPgc);
        viewModel.isSpecials.set(isSpecials);
        binding.refreshLayout.setEnableRefresh(canRefresh);
        RefreshLottieHeader header = new RefreshLottieHeader(getActivity());
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        // A zero finish duration hides the footer as soon as loading ends.
        footer.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }
        });
        // Called after the listeners are in place; the PGC uuid is passed only for PGC columns.
        viewModel.initParam(uuid);
        if (isPgc) {
            viewModel.setPgcUuid(pgcUuid);
        }
    }

    public void refresh() {
        try {
            viewModel.onRefreshCommand.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.refreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object data) {
                // Stops the header, reports the refresh and, when nested in IndexFragment, lets
                // the parent end its own refresh.
                binding.refreshLayout.finishRefresh();
                NewsEventReporter.refreshList(uuid, columnName);
                try {
                    if (getParentFragment() instanceof IndexFragment) {
                        ((IndexFragment) getParentFragment()).finishRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.uiEvents.loadMoreEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object data) {
                binding.refreshLayout.finishLoadMore();
                NewsEventReporter.loadMoreList(uuid, columnName);
            }
        });
        viewModel.uiEvents.noMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object data) {
                // Marks the footer as exhausted; enableLoadMoreEvent turns loading more back on.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        viewModel.uiEvents.loginEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object data) {
                // The login result is not used here.
                LoginManager.getInstance(getActivity().getActivityResultRegistry(), getActivity()).toLogin( new LoginManager.ResultListener() {
                    @Override
                    public void onResult(boolean success) {

                    }
                });
            }
        });
        viewModel.uiEvents.autoRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object data) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.uiEvents.enableLoadMoreEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object data) {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public NewsListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through the shared application factory.
        return new ViewModelProvider(this, factory).get(NewsListViewModel.class);
    }

    protected void startPlay(int position) {
        try {
            // Repeated idle scrolls over the same item do not restart it.
            if (mCurPos == position) return;
            // Only one item plays at a time, so the previous player is released first.
            if (mCurPos != -1) {
                releaseVideoView();
            }
            // Assumes the item at this position is a NewsListNewsViewModel.
            NewsDetailEntity news = ((NewsListNewsViewModel) viewModel.items.get(position)).entity.get();
            // dynamic items only play when their file is a video
            if (news.getNewsFlag() == NewsFlagEnum.video.getCode() || news.getProperties() == null
                    || news.getProperties().getDynamicInfo() == null || news.getNewsFlag() != NewsFlagEnum.dynamic.getCode()
                    || news.getProperties().getDynamicInfo().getFileType() == 1) {
                // The first video URL wins; otherwise the dynamic info's video URL is used, and
                // without either the method returns without playing.
                String playUrl = "";
                if (!TextUtils.isEmpty(news.getFirstVideoUrl())) {
                    playUrl = news.getFirstVideoUrl();
                    // Matching is case-insensitive, so "clip.MP4" goes through PreloadManager
                    // while other URLs are played as given.
                    if (playUrl.toLowerCase().endsWith(".mp4")) {
                        playUrl = PreloadManager.getInstance(getActivity()).getPlayUrl(playUrl);
                    }
                } else {
                    if (!TextUtils.isEmpty(news.getProperties().getDynamicInfo().getVideoUrl())) {
                        playUrl = news.getProperties().getDynamicInfo().getVideoUrl();
                        if (playUrl.toLowerCase().endsWith(".mp4")) {
                            playUrl = PreloadManager.getInstance(getActivity()).getPlayUrl(playUrl);
                        }
                    } else {
                        // The earlier release already left mCurPos at -1, so nothing is playing
                        // after this return.
                        return;
                    }
                }
                mVideoView.removeOnStateChangeListener(mPauseVoiceListener);
                mVideoView.addOnStateChangeListener(mPauseVoiceListener);
                mVideoView.setUrl(playUrl);
                mTitleView.setTitle(news.getTitle());
                // With no laid-out view for the position the URL is set but playback never starts.
                View itemView = mLinearLayoutManager.findViewByPosition(position);
                if (itemView == null) return;
                PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
                mController.addControlComponent(prepareView, true);
                mVideoView.setVideoController(mController);
                mVideoView.setMute(viewModel.isVideoMute());
                // A view can have only one parent, so the player must leave its old item before
                // being added here.
                com.calrivio.eveningnews.ui.video.util.Utils.removeViewFormParent(mVideoView);
                FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
                // hide the control bar when the container is narrower than half the screen
                if (news.getNewsFlag() == 103 && news.getProperties() != null
                        && news.getProperties().getVideoInfo() != null && news.getProperties().getVideoInfo().getWidth() > 0) {
                    int videoWidth = playerContainer.getWidth();
                    if (CommUtils.getScreenWidth() > videoWidth * 2) {
                        vodControlView.setVisibility(View.GONE);
                    }
                }
                // Index 0 places the player below the container's other children, such as the
                // prepare view.
                playerContainer.addView(mVideoView, 0);
                // Redraws the previously playing item so it returns to its idle look.
                if (binding.recyclerView.getAdapter() != null && mLastPos != -1 && mLastPos != position) {
                    binding.recyclerView.getAdapter().notifyItemChanged(mLastPos);
                }
                mVideoView.start();
                // Set only after start so an early return above leaves the old state untouched.
                mCurPos = position;
                RxBus.getDefault().post(new BroadcastEvent("pause_voice"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerRxBus() {
        // Receives every bus object and branches on its type.
        mSubscription = RxBus.getDefault()
                .toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        try {
                            if (o instanceof LoginSuccessEvent) {
                            } else if (o instanceof StringEvent) {
                                StringEvent event = (StringEvent) o;
                                // take over the player from the picture-in-picture window
                                if (event.type.equals("close_pip_view")) {
                                    // Takes the player back from the picture-in-picture window and
                                    // registers it under "seamless"; without one it adopts the
                                    // existing seamless player.
                                    if (VideoViewManager.instance().get("pip") != null) {
                                        mVideoView = VideoViewManager.instance().get("pip");
                                        VideoViewManager.instance().remove("pip");
                                        VideoViewManager.instance().add(mVideoView, "seamless");
                                    } else if (VideoViewManager.instance().get("seamless") != null) {
                                        mVideoView = VideoViewManager.instance().get("seamless");
                                    }
                                }
                            } else if (o instanceof PlaybackStartedEvent) {
                                // Another player starting pauses this one.
                                if (mVideoView != null) {
                                    mVideoView.pause();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        GlobalDisposables.add(mSubscription);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalDisposables.remove(mSubscription);
        // Removes the "seamless" entry only while it still points at this fragment's player, so a
        // player registered by another screen is kept.
        if (mVideoView != null && VideoViewManager.instance().get("seamless") == mVideoView) {
            VideoViewManager.instance().remove("seamless");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving for a detail page keeps the player alive so it can be moved back.
        if (!mSkipToDetail) {
            releaseVideoView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // An empty list loads on resume; with the header disabled it refreshes directly behind
            // a wait dialog, otherwise autoRefresh runs the refresh listener.
            if (viewModel.newsDetails.size() == 0) {
                if (!canRefresh) {
                    WaitDialog.show("\u52a0\u8f7d\u4e2d");
                    refresh();
                } else {
                    binding.refreshLayout.autoRefresh();
                }
            }
            if (PipManager.getInstance().isStartFloatWindow()) {
                return;
            }
            // Acts only when the parent is visible and returning from a detail page; the flag is
            // cleared, and the player is released unless the shared-element exit completed.
            if ((getParentFragment() != null && !getParentFragment().isHidden())) {
                if (!mSkipToDetail) return;
                mSkipToDetail = false;
                if (!isSharedElementExit) {
                    releaseVideoView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With the float window active, the current item's controller is reset to idle instead of
        // getting the player back.
        if (PipManager.getInstance().isStartFloatWindow()) {
            resetVideoView();
            return;
        }
        // Cleared on each start so a previous transition cannot count as completed.
        isSharedElementExit = false;
        if (!addTransitionListener()) {
            restoreVideoView();
        }
    }

    /**
     * Moves the shared seamless video view back into the current item.
     */
    private void restoreVideoView() {
        // With mCurPos at -1 no view is found and nothing is restored.
        View itemView = mLinearLayoutManager.findViewByPosition(mCurPos);
        if (itemView == null || mVideoView == null) return;
        if (VideoViewManager.instance().get("seamless") == null) return;
        // Adopts whichever player is registered under "seamless", which may differ from the field
        // after a detail or pip screen used it.
        mVideoView = VideoViewManager.instance().get("seamless");
        com.calrivio.eveningnews.ui.video.util.Utils.removeViewFormParent(mVideoView);
        FrameLayout player = itemView.findViewById(R.id.player_container);
        player.addView(mVideoView, 0);
        mController.addControlComponent((IControlComponent) itemView.findViewById(R.id.prepare_view), true);
        // Syncs the controller to the player's current state so an ongoing playback shows
        // correctly in the item.
        mController.setPlayState(mVideoView.getCurrentPlayState());
        mController.setPlayerState(mVideoView.getCurrentPlayerState());
        mVolumeControlView.updateVolumeState();
        // Deferred by 100 ms and applied only when the controller has no parent, so a controller
        // that is still attached is not set again.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mController.getParent() == null) {
                        mVideoView.setVideoController(mController);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    public void releaseVideoView() {
        // Stops playback, leaves full screen, restores portrait and clears mCurPos, so the next
        // startPlay starts fresh.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
        mController.setEnableOrientation(false);
    }

    /**
     * Resets the controller of the current item to its idle state.
     */
    private void resetVideoView() {
        // With no view for mCurPos there is nothing to reset.
        View itemView = mLinearLayoutManager.findViewByPosition(mCurPos);
        if (itemView == null) return;
        mController.addControlComponent((IControlComponent) itemView.findViewById(R.id.prepare_view), true);
        mController.setPlayState(VideoView.STATE_IDLE);
        mController.setPlayerState(VideoView.PLAYER_NORMAL);
    }

    public void setCanRefresh(boolean isCanRefresh) {
        // Can be called before or after the view exists; the layout is updated only when
        // reachable, and the field is read again in initData and onResume.
        try {
            canRefresh = isCanRefresh;
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setEnableRefresh(canRefresh);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
