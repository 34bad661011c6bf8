/*
 * Shows a vertical list of news videos that plays at most one video inline, by moving a single
 * VideoView and StandardVideoController between the rows' player_container frames. When scrolling
 * settles, autoPlayVideo picks the first row whose player frame is fully visible and startPlay
 * attaches the player there; mCurPos holds the playing row or -1. Tapping a row releases playback,
 * keeps the player under the "seamless" key in VideoViewManager and opens the detail screen; on
 * return onStart and onResume reattach it, waiting for a shared-element exit transition when there
 * is one. A bus subscription takes the player back from picture-in-picture and pauses it on
 * playback-start events, and starting a video posts a pause_voice broadcast.
 */
package com.calrivio.eveningnews.ui.video;


import unnamed.StringEvent;
import unnamed.PipManager;
import com.calrivio.eveningnews.ui.video.cache.PreloadManager;
import com.calrivio.eveningnews.event.BroadcastEvent;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.news.detail.VideoDetailActivity;
import com.calrivio.eveningnews.ui.video.component.PrepareView;
import com.calrivio.eveningnews.ui.video.widget.CenterLayoutManager;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.AppViewModelFactory;
import unnamed.PlaybackStartedEvent;
import io.reactivex.functions.Consumer;
import unnamed.GlobalDisposables;
import com.calrivio.eveningnews.databinding.FragmentVideoListBinding;
import androidx.lifecycle.Observer;
import io.reactivex.disposables.Disposable;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.VolumeControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.L;

public class VideoListFragment extends BaseFragment<FragmentVideoListBinding, VideoListViewModel> {
    /**
     * Index of the row currently holding the player; -1 means none, set by releaseVideoView and by
     * the idle play state.
     */
    protected int mCurPos = -1;
    /**
     * Starts as -1 and changes only when the player goes idle, taking the value mCurPos had just
     * before.
     */
    protected int mLastPos = mCurPos;
    CenterLayoutManager mLinearLayoutManager;
    private VolumeControlView mVolumeControlView;

    /**
     * 视频控制器
     */
    protected StandardVideoController mController;
    /**
     * 视频出错时的控制界面
     */
    protected ErrorView mErrorView;
    /**
     * 视频播放完成时的控制界面
     */
    protected CompleteView mCompleteView;

    /**
     * 视频标题
     */
    protected TitleView mTitleView;
    /**
     * 视频View
     */
    protected VideoView mVideoView;
    private Disposable mSubscription;
    /**
     * True while the user has gone to the detail screen: onPause then keeps the player, completion
     * does not advance to the next row, and onResume clears it.
     */
    private boolean mSkipToDetail;
    private VideoView.OnStateChangeListener mPlayStateListener;


    /**
     * Returns true only when the window has a shared-element exit transition and the listener was
     * attached; onStart then leaves restoreVideoView to the transition end instead of calling it
     * at once. The listener removes itself on end or cancel, so one transition triggers at most
     * one restore; a cancelled transition restores nothing and leaves isSharedElementExit false.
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
                    // Once set, onResume leaves the player that restoreVideoView reattaches
                    // instead of releasing it.
                    isSharedElementExit = true;
                    restoreVideoView();
                    transition.removeListener(this);
                }

                @Override
                public void onTransitionCancel(Transition transition) {
                    transition.removeListener(this);
                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
            return true;
        }
        return false;
    }

    /**
     * Skipped while the floating picture-in-picture window is shown. Checks attached children top
     * to bottom and plays the first whose player frame is fully visible vertically:
     * getLocalVisibleRect gives top 0 and bottom equal to the height only then, e.g. a 600 px
     * frame with 100 px scrolled off has top 100 and is passed over.
     */
    private void autoPlayVideo(RecyclerView view) {
        try {
            if (PipManager.getInstance().isStartFloatWindow()) {
                return;
            }
            if (view == null) return;
            int cCount = view.getChildCount();
            L.d("ChildCount:" + cCount);
            for (int i = 0; i < cCount; i++) {
                View itemView = view.getChildAt(i);
                if (itemView == null) continue;
                Rect visibleRect = new Rect();
                View playerContainer = itemView.findViewById(R.id.player_container);
                // A child without a player frame ends the whole scan, not just that child.
                if (playerContainer == null) {
                    return;
                }
                playerContainer.getLocalVisibleRect(visibleRect);
                int height = playerContainer.getHeight();
                if (visibleRect.top == 0 && visibleRect.bottom == height) {
                    // The row position comes from the frame's R.id.index tag; a missing tag fails
                    // when unboxed and the exception is only printed below.
                    startPlay((Integer) playerContainer.getTag(R.id.index));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when picture-in-picture is active on start: gives the current row its PrepareView back
     * and puts the controller in the idle state, so the row shows its cover instead of the moved
     * player.
     */
    private void resetVideoView() {
        View itemView = mLinearLayoutManager.findViewByPosition(mCurPos);
        if (itemView == null) return;

        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
        mController.addControlComponent(prepareView, true);
        mController.setPlayState(VideoView.STATE_IDLE);
        mController.setPlayerState(10);
    }

    private boolean isSharedElementExit = false;
    private boolean isSharedElementStart = false;

    /**
     * Puts the shared "seamless" player back into the current row after the detail screen; it
     * returns without change if that row is not laid out, no player exists or nothing is stored
     * under "seamless".
     */
    private void restoreVideoView() {
        View itemView = mLinearLayoutManager.findViewByPosition(mCurPos);
        if (itemView == null || mVideoView == null) {
            return;
        }
        if (VideoViewManager.instance().get("seamless") == null) return;
        mVideoView = VideoViewManager.instance().get("seamless");
        com.calrivio.eveningnews.ui.video.util.Utils.removeViewFormParent(mVideoView);
        FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
        // Inserted at index 0 so the player lies beneath the row's other children in the frame.
        playerContainer.addView(mVideoView, 0);

        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
        mController.addControlComponent(prepareView, true);
        // The controller copies the player's live play and player states so its UI matches
        // whatever playback continued elsewhere.
        mController.setPlayState(mVideoView.getCurrentPlayState());
        mController.setPlayerState(mVideoView.getCurrentPlayerState());

        mVolumeControlView.updateVolumeState();

        // After 100 ms the controller is reattached only if it has no parent view yet.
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

    private void videoItemClick(NewsDetailEntity detailEntity) {

        // indexOf uses the entity's equals, giving -1 when the item is not in the list; the index
        // becomes mCurPos so restoreVideoView later finds the row.
        int index = viewModel.videos.indexOf(detailEntity);
        mSkipToDetail = true;
        Bundle bundle = new Bundle();
        bundle.putString("id", detailEntity.getId());
        bundle.putParcelable("newsDetail", detailEntity);
        // Makes sure a "seamless" entry exists before the player is released and the detail screen
        // opens.
        if (VideoViewManager.instance().get("seamless") == null) {
            VideoViewManager.instance().add(mVideoView, "seamless");
        }
        if (mVideoView == null) {
            return;
        }
        mVideoView.release();
        mController.setPlayState(VideoView.STATE_IDLE);
        bundle.putBoolean("seamless_play", false);
        mCurPos = index;
        bundle.putBoolean("isFromVideoList", true);
        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);

    }

    public void iniRefreshLayout() {
        RefreshLottieHeader refreshLottieHeader = new RefreshLottieHeader(getActivity());

        ClassicsFooter footer = new ClassicsFooter(getActivity());
        // A zero finish duration closes the load-more footer at once after each page.
        footer.setFinishDuration(0);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(refreshLottieHeader);
        binding.refreshLayout.setEnableLoadMore(true);
        // The skeleton stays until the first finishRefreshEvent shows the real content.
        binding.skeletonLayout.showSkeleton();
    }

    public void iniVideoList() {
        mLinearLayoutManager = new CenterLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When the row holding the player scrolls off and the player is not fullscreen,
                // playback is released along with it; a fullscreen player keeps playing.
                FrameLayout frameLayout1 = view.findViewById(R.id.player_container);
                if (frameLayout1 != null) {
                    View v = frameLayout1.getChildAt(0);
                    if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }
            }

        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay runs only when scrolling stops and the refresh layout is neither being
                // dragged nor released for a refresh, so a pull-to-refresh does not start a video.
                if (!binding.refreshLayout.getState().isDragging &&
                        binding.refreshLayout.getState() != RefreshState.RefreshReleased) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        autoPlayVideo(recyclerView);
                    }

                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int dampingValue = Math.abs(dy);


            }
        });


    }

    /**
     * Builds the single player and controller reused by every row and registers the player under
     * "seamless"; it must run before startPlay or releaseVideoView, which use both without null
     * checks.
     */
    public void iniVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                try {
                    if (PipManager.getInstance().isStartFloatWindow()) {
                        return;
                    }
                    //监听VideoView播放状态
                    if (playState == VideoView.STATE_IDLE) {
                        com.calrivio.eveningnews.ui.video.util.Utils.removeViewFormParent(mVideoView);
                        mLastPos = mCurPos;
                        mCurPos = -1;
                    }
                    if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        // Advances only if a next row exists: with 5 videos, position 2 scrolls to
                        // 3 while position 4 stays; once the scroll settles, the scroll listener's
                        // autoplay check runs again.
                        if (mCurPos < viewModel.videos.size() - 1 && !mSkipToDetail) {
                            mLinearLayoutManager.smoothScrollToPosition(binding.recyclerView, new  RecyclerView.State(), mCurPos + 1);

                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mController = new StandardVideoController(getActivity());
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(getActivity()));
        mController.addControlComponent(new GestureView(getActivity()));
        mVolumeControlView = new VolumeControlView(getActivity(), BarUtils.getStatusBarHeight(), new VolumeControlView.VolumeChangeListener() {
            @Override
            public void onChange(boolean isChecked) {
                // The mute choice is stored in the view model, and startPlay applies it to every
                // new video.
                viewModel.setVideoMute(isChecked);
            }
        });
        mController.addControlComponent(mVolumeControlView);
        // Auto-rotation stays off; releaseVideoView turns it off again each time.
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);
        VideoViewManager.instance().add(mVideoView, "seamless");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_list;
    }


    @Override
    public VideoListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(VideoListViewModel.class);

    }


    @Override
    public void initData() {
        super.initData();
        // The bus subscription is set up first and the player last, so the list and refresh layout
        // exist before anything can play.
        registerRxBus();
        iniRefreshLayout();
        iniVideoList();
        iniVideoView();

    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer turns a view-model event into a widget action on the view lifecycle owner,
        // so nothing runs after the view is destroyed.
        viewModel.uiEvents.itemClickEvent.observe(getViewLifecycleOwner(), new Observer<NewsDetailEntity>() {
            @Override
            public void onChanged(NewsDetailEntity detailEntity) {
                VideoListFragment.this.videoItemClick(detailEntity);
            }
        });

        viewModel.uiEvents.finishLoadMoreEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.finishRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // The first refresh to finish replaces the skeleton with the real list.
                if (binding.skeletonLayout.isSkeleton()) {
                    binding.skeletonLayout.showOriginal();
                }
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.noMoreDataEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.uiEvents.likeChangedEvent.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Passing R.id.like_btn as payload lets the adapter redraw only the like part of
                // that row.
                binding.recyclerView.getAdapter().notifyItemChanged(integer, R.id.like_btn);
            }
        });
        viewModel.uiEvents.autoRefreshEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.autoRefresh();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the subscription made in registerRxBus.
        GlobalDisposables.remove(mSubscription);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving for the detail screen keeps the player so it can be restored; any other pause
        // stops playback.
        if (!mSkipToDetail) {
            releaseVideoView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list triggers a refresh every time the fragment resumes.
        if (viewModel.videos.size() == 0) {
            binding.refreshLayout.autoRefresh();
        }
        try {
            if (PipManager.getInstance().isStartFloatWindow()) {
                return;
            }
            // A missing parent fragment throws here and is only printed.
            if (getParentFragment().isHidden()) {
                return;
            }
            if (!mSkipToDetail) {
                return;
            }
            mSkipToDetail = false;

			// After a return from detail, the player is released unless a transition already ended
			// and restoreVideoView reattached it.
			if (!isSharedElementExit) {
				releaseVideoView();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
        // With the floating window active the row only reverts to its cover; otherwise the exit
        // flag is reset and the player is restored at once when there is no transition to wait
        // for.
        if (PipManager.getInstance().isStartFloatWindow()) {
            resetVideoView();
        } else {
            isSharedElementExit = false;
            if (!addTransitionListener()) {
                restoreVideoView();
            }
        }
    }

	public void registerRxBus() {
		RxBus rxBus = RxBus.getDefault();
		// Subscribes to every bus event and filters by type inside the consumer.
		GlobalDisposables.add(mSubscription = rxBus.toObservable(Object.class)
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object event) throws Exception {
						try {
							if (event instanceof LoginSuccessEvent) {
								// dynamic change events need no handling in this list
							} else if (event instanceof StringEvent) {
								// Closing picture-in-picture moves the pip player back under
								// "seamless" and makes it this fragment's player; otherwise the
								// existing "seamless" player is used.
								if (((StringEvent) event).action.equals("close_pip_view")) {
									if (VideoViewManager.instance().get("pip") != null) {
										mVideoView = VideoViewManager.instance().get("pip");
										VideoViewManager.instance().remove("pip");
										VideoViewManager.instance().add(mVideoView, "seamless");
									} else if (VideoViewManager.instance().get("seamless") != null) {
										mVideoView = VideoViewManager.instance().get("seamless");

									}
								}
							} else if (event instanceof PlaybackStartedEvent) {
								// A playback-start event pauses this list's player so two videos
								// do not play together.
								if (mVideoView != null) {
									mVideoView.pause();

								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}


				}));

    }

    /**
     * Stops playback, leaves fullscreen, forces portrait and clears mCurPos; it needs the player
     * built in iniVideoView.
     */
    public void releaseVideoView() {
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

    protected void startPlay(int position) {
        try {
            // Calling again for the playing row does nothing.
            if (mCurPos == position) return;
            int prevPos = mCurPos;
            if (mCurPos != -1) {
                // The earlier video is released before the new URL is checked, so an item without
                // a URL leaves nothing playing.
                releaseVideoView();
            }
            NewsDetailEntity videoBean = viewModel.videos.get(position);


            if (TextUtils.isEmpty(videoBean.getFirstVideoUrl())) {
                return;
            }
            String url = videoBean.getFirstVideoUrl();

            if (url.toLowerCase().endsWith(".mp4")) {
                //如果播放mp4格式的地址，使用缓存播放能力
                url = PreloadManager.getInstance(getActivity()).getPlayUrl(url);
            }
            // The previous listener is removed first so listeners do not pile up over successive
            // starts.
            mVideoView.removeOnStateChangeListener(mPlayStateListener);
            mPlayStateListener = new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }

                @Override
                public void onPlayStateChanged(int playState) {

                    if (playState == VideoView.STATE_PLAYING) {
                        RxBus.getDefault().post(new BroadcastEvent("pause_voice"));
                    }
                }

            };
            mVideoView.addOnStateChangeListener(mPlayStateListener);
            mVideoView.setUrl(url);

            mTitleView.setTitle(videoBean.getTitle());

            View itemView = mLinearLayoutManager.findViewByPosition(position);
            // If the row is not laid out, the URL is set but playback never starts and mCurPos
            // keeps its released value of -1.
            if (itemView == null) return;
            PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
            mController.addControlComponent(prepareView, true);
            mVideoView.setVideoController(mController);

            mVideoView.setMute(viewModel.isVideoMute());
            // The player is detached from its former row before being added at the bottom of the
            // new row's frame.
            com.calrivio.eveningnews.ui.video.util.Utils.removeViewFormParent(mVideoView);
            FrameLayout playerContainer = itemView.findViewById(R.id.player_container);
            playerContainer.addView(mVideoView, 0);
            if (binding.recyclerView.getAdapter() != null)
                binding.recyclerView.getAdapter().notifyItemChanged(prevPos);
            mVideoView.start();
            // mCurPos is updated only after start, so an exception earlier leaves no row marked as
            // playing.
            mCurPos = position;

            // pause_voice is posted right away and again whenever the state listener sees playback
            // begin.
            RxBus.getDefault().post(new BroadcastEvent("pause_voice"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
