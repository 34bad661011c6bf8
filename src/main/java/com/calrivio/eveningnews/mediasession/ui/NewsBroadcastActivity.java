/*
 * Shows a full-screen player for the news audio now playing and drives it through the shared
 * MediaBrowserManager's transport controls. initData registers a status listener. When the
 * controller already has metadata, it fills the title, cover, publish time and seek bar from it.
 * Each later metadata or playback-state change updates the same views, asks the view model for the
 * news detail, and marks the playing entry in the playlist. Button clicks arrive as view model
 * events, observed in initViewObservable, and become play, pause, skip, seek, mode or navigation
 * calls. A bottom popup lists the root children of the manager's musicProvider, and background
 * threads post alpha steps through mHandler to fade the window while it shows.
 */
package com.calrivio.eveningnews.mediasession.ui;

import com.calrivio.eveningnews.adapter.recycleview.OnItemClickListener;
import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.calrivio.eveningnews.mediasession.model.PlayListItemBean;
import com.calrivio.eveningnews.event.BroadcastEvent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityNewsBroadcastBinding;
import unnamed.AppViewModelFactory;
import unnamed.MediaBrowserManager;
import unnamed.NewsJumpRouter;
import me.goldze.mvvmhabit.bus.RxBus;
import androidx.lifecycle.Observer;
import unnamed.StatusBarUtils;

public class NewsBroadcastActivity extends BaseActivity<ActivityNewsBroadcastBinding, NewsBroadcastViewModel> {

    /**
     * 音频相关组件
     */
    public MediaMetadataCompat mCurrentItem;
    /**
     * Set in initMediaBrowser from getInstance. Every transport command and the playlist source go
     * through it, so it is null until initData has run.
     */
    private MediaBrowserManager mMediaBrowserManager;
    /**
     * True only while the last playback state was STATE_PLAYING. The play/pause event reads it to
     * choose pause or play, so buffering or stopped count as not playing.
     */
    private boolean mIsPlaying;
    /**
     * Kept as a field so onDestroy can remove the exact instance that initMediaBrowser added.
     */
    MediaBrowserManager.OnMediaStatusListener mOnMediaStatusChangeListener;

    /**
     * PGC数据
     */
    private String newsId;
    /**
     * Passed as the PGC flag to each getDetail call. Nothing in this class assigns it, so it holds
     * the default false.
     */
    private boolean isPgc;

    @Override
    protected void onResume() {
        super.onResume();
        // Posts "hide_voice" on every resume. It is paired with "show_voice" in onDestroy and
        // before leaving for the detail page, so RxBus listeners see a hide/show pair around this
        // screen.
        RxBus.getDefault().post(new BroadcastEvent("hide_voice"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().post(new BroadcastEvent("show_voice"));
        // Removes the same listener instance initMediaBrowser added, so later status changes stop
        // reaching this activity's views.
        mMediaBrowserManager.removeOnMediaStatusListener(mOnMediaStatusChangeListener);
    }

    /**
     * Last detail delivered by newsDetailEvent. While it is null, the detail button does nothing.
     */
    private NewsDetailEntity newsDetail;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers holding a non-activity Context launch it. initData takes
     * the news id from the controller's metadata, not from this extra.
     */
    public static void start(Context context, String newsId) {
        Intent intent = new Intent(context, NewsBroadcastActivity.class);
        intent.putExtra("newsId", newsId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_broadcast;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public NewsBroadcastViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so the same view model is returned across
        // configuration changes.
        return new ViewModelProvider(this, factory).get(NewsBroadcastViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Order matters here. mCurrentItem is set only inside initMediaBrowser, and only when the
        // controller already has metadata. Otherwise the media id read below throws, the catch
        // skips the detail, playlist and collect loading, and the first metadata change loads them.
        try {
            // 检查是否登录 //
            viewModel.iniLoginState();
            // 初始化UI //
            iniUI();
            // 初始化音频组件 //
            initMediaBrowser();
            // 初始化新闻数据//
            newsId = mCurrentItem.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            viewModel.getDetail(newsId, isPgc, "");
            // 初始化播放列表 //
            iniPopupWindow();
            // 初始化收藏数据 //
            viewModel.getCollectState(newsId);
        } catch (Exception e) {
            // After the exception, the screen keeps whatever initMediaBrowser set. The playlist
            // popup stays absent until a metadata change builds it.
            e.printStackTrace();
        }
    }

    public void iniUI() {
        binding.playProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both labels refresh on every progress change, whether from the user or from
                // code. Example: progress 65000 ms shows 01:05.
                int total = (int) mCurrentItem.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
                updateTime(binding.currentTimeText, progress);
                updateTime(binding.totalTimeText, total);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, so dragging moves the labels without sending a
                // seek per step. Progress is in milliseconds, the same unit setMax took from
                // METADATA_KEY_DURATION.
                mMediaBrowserManager.getTransportControls()
                        .seekTo(seekBar.getProgress());
            }
        });
    }

    private void initMediaBrowser() {
        mMediaBrowserManager = MediaBrowserManager.getInstance();
        mOnMediaStatusChangeListener = new MediaBrowserManager.OnMediaStatusListener() {
            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                NewsBroadcastActivity.this.onMediaMetadataChanged(metadata);
                // The first item that comes after the screen opened loads the playlist and collect
                // state that initData had to skip.
                if (mPlayListPopupWindow == null && mCurrentItem != null) {
                    iniPopupWindow();
                    viewModel.getCollectState(newsId);
                }
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                NewsBroadcastActivity.this.onMediaPlaybackStateChanged(state);
            }

            @Override
            public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                // In PlaybackStateCompat, repeat mode 2 is REPEAT_MODE_ALL and shuffle mode 1 is
                // SHUFFLE_MODE_ALL, the two modes the shuffle event sets. The first unchecks the
                // toggle and the second checks it. Other values leave the toggle as it is.
                if (repeatMode == 2) {
                    binding.shuffleModeToggle.setChecked(false);
                }
            }

            @Override
            public void onShuffleModeChanged(int shuffleMode) {
                if (shuffleMode == 1) {
                    binding.shuffleModeToggle.setChecked(true);
                }
            }
        };
        // Registered before the current metadata is read, so a change arriving after this point
        // still reaches the screen.
        mMediaBrowserManager.addOnMediaStatusListener(mOnMediaStatusChangeListener);
        // Only a connected controller with metadata seeds the views. The playback state is applied
        // after the metadata, so setMax has already run when its max check is made.
        if (mMediaBrowserManager.getmMediaController() != null
                && mMediaBrowserManager.getmMediaController().getMetadata() != null) {
            mCurrentItem = mMediaBrowserManager.getmMediaController().getMetadata();
            onMediaMetadataChanged(mCurrentItem);
            onMediaPlaybackStateChanged(mMediaBrowserManager.getmMediaController().getPlaybackState());
        }
    }

    private void onMediaMetadataChanged(MediaMetadataCompat metadata) {
        // A null item leaves the previous title, cover and bar untouched.
        if (metadata == null) {
            return;
        }
        binding.titleText.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        newsId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        // A custom long key. MediaMetadataCompat gives 0 when it is absent, and that 0 is passed
        // to the formatter unchanged.
        binding.publishTimeText.setText(CommUtils.dateFormat(metadata.getLong("__PUBLISH_TIME__")));
        GlideUtils.loadRoundCircleImage(this, metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI), binding.coverImage, 3f);
        int total = (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        // The item is taken first: the seek bar's change listener reads its duration. Progress is
        // reset before the new max is applied, so the previous track's position is not carried
        // over. The duration in milliseconds is truncated to int.
        mCurrentItem = mMediaBrowserManager.getmMediaController().getMetadata();
        binding.playProgressBar.setProgress(0);
        binding.playProgressBar.setMax(total);
        // Requested for every new item, so the share info and the detail button follow the track
        // now playing.
        viewModel.getDetail(newsId, isPgc, "");
        // Marks the playlist entry by the controller's current media id. Before the popup exists,
        // the list is empty and nothing scrolls.
        updatePlayList(mCurrentItem.getDescription().getMediaId());
    }

    private void onMediaPlaybackStateChanged(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        // The icon follows this flag, so any state other than playing shows the play icon.
        mIsPlaying = state.getState() == PlaybackStateCompat.STATE_PLAYING;
        setControlBg(mIsPlaying);
        // The position in milliseconds at the state's last update, truncated to int.
        int progress = (int) state.getPosition();
        // Skipped while max is 0, that is, before any metadata set a duration.
        if (binding.playProgressBar.getMax() > 0) {
            binding.playProgressBar.setProgress(progress);
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING: {
                    // Animation length is the remaining milliseconds divided by speed. Example:
                    // max 300000, position 60000 and speed 1.0 give 240000; speed 2.0 gives
                    // 120000.
                    int scales = (int) ((binding.playProgressBar.getMax() - progress) / state.getPlaybackSpeed());
                    binding.playProgressBar.startProgressAnima(progress, binding.playProgressBar.getMax(), scales);
                    break;
                }
                case PlaybackStateCompat.STATE_PAUSED: {
                    binding.playProgressBar.stopProgressAnima();
                    break;
                }
                // Other states, such as buffering or stopped, leave a running animation as it is.
                default:
            }
        }
    }

    private void setControlBg(boolean select) {
        if (select) {
            binding.playPauseButton.setImageResource(R.mipmap.pause_icon);
        } else {
            binding.playPauseButton.setImageResource(R.mipmap.play_icon);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.newsDetailEvent.observe(this, new Observer<NewsDetailEntity>() {
            @Override
            public void onChanged(NewsDetailEntity newsDetailEntity) {
                // Stored for the detail button and bound into the layout through viewModel.detail.
                newsDetail = newsDetailEntity;
                viewModel.detail.set(newsDetail);
                // 初始化分享数据//
                iniShare(newsDetailEntity);
            }
        });
        viewModel.events.playPauseEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Chooses from the last reported state, not from the icon, so both stay in step
                // only through onMediaPlaybackStateChanged.
                if (mIsPlaying) {
                    mMediaBrowserManager.getTransportControls().pause();
                } else {
                    mMediaBrowserManager.getTransportControls().play();
                }
            }
        });
        viewModel.events.previousEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                mMediaBrowserManager.getTransportControls().skipToPrevious();
            }
        });
        viewModel.events.nextEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                mMediaBrowserManager.getTransportControls().skipToNext();
            }
        });
        // Rewind and forward move the playing position 15 seconds within the seek bar's range.
        viewModel.events.rewindEvent.observe(this, value -> mMediaBrowserManager.getTransportControls()
                .seekTo(Math.max(0, binding.playProgressBar.getProgress() - 15000)));
        // Clamped to the bar's max. Example: progress 290000 with max 300000 seeks to 300000, not
        // 305000.
        viewModel.events.forwardEvent.observe(this, value -> mMediaBrowserManager.getTransportControls()
                .seekTo(Math.min(binding.playProgressBar.getMax(), binding.playProgressBar.getProgress() + 15000)));
        viewModel.events.shuffleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // A checked toggle sets shuffle-all. An unchecked one sets repeat-all and makes no
                // shuffle-mode call. The listener callbacks then echo the mode back onto the
                // toggle.
                if (binding.shuffleModeToggle.isChecked()) {
                    mMediaBrowserManager.getTransportControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
                } else {
                    mMediaBrowserManager.getTransportControls().setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL);
                }
            }
        });
        viewModel.events.detailEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Before the first detail arrives, the click is ignored.
                if (newsDetail == null) {
                    return;
                }
                NewsJumpRouter.toNewsDetail(newsDetail.getNewsUrl(), newsDetail.getId(), newsDetail.isPgc(), viewModel);
                // Posted here as well as in onDestroy, so the voice entry is shown again as the
                // detail page opens.
                RxBus.getDefault().post(new BroadcastEvent("show_voice"));
                finish();
            }
        });
        viewModel.events.playlistEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                showPopupWindow();
            }
        });
        viewModel.uiEvents.loginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Raised by onCollect when the user is not logged in.
                LoginManager.getInstance(getActivityResultRegistry(),
                        NewsBroadcastActivity.this)
                        .toLogin(null);
            }
        });
    }

    /**
     * Converts milliseconds to mm:ss, adding hours only when nonzero, and drops partial seconds.
     * Example: 3725000 ms is 3725 s, giving hour 1, minute 125/60=2, second 5, so 01:02:05.
     */
    private void updateTime(TextView timeView, int total) {
        int secondCount = total / 1000;
        int hour = secondCount / 3600;
        int minute = secondCount % 3600 /60;
        int second = secondCount % 60;
        if (hour != 0) {
            timeView.setText(String.format("%02d:%02d:%02d", hour, minute, second));
        } else {
            timeView.setText(String.format("%02d:%02d", minute, second));
        }
    }

    /**
     * Written by the fade threads in 0.01 steps. Each message carries a boxed snapshot, so the
     * handler applies values in posting order.
     */
    private float alpha;

    /**
     * Does nothing until iniPopupWindow has built the popup, which needs current metadata.
     */
    public void showPopupWindow() {
        if (mPlayListPopupWindow == null) {
            return;
        }
        mPlayListPopupWindow.showAtLocation(binding.contentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Brings the playing entry into view each time the popup opens. If no entry is marked, the
        // list stays where it was.
        for (int i = 0; i < mPlayListItemBeanList.size(); i++) {
            if (mPlayListItemBeanList.get(i).isPlaying()) {
                smoothMoveToPosition(mPlayListRV, i);
                break;
            }
        }
        // Starts at 1 and steps down by 0.01 until alpha reaches 0.3 or less, roughly 70 steps.
        // Each value is posted to mHandler, so the window is changed on the thread that owns it.
        alpha = 1f;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (alpha > 0.3f) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    alpha -= 0.01f;
                    msg.obj = alpha;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();

    }


    /**
     * Created during field initialisation on the thread that builds the activity, and bound to
     * that thread's Looper. Messages from the fade threads run there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                backgroundAlpha((Float) msg.obj);//修改透明度
            }
        }
    };

    /**
     * Sets the alpha of this activity's whole window, so values below 1 make the player
     * see-through behind the popup. FLAG_DIM_BEHIND is added on each call, and nothing in this
     * class clears it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation pairs with the enter animation set in onCreate.
        overridePendingTransition(R.anim.bottom_silent_fast, R.anim.bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar and the enter animation are set before super.onCreate. binding is used
        // only after super.onCreate returns.
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        super.onCreate(savedInstanceState);
        // Top padding equal to the status bar height keeps content below the transparent status
        // bar.
        binding.contentLayout.setPadding(
                0,
                BarUtils.getStatusBarHeight(),
                0,
                0
        );
    }

    /**
     * Raises the shared alpha from where the dim stopped back to 1, in 0.01 steps every 4 ms. From
     * 0.3 that is about 70 steps, some 280 ms.
     */
    public class AlphaRestoreListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (alpha < 1) {
                        try {
                            Thread.sleep(4);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Log.d("HeadPortrait", "alpha:" + alpha);
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1;
                        alpha += 0.01f;
                        msg.obj = alpha;
                        mHandler.sendMessage(msg);
                    }
                }
            }).start();
        }
    }

    /**
     * 播放列表
     */
    PlayListAdapter mPlayListAdapter;
    /**
     * Filled once by iniPopWindowView. updatePlayList only flips the playing flags, so provider
     * items added later do not appear.
     */
    List<PlayListItemBean> mPlayListItemBeanList = new ArrayList<>();
    RecyclerView mPlayListRV;
    /**
     * Null until iniPopupWindow runs. The metadata listener uses null to tell that the playlist is
     * still to be built.
     */
    private PopupWindow mPlayListPopupWindow;

    public View iniPopWindowView() {
        // Needs mCurrentItem non-null, since each child's media id is compared with it. Exactly
        // the entries equal to the current id start out marked as playing.
        if (mMediaBrowserManager.musicProvider.getChildren("__ROOT__").size() > 0) {
            for (MediaBrowserCompat.MediaItem mediaItemList : mMediaBrowserManager.musicProvider.getChildren("__ROOT__")) {
                boolean b = mCurrentItem.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).equals(mediaItemList.getMediaId());
                mPlayListItemBeanList.add(new PlayListItemBean(mediaItemList.getDescription().getTitle().toString(), "",
                        mediaItemList.getDescription().getIconUri().toString(), mediaItemList.getDescription().getMediaId(), b));
            }
        }
        // 一个自定义的布局，作为显示的内容
        View contentView = getLayoutInflater().inflate(
                R.layout.play_list_llayout, null);

        // 声明列表控件
        mPlayListRV = contentView.findViewById(R.id.rv_content);

        // 关闭按钮
        TextView closeBtn = contentView.findViewById(R.id.close_btn);

        // 创建列表适配器，并且设置给RecyclerView
        mPlayListAdapter = new PlayListAdapter(this, mPlayListItemBeanList);
        mPlayListRV.setLayoutManager(new LinearLayoutManager(this));
        mPlayListRV.setAdapter(mPlayListAdapter);

        // Jumps straight to the playing entry, because the list has no layout yet to animate
        // through.
        for (int i = 0; i < mPlayListItemBeanList.size(); i++) {
            if (mPlayListItemBeanList.get(i).isPlaying()) {
                mPlayListRV.scrollToPosition(i);
                break;
            }
        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismissal runs AlphaRestoreListener, which restores the window alpha.
                if (mPlayListPopupWindow != null && mPlayListPopupWindow.isShowing()) {
                    mPlayListPopupWindow.dismiss();
                }
            }
        });
        //监听事件
        mPlayListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Plays by media id. The highlight changes later, when onMediaMetadataChanged
                // reports the new item, not at the click.
                mMediaBrowserManager.getTransportControls().playFromMediaId(mPlayListItemBeanList.get(position).getId(), null);

            }
        });
        return contentView;
    }

    public void iniPopupWindow() {
        // The height is 60% of the screen. Example: a 2000 px screen gives 1200 px.
        mPlayListPopupWindow = new PopupWindow(iniPopWindowView(), ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.6));
        //允许点击空白处消失
        mPlayListPopupWindow.setFocusable(true);
        // A non-null background together with focusable lets the popup close on an outside touch
        // or back press.
        mPlayListPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPlayListPopupWindow.setAnimationStyle(R.style.Popupwindow);
        mPlayListPopupWindow.setOnDismissListener(new NewsBroadcastActivity.AlphaRestoreListener());
    }

    /**
     * Marks only matching entries as playing, and the last match sets the position. If none match,
     * position stays 0 and the list scrolls to the top.
     */
    public void updatePlayList(String mediaId) {
        int position = 0;
        for (PlayListItemBean playListItem : mPlayListItemBeanList) {
            if (TextUtils.equals(mediaId, playListItem.getId())) {
                playListItem.setPlaying(true);
                position = mPlayListItemBeanList.indexOf(playListItem);
            } else {
                playListItem.setPlaying(false);
            }
        }
        // The adapter exists only after the popup was built. Before that, only the flags change.
        if (mPlayListAdapter != null) {
            mPlayListAdapter.notifyDataSetChanged();
            if (mPlayListRV != null) {
                smoothMoveToPosition(mPlayListRV, position);
            }
        }
    }

    /**
     * Picks a scroll by where the target lies against the visible range: before it or after it
     * uses smoothScrollToPosition.
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        if (position < firstItemPosition) {
            //如果跳转位置firstItem 之前(滑出屏幕的情况)，就做平滑滚动效果
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItemPosition) {
            //跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），做平滑滚动效果
            int childIndex = position - firstItemPosition;
            // For a visible target, scrolls by the child's top offset so it reaches the top edge.
            // Example: first visible 4 and target 6 use child index 2.
            if (childIndex >= 0 && childIndex < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(childIndex).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            //跳转位置lastItem 之后（未显示在当前屏幕），平滑滚动到该位置
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public void iniShare(NewsDetailEntity newsDetailEntity) {
        // A null detail leaves the previous share info in place.
        if (newsDetailEntity != null) {
            ShareInfoEntity shareInfo = new ShareInfoEntity(
                    newsDetailEntity.getNewsUrl(),
                    1,
                    newsDetailEntity.getNewsUrl(),
                    newsDetailEntity.getTitle(),
                    "",
                    newsDetailEntity.getFirstCoverImage(),
                    true
            );
            viewModel.setShareInfoEntity(shareInfo);
        }
    }
}
