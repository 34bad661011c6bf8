/*
 * Shows one audio news item as a RecyclerView page and binds its player controls to the shared
 * MediaBrowserManager session. The view model loads the article, comments and like/collect state
 * and raises events that this activity observes. The first article that arrives wires up the
 * header views, registers for session callbacks and builds the play-list popup, in that order.
 * From then on, metadata and playback callbacks update the title, cover, seek bar and play-list
 * highlight. When the playing track's media id differs from the shown article, the page switches
 * to that id and reloads the article.
 */
package com.calrivio.eveningnews.ui.news.detail;

import com.calrivio.eveningnews.adapter.recycleview.OnItemClickListener;
import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.calrivio.eveningnews.mediasession.model.PlayListItemBean;
import com.calrivio.eveningnews.mediasession.ui.PlayListAdapter;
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
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.mediasession.ui.MediaSeekBar;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityAudioDetailBinding;
import unnamed.AppViewModelFactory;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import unnamed.MediaBrowserManager;
import unnamed.NewsJumpRouter;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;

public class AudioDetailActivity extends BaseActivity<ActivityAudioDetailBinding, AudioDetailViewModel> {
    /**
     * Article id from the intent extra; it is replaced by the playing track's media id when the
     * two differ, so later loads follow the track.
     */
    String newsId;
    public NewsDetailEntity newsDetailEntity;
    /**
     * Window alpha during the popup fades; it is written by the background fade threads and read
     * on the UI thread through mHandler messages.
     */
    private float alpha;
    private MediaBrowserManager mMediaBrowserManager;
    MediaBrowserManager.OnMediaStatusListener mOnMediaStatusChangeListener;

    MediaSeekBar seekbarAudio;
    CheckBox playModeBtn;
    ImageView playBtn;
    TextView publishTimeTv;
    TextView titleTv;
    ImageView coverIv;
    TextView contentTv;

    TextView audioTopicBtn;

    BottomDialog mBottomDialog;
    OnBindView mOnBindView;
    TextView sendBtn;
    EditText commentEditText;
    /**
     * Play-list rows are shared by reference with mPlayListAdapter, so updatePlayList and
     * iniPopWindowView change the list in place and then notify the adapter.
     */
    List<PlayListItemBean> mPlayListItemBeanList = new ArrayList<>();

    PlayListAdapter mPlayListAdapter;
    RecyclerView mPlayListRV;

    LinearLayoutManager linearLayoutManager;

    /**
     * Last state reported by the session; playPauseEvent uses it to choose between pause() and
     * play().
     */
    private boolean mIsPlaying;

    @Override
    public AudioDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AudioDetailViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.StatusBarLightMode(this);
    }

    /**
     * Must run after iniAudioUI: the callbacks return early while titleTv or seekbarAudio are
     * still null, so the header views have to be found first.
     */
    private void initMediaBrowser() {
        mMediaBrowserManager = MediaBrowserManager.getInstance();

        mOnMediaStatusChangeListener = new MediaBrowserManager.OnMediaStatusListener() {
            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                onMediaMetadataChanged(metadata);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                onMediaPlaybackStateChanged(state);
            }

            @Override
            public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                // Repeat-all and shuffle-all are the only two modes the play-mode checkbox toggles
                // between, so each callback sets the box to match its mode.
                if (repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
                    if (playModeBtn != null) {
                        playModeBtn.setChecked(false);
                    }
                }
            }

            @Override
            public void onShuffleModeChanged(int shuffleMode) {
                if (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
                    if (playModeBtn != null) {
                        playModeBtn.setChecked(true);
                    }
                }
            }
        };

        mMediaBrowserManager.addOnMediaStatusListener(mOnMediaStatusChangeListener);
        // The listener only reports later changes, so current metadata and playback state are
        // pushed through the same handlers once to draw the header for a track that is already
        // playing.
        if (mMediaBrowserManager.getmMediaController() != null && mMediaBrowserManager.getmMediaController().getMetadata() != null) {
            mCurrentItem = mMediaBrowserManager.getmMediaController().getMetadata();
            onMediaMetadataChanged(mCurrentItem);
            onMediaPlaybackStateChanged(mMediaBrowserManager.getmMediaController().getPlaybackState());
        }
    }

    /**
     * Updates the header from new track metadata, makes the shown article follow the track, and
     * highlights the track in the play list; any exception is printed and the update stops there.
     */
    private void onMediaMetadataChanged(MediaMetadataCompat metadataCompat) {
        if (metadataCompat == null) {
            return;
        }
        try {
            if (titleTv == null) {
                return;
            }
            // The play list is built here only when it is still empty, from the provider's
            // "__ROOT__" children; iniPopupWindow clears it and rebuilds it later.
            if (mPlayListItemBeanList.size() == 0 && mMediaBrowserManager.musicProvider.getChildren("__ROOT__").size() > 0) {
                for (MediaBrowserCompat.MediaItem mediaItem : mMediaBrowserManager.musicProvider.getChildren("__ROOT__")) {
                    // A row is marked playing when its media id equals the metadata's media id.
                    boolean isPlaying = metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).equals(mediaItem.getMediaId());
                    mPlayListItemBeanList.add(new PlayListItemBean(mediaItem.getDescription().getTitle().toString(), "", mediaItem.getDescription().getIconUri().toString(), mediaItem.getDescription().getMediaId(), isPlaying));
                }
            }

            titleTv.setText(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
            publishTimeTv.setText(CommUtils.dateFormat(metadataCompat.getLong("__PUBLISH_TIME__")));
            GlideUtils.loadRoundCircleImage(this, metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI), coverIv, 3.0f);
            int duration = (int) metadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            seekbarAudio.setProgress(0);
            seekbarAudio.setMax(duration);
            // The current item is read again from the controller rather than from the argument, so
            // later comparisons use the controller's latest metadata.
            mCurrentItem = mMediaBrowserManager.getmMediaController().getMetadata();
            // Until the first article has arrived, the page retries loading the id it was opened
            // with.
            if (newsDetailEntity == null) {
                viewModel.getDetail(newsId, false, "");
            } else if (!TextUtils.equals(String.valueOf(newsDetailEntity.getId()), mCurrentItem.getDescription().getMediaId())) {
                newsId = mCurrentItem.getDescription().getMediaId();
                viewModel.getDetail(newsId, false, "");
                viewModel.getCollectState(newsId);
                viewModel.getCommentList(newsId);
            }
            // Runs for every metadata change, so the highlighted row and the popup scroll always
            // follow the current media id.
            updatePlayList(mCurrentItem.getDescription().getMediaId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the seek bar to the reported position; while playing, it animates the bar to the end
     * over the remaining real time instead of polling the player.
     */
    private void onMediaPlaybackStateChanged(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        if (seekbarAudio == null) {
            return;
        }
        // Any state other than STATE_PLAYING, such as buffering or stopped, shows the play icon.
        mIsPlaying = state.getState() == PlaybackStateCompat.STATE_PLAYING;
        setControlBg(mIsPlaying);
        int position = (int) state.getPosition();
        // A max of 0 means no duration has been set from metadata yet, so position updates are
        // skipped to avoid driving an empty bar.
        if (seekbarAudio.getMax() > 0) {
            seekbarAudio.setProgress(position);
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    // Remaining time is scaled by speed: max 180000 ms, position 60000 ms and
                    // speed 2.0 give (180000 - 60000) / 2.0 = 60000 ms of animation.
                    int time = (int) ((seekbarAudio.getMax() - position) / state.getPlaybackSpeed());
                    seekbarAudio.startProgressAnima(position, seekbarAudio.getMax(), time);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    // When paused, the bar stays at the position set just above.
                    seekbarAudio.stopProgressAnima();
                    break;
                default:
            }
        }
    }

    private void setControlBg(boolean isPlaying) {
        if (playBtn == null) {
            return;
        }
        if (isPlaying) {
            playBtn.setImageResource(R.mipmap.pause_icon);
        } else {
            playBtn.setImageResource(R.mipmap.play_icon);
        }
    }

    /**
     * If the target row is already visible, it scrolls by that row's top offset so the row lands
     * at the top; otherwise smoothScrollToPosition only brings it into view.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = layoutManager.findLastVisibleItemPosition();

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Children are indexed from the first visible row, so the target's child index is
            // position minus firstItem; the range check guards against rows still being laid out.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * The new-task flag lets callers start the page from a non-activity context; the id goes under
     * the "newsId" extra that initParam reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AudioDetailActivity.class);
        intent.putExtra("newsId", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Converts milliseconds to clock text: 3725000 ms is 3725 s, so h = 1, m = 2, s = 5 and the
     * text is "01:02:05".
     */
    private void updateTime(TextView textView, int time) {
        int seconds = time / 1000;
        int h = seconds / 3600;
        int m = (seconds % 3600) / 60;
        int s = seconds % 60;
        String timeStr;
        // Hours are shown only when non-zero, so 65000 ms gives "01:05".
        if (h != 0) {
            timeStr = String.format("%02d:%02d:%02d", h, m, s);
        } else {
            timeStr = String.format("%02d:%02d", m, s);
        }
        textView.setText(timeStr);
    }

    /**
     * Sets the alpha of the whole activity window and dims behind it; it is called from mHandler
     * so that every change runs on the UI thread.
     */
    public void backgroundAlpha(float mAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = mAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The player header is the RecyclerView's row 0, so its views can only be found once that row
     * is laid out; when it isn't, the fields stay null and the next article event tries again.
     */
    public void iniAudioUI() {
        // findViewByPosition returns null for a row that is not attached, and null fails the
        // instanceof check below.
        View linearLayout = linearLayoutManager.findViewByPosition(0);

        if (linearLayout instanceof LinearLayout) {
            seekbarAudio = linearLayout.findViewById(R.id.seekbar_audio);
            playModeBtn = linearLayout.findViewById(R.id.play_mode_btn);
            playBtn = linearLayout.findViewById(R.id.play_btn);
            publishTimeTv = linearLayout.findViewById(R.id.publish_time_tv);
            titleTv = linearLayout.findViewById(R.id.title_tv);
            coverIv = linearLayout.findViewById(R.id.cover_iv);
            contentTv = linearLayout.findViewById(R.id.content_tv);
            audioTopicBtn = linearLayout.findViewById(R.id.audio_topic_btn);
            TextView playTimeTv = linearLayout.findViewById(R.id.tv_play_time);
            TextView totalTimeTv = linearLayout.findViewById(R.id.tv_total_time);
            // Returning here leaves seekbarAudio null, which makes the article observer call this
            // method again on the next event.
            if (seekbarAudio == null) {
                return;
            }
            // Stops a parent scroll container from taking horizontal drags away from the seek bar;
            // returning false lets the seek bar still handle the touch itself.
            seekbarAudio.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //请求父控件不要拦截触摸事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            // Time labels update on every progress change, whether from a drag or from the
            // animation, but the player is only told to seek once the drag ends.
            seekbarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    try {
                        // Total time comes from the current item's metadata; the catch covers a
                        // progress change that comes before any metadata has been stored.
                        int duration = (int) mCurrentItem.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
                        updateTime(playTimeTv, progress);
                        updateTime(totalTimeTv, duration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seek bar progress is in milliseconds, the same unit as the duration used for
                    // its max, so it goes straight to seekTo.
                    mMediaBrowserManager.getTransportControls().seekTo(seekBar.getProgress());
                }
            });
        }
        // This check also runs when row 0 was not found; the topic button then stays unbound until
        // a later call finds it.
        if (audioTopicBtn == null) {
            return;
        }
        audioTopicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (newsDetailEntity != null && newsDetailEntity.getBelongsSubject() != null) {
                        NewsJumpRouter.toSpecialTopicDetail(newsDetailEntity.getBelongsSubject().getUuid(), viewModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only prepares the binder; the comment dialog is inflated and bound later, each time
     * commentClickEvent shows a BottomDialog.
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

    /**
     * Binds a newly inflated comment dialog; the send button and edit text are stored in fields so
     * commentSentEvent can clear the text after a post succeeds.
     */
    public void iniDialogLayout(BottomDialog mDialog, View v) {
        sendBtn = v.findViewById(R.id.send_btn);
        commentEditText = v.findViewById(R.id.edit_text);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(commentEditText.getText())) {
                    viewModel.sendComment(commentEditText.getText().toString());
                }
            }
        });

        // The 100 ms delay lets the dialog attach and lay out before the keyboard is requested;
        // asking right away can fail to open it.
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
                // Send is enabled only when there is at least one character.
                if (s.length() > 0) {
                    sendBtn.setEnabled(true);
                } else {
                    sendBtn.setEnabled(false);
                }
                // Text over 100 characters is cut to 100 with the cursor at the end; the setText
                // call fires this callback again with length 100, which does not reach the cut
                // again.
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
     * Adds one row per "__ROOT__" child to the shared list without clearing it, so callers must
     * clear first, as iniPopupWindow does, to avoid duplicate rows.
     */
    public View iniPopWindowView() {
        if (mMediaBrowserManager.musicProvider.getChildren("__ROOT__").size() > 0) {
            for (MediaBrowserCompat.MediaItem mediaItem : mMediaBrowserManager.musicProvider.getChildren("__ROOT__")) {
                // The mCurrentItem null check is needed because the popup can be built before any
                // track metadata has been seen.
                boolean isPlaying = mCurrentItem != null && mCurrentItem.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).equals(mediaItem.getMediaId());
                mPlayListItemBeanList.add(new PlayListItemBean(mediaItem.getDescription().getTitle().toString(),
                        "",
                        mediaItem.getDescription().getIconUri().toString(),
                        mediaItem.getDescription().getMediaId(),
                        isPlaying));
            }
        }
        View contentView = getLayoutInflater().inflate(R.layout.play_list_llayout, null);
        mPlayListRV = contentView.findViewById(R.id.rv_content);
        TextView closeBtn = contentView.findViewById(R.id.close_btn);
        // Adapter and RecyclerView are kept in fields so updatePlayList can refresh the highlight
        // and scroll while the popup exists.
        mPlayListAdapter = new PlayListAdapter(this, mPlayListItemBeanList);

        mPlayListRV.setLayoutManager(new LinearLayoutManager(this));
        mPlayListRV.setAdapter(mPlayListAdapter);
        // Jumps straight to the first playing row so the list opens at the current track.
        for (int i = 0; i < mPlayListItemBeanList.size(); i++) {
            if (mPlayListItemBeanList.get(i).isPlaying()) {
                mPlayListRV.scrollToPosition(i);
                break;
            }
        }
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayListPopupWindow != null && mPlayListPopupWindow.isShowing()) {
                    mPlayListPopupWindow.dismiss();
                }
            }
        });
        mPlayListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a row asks the session to play that media id; the highlight then changes
                // through the metadata callback, not here.
                mMediaBrowserManager.getTransportControls().playFromMediaId(mPlayListItemBeanList.get(position).getId(), null);
            }
        });
        return contentView;
    }

    private PopupWindow mPlayListPopupWindow;
    /**
     * Created in a field initializer on the UI thread, so messages sent from the fade threads are
     * handled on the main looper.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                backgroundAlpha((Float) msg.obj);
            }
        }
    };

    /**
     * Rebuilds the play-list popup from scratch: the list is cleared before the content view
     * refills it, and the height is 60% of the screen.
     */
    public void iniPopupWindow() {
        try {
            mPlayListItemBeanList.clear();
            mPlayListPopupWindow = new PopupWindow(iniPopWindowView(), ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (0.6 * ScreenUtils.getScreenHeight()));
            mPlayListPopupWindow.setFocusable(true);
            mPlayListPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPlayListPopupWindow.setAnimationStyle(R.style.Popupwindow);   // 设置动画
            // Dismissing the popup starts the background thread that fades the window back to full
            // alpha.
            mPlayListPopupWindow.setOnDismissListener(new PlayListDismissListener());     //监听

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audio_detail;
    }

    /**
     * Order matters: the layout manager must be set before iniAudioDetailList fills the list, and
     * the comment binder must exist before the comment button can raise commentClickEvent.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.iniLoginState();
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        viewModel.iniAudioDetailList();
        // The first load uses the intent's newsId; header setup waits for this result in the
        // newsDetailEvent observer.
        viewModel.getDetail(newsId, false, "");
        viewModel.finishTask(TaskEnum.watchMediaTask, newsId);
        iniCommentDialog();
        viewModel.getCollectState(newsId);
        // With no item animator, the notifyItemChanged calls from itemChangedEvent redraw rows
        // without a change animation.
        binding.recyclerView.setItemAnimator(null);
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() is expected to be present, as start() always puts "newsId"; a missing key
        // gives an empty id.
        this.newsId = getIntent().getExtras().getString("newsId", "");
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each loaded article records a browse, refreshes likes and share info, and fills the
        // header text; only the first arrival with the header found sets up the player.
        viewModel.uiEvents.newsDetailEvent.observe(this, new Observer<NewsDetailEntity>() {
            @Override
            public void onChanged(NewsDetailEntity entity) {
                if (entity != null) {
                    try {
                        newsDetailEntity = entity;
                        // Runs for every article delivered, including reloads after the playing
                        // track changes.
                        viewModel.addNewsBrowse("");
                        if (!TextUtils.isEmpty(entity.getOriginalId())) {
                            viewModel.getLikeCount(entity.getOriginalId());
                            viewModel.getLikeState(entity.getOriginalId());
                        }
                        try {
                            // Share info is built apart from the rest so a failure here does not
                            // stop the header and player setup below.
                            viewModel.shareInfo = new ShareInfoEntity(entity.getId(), 1, entity.getNewsUrl(), entity.getTitle(), entity.getSummary(), entity.getFirstCoverImage(), true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // seekbarAudio works as the "player not set up yet" flag: it stays null
                        // until iniAudioUI finds row 0, so setup repeats on later events until
                        // then.
                        if (seekbarAudio == null) {
                            iniAudioUI();
                            initMediaBrowser();
                            iniPopupWindow();
                        }
                        if (contentTv != null) {
                            // Article content is HTML and is rendered as styled text.
                            contentTv.setText(Html.fromHtml(entity.getContent()));
                        }
                        if (audioTopicBtn != null) {
                            if (entity.getBelongsSubject() != null) {
                                audioTopicBtn.setVisibility(View.VISIBLE);
                                audioTopicBtn.setText("音频 | " + entity.getBelongsSubject().getName() + " >");
                            } else {
                                audioTopicBtn.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // Comments are blocked with a tip when the loaded article says it cannot be commented on;
        // with no article loaded yet, the full comment page opens anyway.
        viewModel.barEvents.commentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                if (viewModel.uiEvents.newsDetailEvent.getValue() != null && !viewModel.uiEvents.newsDetailEvent.getValue().isCanComment()) {
                    TipDialog.show("该文章暂时无法评论！");
                } else {
                    NewsJumpRouter.openAllComment(viewModel.uiEvents.newsDetailEvent.getValue(), viewModel);
                }
            }
        });

        viewModel.uiEvents.loginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                LoginManager.getInstance(getActivityResultRegistry(), AudioDetailActivity.this).toLogin(null);
            }
        });
        viewModel.uiEvents.commentClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                if (viewModel.uiEvents.newsDetailEvent.getValue() != null && !viewModel.uiEvents.newsDetailEvent.getValue().isCanComment()) {
                    TipDialog.show("该文章暂时无法评论！");
                } else {
                    // A BottomDialog is shown for each tap with the shared binder; the keyboard is
                    // hidden on dismiss because it was opened by the delayed request in
                    // iniDialogLayout.
                    BottomDialog.show(mOnBindView).setAllowInterceptTouch(false).setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
                        @Override
                        public void onDismiss(BottomDialog dialog) {
                            super.onDismiss(dialog);
                            KeyboardUtils.hideSoftInput(commentEditText);
                        }
                    });
                }
            }
        });
        // This relies on the comment dialog having been bound once, since mBottomDialog and
        // commentEditText are only set in onBind.
        viewModel.uiEvents.commentSentEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                if (data) {
                    commentEditText.setText("");
                    mBottomDialog.dismiss();
                }
            }
        });

        // Index 0 is ignored, so only a positive comment index from the view model scrolls the
        // list, putting that row at the top.
        viewModel.uiEvents.scrollToCommentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                int index = viewModel.getCommentIndex();
                // A positive index scrolls with zero offset so the comments start at the very top
                // of the list.
                if (index > 0) {
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        });

        // The choice uses mIsPlaying from the last playback callback, so a tap before any state
        // has arrived always sends play().
        viewModel.barEvents.playPauseEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                if (mIsPlaying) {
                    mMediaBrowserManager.getTransportControls().pause();
                } else {
                    mMediaBrowserManager.getTransportControls().play();
                }
            }
        });

        viewModel.barEvents.previousEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                mMediaBrowserManager.getTransportControls().skipToPrevious();
            }
        });

        viewModel.barEvents.nextEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                mMediaBrowserManager.getTransportControls().skipToNext();
            }
        });

        // The checkbox has already toggled by the time this event runs, so its new checked state
        // picks the mode to send.
        viewModel.barEvents.playModeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // Checked means shuffle-all, unchecked means repeat-all; the session's echo
                // through onShuffleModeChanged or onRepeatModeChanged keeps the box in line.
                if (playModeBtn.isChecked()) {
                    mMediaBrowserManager.getTransportControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
                } else {
                    mMediaBrowserManager.getTransportControls().setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL);
                }
            }
        });
        viewModel.barEvents.playListEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                showPopupWindow();
            }
        });
        viewModel.uiEvents.itemChangedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                binding.recyclerView.getAdapter().notifyItemChanged(index);
            }
        });
        viewModel.uiEvents.dataSetChangedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the "hide_voice" event posted in onResume, and the listener is removed so the
        // shared manager stops calling into this closed activity.
        RxBus.getDefault().post(new BroadcastEvent("show_voice"));
        if (mMediaBrowserManager != null) {
            mMediaBrowserManager.removeOnMediaStatusListener(mOnMediaStatusChangeListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Comments are reloaded on every resume, so posts made on other pages show up on
            // return.
            viewModel.getCommentList(newsId);
            RxBus.getDefault().post(new BroadcastEvent("hide_voice"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fades the window back in after the popup closes by raising alpha 0.01 every 4 ms on a
     * background thread; from 0.3 that is about 70 steps, roughly 280 ms.
     */
    public class PlayListDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // 逐步恢复窗口背景透明度
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Reading alpha without the lock is fine here because only the loop body,
                    // which holds the lock, changes it in this thread.
                    while (alpha < 1.0f) {
                        try {
                            Thread.sleep(4);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Log.d("HeadPortrait", "alpha:" + alpha);
                        // Locks the activity, as showPopupWindow does when it resets alpha, and
                        // stops the fade-in if the popup has been shown again.
                        synchronized (AudioDetailActivity.this) {
                            if (mPlayListPopupWindow.isShowing()) {
                                break;
                            }
                            Message msg = mHandler.obtainMessage();
                            msg.what = 1;
                            alpha += 0.01f;
                            msg.obj = alpha;    //往Message中放入数据
                            mHandler.sendMessage(msg);
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Shows the play list at the bottom, scrolls to the playing row, then dims the window from 1.0
     * to about 0.3 through mHandler.
     */
    public void showPopupWindow() {
        if (mPlayListPopupWindow == null) {
            return;
        }
        mPlayListPopupWindow.showAtLocation(binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        for (int i = 0; i < mPlayListItemBeanList.size(); i++) {
            if (mPlayListItemBeanList.get(i).isPlaying()) {
                smoothMoveToPosition(mPlayListRV, i);
                break;
            }
        }
        // The reset to 1.0 uses the same lock as the dismiss thread, so a fade-in that is still
        // running sees a consistent value.
        synchronized (this) {
            alpha = 1.0f;
        }
        // 在子线程中逐步降低窗口背景透明度
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each step lowers alpha by 0.01 with no delay, so about 70 messages are queued at
                // once and the dimming plays out at the rate the UI thread handles them.
                while (alpha > 0.3f) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    alpha -= 0.01f;
                    msg.obj = alpha;    //往Message中放入数据
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Metadata of the track being played, stored by the media callbacks; the seek-bar listener and
     * the play-list build read it.
     */
    public MediaMetadataCompat mCurrentItem;

    /**
     * Marks the row whose id matches mediaId as playing and clears every other row, then refreshes
     * the popup and scrolls to that row.
     */
    public void updatePlayList(String mediaId) {
        // Stays 0 when no row matches, so the popup then scrolls back to the first row.
        int updateIndex = 0;
        for (PlayListItemBean item : mPlayListItemBeanList) {
            if (TextUtils.equals(mediaId, item.getId())) {
                item.setPlaying(true);
                // With more than one matching row, each is marked playing and the last match
                // decides the scroll target.
                updateIndex = mPlayListItemBeanList.indexOf(item);
            } else {
                item.setPlaying(false);
            }
        }
        if (mPlayListAdapter != null) {
            mPlayListAdapter.notifyDataSetChanged();
            if (mPlayListRV != null) {
                smoothMoveToPosition(mPlayListRV, updateIndex);
            }
        }
    }
}
