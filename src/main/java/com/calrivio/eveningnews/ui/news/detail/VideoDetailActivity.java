/*
 * Shows one video news item: the first video of the entry plays in a VideoView, and a RecyclerView
 * below it lists a header, a like bar, recommendations and comments supplied by
 * VideoDetailViewModel. initParam reads the id and an optional preloaded entity from the intent,
 * and initData starts the view model's requests. Playback begins at once if that entity already
 * has a video URL; otherwise the newsDetail observer starts it when the detail arrives. The
 * observers in initViewObservable link view model events to the comment bottom dialog, list
 * scrolling, login and list refreshes. Lifecycle callbacks send pause, resume and cleanup to the
 * PipManager while its floating window runs, and to this screen's own VideoView otherwise.
 */
package com.calrivio.eveningnews.ui.news.detail;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.calrivio.eveningnews.ui.video.cache.PreloadManager;
import com.calrivio.eveningnews.event.BroadcastEvent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Transition;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.VideoDetailBinding2;
import unnamed.AppViewModelFactory;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.yanzhenjie.permission.AndPermission;
import unnamed.GlobalDisposables;
import unnamed.NewsEventReporter;
import com.calrivio.eveningnews.ui.news.detail.item.DetailNewsItemViewModel;
import unnamed.PipManager;
import unnamed.PlaybackStartedEvent;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.GoBackView;
import xyz.doikki.videocontroller.component.VolumeControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 视频播放详情
 */
public class VideoDetailActivity extends BaseActivity<VideoDetailBinding2, VideoDetailViewModel> {

    /**
     * Starts as the entity passed in the intent and is replaced on every newsDetail emission; the
     * player setup, sharing, PGC lookup and the playback-state reporting all read it.
     */
    public NewsDetailEntity mNewsDetailEntity;
    /**
     * Stays null when the entity has no video URL, or when the shared VideoViewManager has nothing
     * under the requested key.
     */
    public VideoView mVideoView;
    /**
     * Transition name given to the player container, so that a shared-element transition from
     * another screen can match it.
     */
    public static final String VIEW_NAME_PLAYER_CONTAINER = "player_container";
    String newsId;
    /**
     * The initial true is always overwritten in initParam by the intent extra, which defaults to
     * false.
     */
    boolean isFromVideoList = true;
    /**
     * Subscription created in onCreate and registered with GlobalDisposables; onDestroy removes it
     * again.
     */
    private Disposable mSubscription;
    /**
     * Assigned only when the dialog binds its layout, so it is null until the comment dialog has
     * been shown once.
     */
    BottomDialog mBottomDialog;
    OnBindView<BottomDialog> mOnBindView;
    EditText commentEditText;
    TextView sendBtn;


    /**
     * Shared singleton; its isStartFloatWindow state decides which player the lifecycle callbacks
     * control.
     */
    private PipManager mPIPManager;
    /**
     * Kept as a field so that the scrollToComment observer can scroll the list.
     */
    LinearLayoutManager linearLayoutManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_detail;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Extras are expected to be present; a missing id becomes an empty string.
        Bundle bundle = getIntent().getExtras();
        newsId = bundle.getString("id", "");

        isFromVideoList = bundle.getBoolean("isFromVideoList", false);
        //初始传进来的新闻实体类
        mNewsDetailEntity = bundle.getParcelable("newsDetail");
        // Without a preloaded entity the screen never auto-scrolls to the comments.
        if (mNewsDetailEntity != null) {
            isScrollToComment = mNewsDetailEntity.isScrollToCommentList();
        }
    }


    /**
     * Consumed once by the delayed runnable in initData, then cleared.
     */
    boolean isScrollToComment = false;

    @Override
    public void initData() {
        super.initData();

        viewModel.getBrowseCount("YOUR_APP_ID", newsId);
        viewModel.iniLoginState();

        linearLayoutManager = new LinearLayoutManager(this);
        binding.videoList.setLayoutManager(linearLayoutManager);

        // The result arrives through uiEvents.newsDetail and is handled in initViewObservable.
        viewModel.getDetail(newsId, false, "");
        viewModel.finishTask(TaskEnum.watchMediaTask, newsId);

        // Builds the list sections before any data arrives, so that later inserts land in the
        // right section.
        viewModel.iniVideoDetailList();

        //获取画中画管理器
        mPIPManager = PipManager.getInstance();

        //转场动画相关
        ViewCompat.setTransitionName(binding.container, VIEW_NAME_PLAYER_CONTAINER);

        // Only a preloaded entity with a URL starts the player here; otherwise the newsDetail
        // observer calls initVideoView.
        if (mNewsDetailEntity != null && !TextUtils.isEmpty(mNewsDetailEntity.getFirstVideoUrl())) {
            initVideoView();
        }

        // Only prepares the binder; the dialog is shown on commentClick.
        iniCommentDialog();
        viewModel.getCommentList(newsId);
        viewModel.getVideoCollectState(newsId);

        try {
            // The 200 ms delay gives the list time to fill. indexOf returns -1 when the comment
            // header is absent, so the scroll runs only when the header exists and is not the
            // first row.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isScrollToComment) {
                            LinearLayoutManager manager = (LinearLayoutManager) binding.videoList.getLayoutManager();
                            if(viewModel.detailItems.indexOf(viewModel.commentHeaderItem)>0) {
                                manager.scrollToPositionWithOffset(viewModel.detailItems.indexOf(viewModel.commentHeaderItem), 0);
                            }
                            isScrollToComment = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks a player from one of three sources: the floating window's player, the list's player
     * registered under "seamless", or a new VideoView after clearing the registry. It then
     * attaches a controller and either continues or starts playback.
     */
    private void initVideoView() {

        if (mPIPManager.isStartFloatWindow()) {
            // The floating-window player is moved to the "seamless" key, which is the key that
            // startFloatWindow later removes.
            mVideoView = VideoViewManager.instance().get("pip");
            VideoViewManager.instance().remove("pip");
            VideoViewManager.instance().add(mVideoView, "seamless");
        } else if (isFromVideoList) {
            mVideoView = VideoViewManager.instance().get("seamless");
        } else {
            VideoViewManager.instance().removeAll();
            mVideoView = new VideoView(this);
        }
        // Reached when the registry had no player under the key, for example when opened from the
        // list with nothing registered.
        if (mVideoView == null) return;
        // The reused player may still sit in the floating window or in a list item. An Android
        // view can have only one parent, so it must be detached before addView below.
        com.calrivio.eveningnews.ui.video.util.Utils.removeViewFormParent(mVideoView);

        StandardVideoController controller = new StandardVideoController(this);

        mVideoView.setMute(false);
        controller.setEnableOrientation(false);
        controller.addDefaultControlComponent(mNewsDetailEntity.getTitle(), false);
        // The back button opens the floating window instead of simply closing, and volume changes
        // are saved as the mute preference through the view model.
        controller.addControlComponent(new GoBackView(this, BarUtils.getStatusBarHeight(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFloatWindow();
            }
        }, new VolumeControlView.VolumeChangeListener() {
            @Override
            public void onChange(boolean voice) {
                viewModel.setVideoMute(voice);
            }
        }));
        // Clearing first detaches any controller left from the previous screen before the new one
        // is set.
        mVideoView.setVideoController(null);
        mVideoView.setVideoController(controller);


        // 1 means playback continues from the floating window, so no URL is set and start is not
        // called; 0 means this screen starts playback itself.
        int playerType = 0;
        if (mPIPManager.isStartFloatWindow()) {
            playerType = 1;
            mPIPManager.stopFloatWindow();
            // Syncs the new controller with the running player so that its controls match the
            // playback already in progress.
            controller.setPlayerState(mVideoView.getCurrentPlayerState());
            controller.setPlayState(mVideoView.getCurrentPlayState());
        } else {
            // Records this screen and its entity so that the PipManager can return to them if a
            // floating window is opened later.
            mPIPManager.setActClass(VideoDetailActivity.class);
            mPIPManager.setNewsInfoEntity(mNewsDetailEntity);
        }

        binding.container.addView(mVideoView);

        // With seamless_play the list's player is already running. The controller is synced, and
        // after 300 ms it is shown as playing unless playback has completed.
        if (getIntent().getBooleanExtra("seamless_play", false)) {
            controller.setPlayState(mVideoView.getCurrentPlayState());
            controller.setPlayerState(mVideoView.getCurrentPlayerState());
            mVideoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mVideoView.getCurrentPlayState() != VideoView.STATE_PLAYBACK_COMPLETED) {
                        controller.setPlayState(VideoView.STATE_PLAYING);
                    }
                }
            }, 300);
        } else {
            if (playerType == 0) {
                String videoUrl = mNewsDetailEntity.getFirstVideoUrl();
                // Example: ".../a.MP4" lowercases to a match and gets its play URL from
                // PreloadManager; ".../a.m3u8" is played from the original URL.
                if (videoUrl.toLowerCase().endsWith(".mp4")) {//只处理mp4的视频，其他格式的视频走直接播放
                    videoUrl = PreloadManager.getInstance(this).getPlayUrl(mNewsDetailEntity.getFirstVideoUrl());
                }
                mVideoView.setUrl(videoUrl);
                mVideoView.start();

                NewsEventReporter.startPlayVideo(mNewsDetailEntity);

                // The same "pause_voice" broadcast is also posted on every later STATE_PLAYING
                // change through the listener below.
                RxBus.getDefault().post(new BroadcastEvent("pause_voice"));
            }
        }

        /**
         * 监听播放状态回调
         */
        mVideoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Maps player states to side effects: playing pauses other audio through RxBus,
                // while paused and completed report to NewsEventReporter.
                switch (playState) {
                    //开始播放
                    case VideoView.STATE_PLAYING:
                        RxBus.getDefault().post(new BroadcastEvent("pause_voice"));
                        break;
                    //暂停播放
                    case VideoView.STATE_PAUSED:
                        NewsEventReporter.pausePlayVideo(mNewsDetailEntity);
                        break;
                    //结束播放
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        NewsEventReporter.stopPlayVideo(mNewsDetailEntity);
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
            }
        });

    }


    /**
     * Runs only when the entity has a PGC user with a non-empty uuid; the result comes back
     * through uiEvents.subscriptionDetail.
     */
    public void getPgcInfo() {
        if (mNewsDetailEntity != null && mNewsDetailEntity.getPgcUser() != null && !TextUtils.isEmpty(mNewsDetailEntity.getPgcUser().getUuid())) {
            viewModel.getSubscriptionDetail(mNewsDetailEntity.getPgcUser().getUuid());
        }
    }

    /**
     * Each time the dialog is shown it binds this layout again, so onBind refreshes mBottomDialog
     * and the view fields on every show.
     */
    public void iniCommentDialog() {
        mOnBindView = new OnBindView<BottomDialog>(R.layout.comment_dialog_layout) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                mBottomDialog = dialog;
                iniDialogLayout(dialog, v);
            }
        };

    }

    public void iniDialogLayout(BottomDialog dialog, View v) {

        sendBtn = v.findViewById(R.id.send_btn);
        commentEditText = v.findViewById(R.id.edit_text);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored; the button is also disabled while the text is empty.
                if (!TextUtils.isEmpty(commentEditText.getText())) {
                    viewModel.sendComment(commentEditText.getText().toString());
                }
            }
        });
        // The keyboard is requested 100 ms later so that the edit text is attached before it gets
        // focus.
        commentEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(commentEditText);
            }
        }, 100);

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    sendBtn.setEnabled(true);
                } else {
                    sendBtn.setEnabled(false);
                }
                // Example: pasting 120 characters shows the tip and keeps the first 100 with the
                // cursor at the end. The resulting setText fires this method again with length
                // 100, which does not re-enter this branch.
                if (s.length() > 100) {
                    TipDialog.show("最多只能输入100个字符！");
                    commentEditText.setText(s.toString().substring(0, 100));
                    commentEditText.setSelection(100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Rebuilds the share data from the current entity on each newsDetail emission, and does
     * nothing while the entity is null.
     */
    public void iniShare() {
        if (mNewsDetailEntity != null) {
            ShareInfoEntity shareInfoEntity = new ShareInfoEntity(mNewsDetailEntity.getId(),
                    3, mNewsDetailEntity.getNewsUrl(), mNewsDetailEntity.getTitle(), "",
                    mNewsDetailEntity.getFirstVideoFirstFrameUrl(), true);

            viewModel.setShareInfoEntity(shareInfoEntity);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.subscriptionDetail.observe(this, new Observer<SubscriptionDetailEntity>() {
            @Override
            public void onChanged(SubscriptionDetailEntity subscriptionDetailEntity) {
                if (subscriptionDetailEntity == null) return;
                // The subscribe flag is written only into a DetailNewsItemViewModel at index 0 that
                // has a PGC user of the same uuid. This relies on newsDetail inserting it at 0.
                if (viewModel.detailItems2.size() > 0 &&
                        viewModel.detailItems2.get(0) instanceof DetailNewsItemViewModel &&
                        ((DetailNewsItemViewModel) viewModel.detailItems2.get(0)).mNewsDetailEntity.get().getPgcUser() != null &&
                        TextUtils.equals(((DetailNewsItemViewModel) viewModel.detailItems2.get(0)).mNewsDetailEntity.get().getPgcUser().getUuid(), subscriptionDetailEntity.getUuid())) {
                    ((DetailNewsItemViewModel) viewModel.detailItems2.get(0)).mNewsDetailEntity.get().getPgcUser().setSubscribe(subscriptionDetailEntity.getSubscribe());
                    // A full refresh, because the changed flag sits inside an existing row's
                    // entity.
                    binding.videoList.getAdapter().notifyDataSetChanged();
                }
            }
        });
        viewModel.uiEvents.newsDetail.observe(this, new Observer<NewsDetailEntity>() {
            @Override
            public void onChanged(NewsDetailEntity newsDetailEntity) {
                if (newsDetailEntity == null) return;
                try {
                    // Starts the player only if none could start from the intent entity and the
                    // loaded detail has a video, so a video already playing is not restarted.
                    if ((mNewsDetailEntity == null || TextUtils.isEmpty(mNewsDetailEntity.getFirstVideoUrl())) && !TextUtils.isEmpty(newsDetailEntity.getFirstVideoUrl())) {

                        mNewsDetailEntity = newsDetailEntity;
                        //数据返回后视频为空的，直接就走数据返回后的流程
                        initVideoView();
                    }
                    mNewsDetailEntity = newsDetailEntity;
                    iniShare();
                    // Puts the detail row at index 0 of detailItems2, ahead of the like bar; the
                    // subscriptionDetail observer reads that position.
                    viewModel.detailItems2.add(0, new DetailNewsItemViewModel(viewModel, mNewsDetailEntity));
                    binding.videoList.getAdapter().notifyDataSetChanged();

                    viewModel.addVideoBrowse();
                    // Like count and like state are keyed by the original id and are skipped when
                    // it is empty.
                    if (!TextUtils.isEmpty(mNewsDetailEntity.getOriginalId())) {
                        viewModel.getLikeCount(mNewsDetailEntity.getOriginalId());
                        viewModel.getLikeState(mNewsDetailEntity.getOriginalId());
                    }
                    getPgcInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.uiEvents.commentClick.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                // The can-comment check applies only once the detail has loaded; before that, the
                // dialog opens without it.
                if (viewModel.uiEvents.newsDetail.getValue() != null && !viewModel.uiEvents.newsDetail.getValue().isCanComment()) {
                    TipDialog.show("该文章暂时无法评论！");
                    return;
                }
                BottomDialog.show(mOnBindView).setAllowInterceptTouch(false).setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
                    @Override
                    public void onDismiss(BottomDialog dialog) {
                        super.onDismiss(dialog);
                        KeyboardUtils.hideSoftInput(commentEditText);
                    }
                });
            }
        });

        viewModel.uiEvents.dismissComment.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true closes the dialog, and the text is cleared first so that the next
                // opening starts empty.
                if (aBoolean) {
                    commentEditText.setText("");
                    mBottomDialog.dismiss();
                }
            }
        });

        viewModel.uiEvents.scrollToComment.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                int position = viewModel.getCommentIndex();
                // Positions of 0 or less are ignored, so a missing comment section causes no
                // scroll.
                if (position > 0) {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        viewModel.uiEvents.loginRequest.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Login goes through the activity result registry of this screen.
                LoginManager.getInstance(getActivityResultRegistry(), VideoDetailActivity.this).toLogin(null);
            }
        });

        viewModel.uiEvents.notifyItem.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                binding.videoList.getAdapter().notifyItemChanged(position);
            }
        });

        // A change in login state fetches the subscription state again, because it depends on the
        // user.
        viewModel.loginState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getPgcInfo();
            }
        });
    }

    @Override
    public VideoDetailViewModel initViewModel() {
        // Scoped to this activity; the factory supplies the repository the view model needs.
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(VideoDetailViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // The player may consume back first, for example to leave full screen, before the activity
        // handles it.
        if (mVideoView != null && mVideoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.statusBarBlackMode(VideoDetailActivity.this);
        registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // While the floating window runs, the player continues outside this screen, so cleanup
        // goes to PipManager.reset instead of releasing the player.
        if (mPIPManager.isStartFloatWindow()) {
            //开始了悬浮窗
            mPIPManager.reset();
        } else {
            if (mVideoView != null) {
                mVideoView.release();
            }
        }

        GlobalDisposables.remove(mSubscription);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);//Activity的onPause和onResume里分别添加
        // Same routing as onDestroy: the floating window's player is paused through PipManager,
        // and otherwise this screen's own player.
        if (mPIPManager.isStartFloatWindow()) {
            //开始了悬浮窗
            mPIPManager.pause();
        } else {
            if (mVideoView != null) {
                mVideoView.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);//Activity的onPause和onResume里分别添加
        // Fetches the singleton if it has not been set yet, because isStartFloatWindow is called
        // on the next line.
        if (mPIPManager == null) {
            mPIPManager = PipManager.getInstance();
        }
        if (mPIPManager.isStartFloatWindow()) {
            mPIPManager.resume();
        } else {
            if (mVideoView != null) {
                mVideoView.resume();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Listens to every RxBus object and pauses this player when a PlaybackStartedEvent arrives.
     * The catch keeps an exception from escaping the consumer, where RxJava would end the
     * subscription.
     */
    public void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object mObject) throws Exception {
                        try {
                            if (mObject instanceof PlaybackStartedEvent) {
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

    /**
     * 开启悬浮窗
     */
    public void startFloatWindow() {
        // Needs the overlay permission. When it is granted, the player moves from "seamless" to
        // "pip", the PipManager takes it and starts the window, and the activity finishes, so
        // onDestroy sees the window running and does not release the player. A denial does
        // nothing.
        AndPermission.with(this).overlay()
                .onGranted(result1 -> {
                    VideoViewManager.instance().remove("seamless");
                    VideoViewManager.instance().add(mVideoView, "pip");
                    mPIPManager.setVideoView(mVideoView);
                    mPIPManager.startFloatWindow();
                    mPIPManager.resume();
                    finish();
                })
                .onDenied(result1 -> {
                }).start();

    }
}
