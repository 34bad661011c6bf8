/*
 * Runs a bound service that shows a floating mini audio player over other apps and drives playback
 * through the shared MediaBrowserManager. onCreate builds and attaches the overlay, registers a
 * media status listener and subscribes to RxBus events. Clients bind and call MyBinder: setData or
 * addData push a playlist into the manager's provider, resubscribe to the browser root, prepare
 * and play a media id, and if the browser is not connected they reconnect first and do the same
 * work once connected. Metadata and playback-state callbacks update the title, cover image, play
 * icon and rotating avatar. The overlay switches between a full bar and a collapsed avatar through
 * hideOtherView and a click on the avatar, with isExpanded as the shared flag.
 */
package com.calrivio.eveningnews.service;

import com.calrivio.eveningnews.utils.GlideUtils;
import com.calrivio.eveningnews.event.BroadcastEvent;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.mediasession.ui.NewsBroadcastActivity;
import com.calrivio.eveningnews.ui.news.detail.AudioDetailActivity;
import com.calrivio.eveningnews.widget.CircleImageView;
import com.calrivio.eveningnews.widget.MarqueeTextView;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.GlobalDisposables;
import unnamed.MediaBrowserManager;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.disposables.Disposable;

public class FloatingService extends Service implements View.OnClickListener {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View floatingView;
    private LinearLayout floatWindowLayout;
    private RelativeLayout rootLayout;

    private ImageView closeButton;
    private CircleImageView headPortrait;
    private ImageView previousButton;
    private ImageView nextButton;
    private ImageView playButton;
    private MarqueeTextView titleView;

    private TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;
    private Animation rotationAnimation;

    /**
     * Starts true because showFloatingWindow attaches the full bar; hideOtherView sets it false
     * and the avatar click sets it back, and both return early when it already has the target
     * value, so repeated calls don't restart the slide animations.
     */
    private boolean isExpanded = true;
    /**
     * Mirrors the last playback state seen; play() reads it to choose pause or play, and
     * showWindow and hideOtherView read it to restart the avatar rotation after the view is
     * re-added.
     */
    private boolean isPlaying;

    /**
     * Source list handed to the provider; setData replaces this reference with the caller's own
     * list, while addData inserts into whichever list is current.
     */
    private List<NewsDetailEntity> playlist = new ArrayList<>();


    private MediaBrowserManager mediaBrowserManager;
    /**
     * Last non-null metadata received; toNewsBroadcastDetail needs it to pick the screen and media
     * id, and does nothing while it is null.
     */
    public MediaMetadataCompat metadata;

    private MediaBrowserManager.OnMediaStatusListener mediaStatusListener;
    private Disposable subscription;
    public MyBinder binder = new MyBinder();

    public class MyBinder extends Binder {
        /**
         * Adds one item and plays it. Any entry with an equal id marks it as already present; when
         * connected, a new item goes to the front, e.g. [A, B] plus C becomes [C, A, B] and plays
         * C, while adding A leaves the list as is and still plays A.
         */
        public void addData(final NewsDetailEntity data) {
            boolean contain = false;
            for (NewsDetailEntity entity : playlist) {
                if (entity.getId().equals(data.getId())) {
                    contain = true;
                }
            }
            if (mediaBrowserManager.getMediaBrowserCompat() != null && mediaBrowserManager.getMediaBrowserCompat().isConnected()) {
                if (!contain) {
                    playlist.add(0, data);
                    mediaBrowserManager.musicProvider.retrieveMedia(playlist);
                    // The root is unsubscribed and subscribed again so the browser reloads its
                    // children from the list just passed to the provider.
                    mediaBrowserManager.getMediaBrowserCompat().unsubscribe(mediaBrowserManager.getMediaBrowserCompat().getRoot());
                    mediaBrowserManager.getMediaBrowserCompat().subscribe(mediaBrowserManager.getMediaBrowserCompat().getRoot(), mediaBrowserManager.getMediaBrowserSubscriptionCallback());
                    mediaBrowserManager.getTransportControls().prepare();
                }
                // Outside the contain check, so adding an existing item simply jumps playback to
                // it.
                mediaBrowserManager.getTransportControls().playFromMediaId(data.getId(), null);
            } else {
                // Not connected: the listener is re-registered and a fresh connection is started
                // with an empty list; the item is only added once onConnected fires.
                initMediaBrowser();
                mediaBrowserManager.iniMediaBrowser(new ArrayList<>(), new MediaBrowserManager.OnConnectedListener() {
                    @Override
                    public void onConnected() {
                        // Appended at the end here, unlike the front insert above, and the contain
                        // flag is not consulted on this path.
                        playlist.add(data);
                        mediaBrowserManager.musicProvider.retrieveMedia(playlist);
                        mediaBrowserManager.getMediaBrowserCompat().subscribe(mediaBrowserManager.getMediaBrowserCompat().getRoot(), mediaBrowserManager.getMediaBrowserSubscriptionCallback());
                        mediaBrowserManager.getTransportControls().prepare();
                        mediaBrowserManager.getTransportControls().playFromMediaId(data.getId(), null);
                    }
                });
            }
        }

        /**
         * mediaId goes through String.valueOf, which turns a null id into the text "null" before
         * it reaches playFromMediaId.
         */
        public void setData(List<NewsDetailEntity> data, String mediaId) {
            playlist = data;
            if (mediaBrowserManager.getMediaBrowserCompat() != null && mediaBrowserManager.getMediaBrowserCompat().isConnected()) {
                mediaBrowserManager.musicProvider.retrieveMedia(playlist);
                mediaBrowserManager.getMediaBrowserCompat().unsubscribe(mediaBrowserManager.getMediaBrowserCompat().getRoot());
                mediaBrowserManager.getMediaBrowserCompat().subscribe(mediaBrowserManager.getMediaBrowserCompat().getRoot(), mediaBrowserManager.getMediaBrowserSubscriptionCallback());
                mediaBrowserManager.getTransportControls().prepare();
                mediaBrowserManager.getTransportControls().playFromMediaId(String.valueOf(mediaId), null);
            } else {
                initMediaBrowser();
                mediaBrowserManager.iniMediaBrowser(new ArrayList<>(), new MediaBrowserManager.OnConnectedListener() {
                    @Override
                    public void onConnected() {
                        // Reads the playlist field when the connection completes, so it uses
                        // whatever list the field holds at that moment.
                        mediaBrowserManager.musicProvider.retrieveMedia(playlist);
                        mediaBrowserManager.getMediaBrowserCompat().subscribe(mediaBrowserManager.getMediaBrowserCompat().getRoot(), mediaBrowserManager.getMediaBrowserSubscriptionCallback());
                        mediaBrowserManager.getTransportControls().prepare();
                        mediaBrowserManager.getTransportControls().playFromMediaId(String.valueOf(mediaId), null);
                    }
                });
            }
        }

         /*
          客户端（如activity）在需要执行时调用这些方法来隐藏或展示浮窗
         */
        public void hideWindow() {
            // Only detaches when attached, so calling it twice, or after the view was already
            // removed, does nothing.
            if (floatingView.isAttachedToWindow()) {
                windowManager.removeView(floatingView);
            }
        }

        public void showWindow() {
            if (!floatingView.isAttachedToWindow()) {
                // Reuses the shared window params, so the overlay returns in whichever width, full
                // or collapsed, it had last.
                windowManager.addView(floatingView, layoutParams);
                if (isPlaying) {
                    headPortrait.clearAnimation();
                    headPortrait.startAnimation(rotationAnimation);
                }
            }
        }

        public void pauseVoice() {
            mediaBrowserManager.getTransportControls().pause();
        }

        /**
         * Collapses the bar to the avatar: slides the layout out to the right, then rebuilds the
         * window in its small form when the animation ends.
         */
        public void hideOtherView() {
            if (!isExpanded) {
                return;
            }
            isExpanded = false;

            // A new listener replaces the previous one on every collapse, so only the latest
            // callback runs.
            slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    closeButton.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        // The window is removed, its child views are hidden and the window width
                        // is switched to WRAP_CONTENT, then it is added back, leaving just the
                        // avatar on the mini background anchored bottom-right by the window
                        // gravity.
                        windowManager.removeViewImmediate(floatingView);
                        titleView.setVisibility(View.GONE);
                        previousButton.setVisibility(View.GONE);
                        playButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.GONE);
                        // This local shadows the window params field, which is why the window
                        // width below is set through FloatingService.this.
                        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        rootLayout.setLayoutParams(layoutParams);
                        floatWindowLayout.setBackgroundResource(R.mipmap.icon_music_mini_bg);
                        FloatingService.this.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        windowManager.addView(floatingView, FloatingService.this.layoutParams);
                        if (isPlaying) {
                            headPortrait.clearAnimation();
                            headPortrait.startAnimation(rotationAnimation);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            floatWindowLayout.startAnimation(slideOutAnimation);
        }
    }

    /**
     * 初始化MediaBrowserManager
     */
    private void initMediaBrowser() {
        // Called from onCreate and from both binder reconnect paths; the manager's listeners are
        // removed before this service's listener is added again.
        mediaBrowserManager = MediaBrowserManager.getInstance();
        mediaBrowserManager.removeAllOnMediaStatusListener();
        mediaStatusListener = new MediaBrowserManager.OnMediaStatusListener() {
            @Override
            public void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
                onMediaMetadataChanged(mediaMetadata);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
                onMediaPlaybackStateChanged(playbackState);
            }

            // Queue, repeat and shuffle changes are ignored; only metadata and playback state
            // affect the overlay.
            @Override
            public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeChanged(int shuffleMode) {

            }
        };
        mediaBrowserManager.addOnMediaStatusListener(mediaStatusListener);
    }

    /**
     * MetaData状态变更
     *
     * @param mediaMetaData
     */
    private void onMediaMetadataChanged(MediaMetadataCompat mediaMetaData) {
        if (mediaMetaData == null) {
            return;
        }
        // Stored before the titleView check, so title clicks and detail navigation work on the
        // latest metadata even if the overlay views were never built.
        this.metadata = mediaMetaData;
        if (titleView == null) {
            return;
        }
        // These key strings are the standard MediaMetadataCompat title and album-art-URI keys.
        titleView.setText(metadata.getString("android.media.metadata.TITLE"));
        GlideUtils.loadCircleImage(this, metadata.getString("android.media.metadata.ALBUM_ART_URI"), headPortrait);

    }

    /**
     * PlaybackState状态变更
     *
     * @param playbackState
     */
    private void onMediaPlaybackStateChanged(PlaybackStateCompat playbackState) {
        if (playbackState == null) {
            return;
        }
        // Any state other than STATE_PLAYING, such as paused or buffering, counts as not playing
        // and selects mode 1.
        isPlaying = playbackState.getState() == PlaybackStateCompat.STATE_PLAYING;
        if (isPlaying) {
            setInitView(2);
        } else {
            setInitView(1);
        }
    }

    /**
     * set view state
     */
    private void setInitView(final int mode) {
        // Does nothing until a playlist is loaded and the overlay views exist.
        if (playlist == null || playlist.isEmpty() || playButton == null) {
            return;
        }

        // Mode 1 shows the play icon and stops the avatar rotation; mode 2 shows the stop icon and
        // restarts the rotation from the beginning.
        switch (mode) {
            case 1:
                playButton.setImageResource(R.mipmap.icon_musictap_play);
                headPortrait.clearAnimation();
                break;
            case 2:
                playButton.setImageResource(R.mipmap.icon_musictap_stop);
                headPortrait.clearAnimation();
                headPortrait.startAnimation(rotationAnimation);
                break;
            default:
                break;
        }
        // Reset and start run for both modes, after the switch.
        rotationAnimation.reset();
        rotationAnimation.start();
        //跑马灯设置
        titleView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        titleView.setFocusable(true);
        titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleView.setSingleLine();
        titleView.setFocusableInTouchMode(true);
        titleView.setHorizontallyScrolling(true);
    }

    @SuppressLint("InflateParams")
    private void showFloatingWindow() {
        // Below Android M, or without overlay permission, nothing is built and every view field
        // stays null. The binder's window methods assume this step got past the check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !Settings.canDrawOverlays(this)) {
            return;
        }

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Only API 23 and up reach this point, so TYPE_PHONE is used on API 23 to 25 and
        // TYPE_APPLICATION_OVERLAY from 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        /*
         参数:浮动窗口不获取焦点，外部区域的触摸会进入下面应用的 window
         */
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        ;
        //设置图片格式，效果为背景透明
        layoutParams.format = PixelFormat.RGBA_8888;
        //设置整个Window的宽、高
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width is the expanded form; hideOtherView switches the width to WRAP_CONTENT and
        // the avatar click switches it back to MATCH_PARENT.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置gravity
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        //位置设置，距底部66dp
        layoutParams.y = SizeUtils.dp2px(66.0F);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        //新建布局模板
        floatingView = layoutInflater.inflate(R.layout.float_window_xunfei, null);
        //获取布局LinearLayout
        floatWindowLayout = floatingView.findViewById(R.id.cv_float_window);
        rootLayout = floatingView.findViewById(R.id.root_layout);

        titleView = floatingView.findViewById(R.id.tv_title);
        headPortrait = floatingView.findViewById(R.id.iv_head_portrait);
        headPortrait.setOnClickListener(this);
        // One rotation animation shared by every place that starts or clears the avatar spin.
        rotationAnimation = AnimationUtils.loadAnimation(this, R.anim.image_rotation);

        closeButton = (ImageView) floatingView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);

        previousButton = floatingView.findViewById(R.id.iv_previous);
        previousButton.setOnClickListener(this);

        nextButton = (ImageView) floatingView.findViewById(R.id.iv_next);
        nextButton.setOnClickListener(this);

        playButton = floatingView.findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);

        titleView.setOnClickListener(this);
        //显示浮窗
        windowManager.addView(floatingView, layoutParams);

        // Builds the slide animations that hideOtherView and the avatar click use; both fail if
        // called before this runs.
        translateAnimation();

        // Entrance animation for the bar; the avatar starts rotating when it ends, whatever the
        // playback state.
        Animation animation = AnimationUtils.loadAnimation(FloatingService.this, R.anim.push_bottom_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                headPortrait.startAnimation(rotationAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        floatWindowLayout.startAnimation(animation);
        isExpanded = true;
        // Announces on RxBus, with type show_voice, that the overlay has been attached.
        RxBus.getDefault().post(new BroadcastEvent("show_voice"));
    }

    /**
     * 设置动画
     */
    private void translateAnimation() {
        // Slides along X from one full width of the view to its own position over 1000 ms, that
        // is, in from the right edge.
        slideInAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f
                , TranslateAnimation.RELATIVE_TO_SELF, 0.0f
                , TranslateAnimation.RELATIVE_TO_SELF, 0.0f
                , TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        slideInAnimation.setDuration(1 * 1000);

        // The reverse move, from its own position to one width to the right, also over 1000 ms.
        slideOutAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f
                , TranslateAnimation.RELATIVE_TO_SELF, 1.0f
                , TranslateAnimation.RELATIVE_TO_SELF, 0.0f
                , TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        slideOutAnimation.setDuration(1 * 1000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        //return Service中的onBind方法返回的内部IBinder
        return binder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Expands from the collapsed avatar; ignored while already expanded.
            case R.id.iv_head_portrait:
                if (isExpanded) {
                    return;
                }
                isExpanded = true;
                titleView.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                //调整LinearLayout背景属性
                floatWindowLayout.setBackgroundResource(R.drawable.icon_musictap_bg);
                // Local shadows the window params field, hence this.layoutParams below; unlike
                // collapsing, the window is updated in place instead of being removed and
                // re-added.
                ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rootLayout.setLayoutParams(layoutParams);
                this.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowManager.updateViewLayout(floatingView, this.layoutParams);

                //加载布局动画
                slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    // The close button only comes back once the slide-in has finished, matching
                    // hideOtherView hiding it when the slide-out starts.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                });
                floatWindowLayout.startAnimation(slideInAnimation);
                break;
            case R.id.iv_close:
                // The window stays attached here; the click replays the entrance animation and
                // posts stop_voice on RxBus.
                Animation animation = AnimationUtils.loadAnimation(FloatingService.this, R.anim.push_bottom_in);
                floatWindowLayout.startAnimation(animation);
                RxBus.getDefault().post(new BroadcastEvent("stop_voice"));
                break;
            case R.id.iv_previous:
                mediaBrowserManager.getTransportControls().skipToPrevious();
                break;
            case R.id.iv_next:
                mediaBrowserManager.getTransportControls().skipToNext();
                break;
            case R.id.tv_title:
                toNewsBroadcastDetail();
                break;
            case R.id.iv_play:
                play();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Overlay first, then the media listener, then the bus subscription; the media callbacks
        // check titleView and playButton for null, so they still work if the overlay was not
        // built.
        showFloatingWindow();
        initMediaBrowser();
        registerRxBus();
    }

    /**
     * Toggles from the cached isPlaying flag instead of asking the controller, so it acts on the
     * last state callback received.
     */
    public void play() {
        if (isPlaying) {
            mediaBrowserManager.getTransportControls().pause();
        } else {
            mediaBrowserManager.getTransportControls().play();
        }
    }

    public void registerRxBus() {
        // Receives every bus event and acts only on a BroadcastEvent of type
        // show_mini_voice_player, re-adding the overlay with the current window params when it
        // exists and is detached.
        Disposable subscription1 = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof BroadcastEvent) {
                            BroadcastEvent rxBusEvent = (BroadcastEvent) o;
                            if ("show_mini_voice_player".equals(rxBusEvent.getType())) {
                                if (floatingView != null && !floatingView.isAttachedToWindow()) {
                                    windowManager.addView(floatingView, layoutParams);
                                }
                            }
                        }
                    }
                });
        subscription = subscription1;
        // Kept in the field so onDestroy can remove the same disposable from GlobalDisposables.
        GlobalDisposables.add(subscription);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Chooses the screen from the custom audioType metadata value: zsAudio opens
     * AudioDetailActivity, anything else NewsBroadcastActivity, both with the standard media id.
     */
    public void toNewsBroadcastDetail() {
        if (metadata == null) {
            return;
        }
        if ("zsAudio".equals(metadata.getString("audioType"))) {
            AudioDetailActivity.start(this, metadata.getString("android.media.metadata.MEDIA_ID"));
        } else {
            NewsBroadcastActivity.start(this, metadata.getString("android.media.metadata.MEDIA_ID"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The teardown steps share one try block, so an exception while removing the view
            // skips removing the disposable, stopping the manager and posting
            // floating_service_on_destroy.
            if (windowManager != null && floatingView.isAttachedToWindow()) {
                windowManager.removeViewImmediate(floatingView);
            }
            GlobalDisposables.remove(subscription);
            mediaBrowserManager.onStop();
            RxBus.getDefault().post(new BroadcastEvent("floating_service_on_destroy"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
