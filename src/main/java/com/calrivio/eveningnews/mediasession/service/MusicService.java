/*
 * Plays music as a media browser service. onCreate builds a MediaSessionCompat whose callback
 * turns transport commands into calls on a MediaPlayerPlayback, and the player reports its state
 * back through PlaybackListener. A PlaybackQueue, fed by MediaBrowserManager's music provider,
 * holds the tracks, writes metadata and queue changes into the session, and starts playback
 * whenever its index changes. PlaybackListener copies each state to the session and drives the
 * notification: playing moves the service to the foreground, pausing keeps a dismissible
 * notification, and stopping ends the service. Browse clients get the provider's list under the
 * single root id "__ROOT__".
 */
package com.calrivio.eveningnews.mediasession.service;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.MediaBrowserManager;
import unnamed.MediaPlayerPlayback;
import unnamed.MusicNotificationManager;
import unnamed.PlaybackCallback;
import unnamed.PlaybackQueue;
import unnamed.PlaybackStartedEvent;
import me.goldze.mvvmhabit.bus.RxBus;

public class MusicService extends MediaBrowserServiceCompat {

    /**
     * Created in onCreate and released in onDestroy; the queue callbacks and PlaybackListener
     * write metadata, queue and playback state into it.
     */
    private MediaSessionCompat mediaSession;

    @Override
    public void onCreate() {
        super.onCreate();

        // 创建mediaSession
        mediaSession = new MediaSessionCompat(this, "MusicService");
        // 设置MediaSessionCallback回调，定义播放器的行为
        mediaSession.setCallback(new MediaSessionCallback());
        // 指定MediaSessionCompat接收回调（赋予它处理媒体按钮和传输控制的权限）
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        // MediaSessionCompat和MediaControllerCompat类之间同步事件的绑定器
        setSessionToken(mediaSession.getSessionToken());

        notificationHelper = new MusicNotificationManager(this);

        // mediaPlayerManager is assigned only after this queue is built, so the queue must not
        // report an index change during construction, or onCurrentQueueIndexUpdated would call a
        // null player.
        queueManager = new PlaybackQueue(MediaBrowserManager.getInstance().musicProvider, new PlaybackQueue.QueueCallback() {
            @Override
            public void onCurrentQueueIndexUpdated(int queueIndex) {
                // Any index change the queue reports starts playing the item at the new position
                // immediately.
                mediaPlayerManager.handlePlayRequest();
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                mediaSession.setMetadata(metadata);
            }

            @Override
            public void onMetadataRetrieveError() {

            }

            @Override
            public void onQueueUpdated(String title, List<MediaSessionCompat.QueueItem> newQueue) {
                mediaSession.setQueue(newQueue);
                mediaSession.setQueueTitle(title);
            }
        });

        // 初始化媒体播放管理器
        mediaPlayerManager = new MediaPlayerPlayback(this, new PlaybackListener(), queueManager);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification buttons and headset keys start the service with MEDIA_BUTTON; the session
        // handles them
        MediaButtonReceiver.handleIntent(mediaSession, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        notificationHelper.onDestroy();
        // 停止播放器
        mediaPlayerManager.stop();
        // 释放mediaSession
        mediaSession.release();
        Log.d("MusicService", "onDestroy: MediaPlayerManager stopped, and MediaSession released");
    }

    /**
     * 定义客户端对服务端的访问权限，在这里客户端需要能够从服务端获取歌单列表
     */
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // Every client gets the same root whatever its package or uid, so none is refused; null
        // means no root extras are returned.
        return new BrowserRoot("__ROOT__", null);
    }

    @Override
    public void onLoadChildren(String parentId, final Result<List<MediaBrowserCompat.MediaItem>> result) {
        try {
            // 检查初始化音乐列表的工作是否已经完成，也就是歌单列表中是否已经有了歌曲
            if (MediaBrowserManager.getInstance().musicProvider.isInitialized()) {
                // 通过sendResult返回结果
                result.sendResult(MediaBrowserManager.getInstance().musicProvider.getChildren("__ROOT__"));
            } else {
                // 尚未初始化，先detach
                result.detach();
            }
        } catch (Exception e) {
            // A provider exception is treated like an unready provider: the result is detached
            // rather than sent.
            e.printStackTrace();
            result.detach();
        }


    }

    /**
     * Each transport command is forwarded to mediaPlayerManager or queueManager; playback state is
     * never set here but flows back through PlaybackListener.
     */
    public class MediaSessionCallback extends MediaSessionCompat.Callback {
        // 在这里实现定义好的回调API

        @Override
        public void onPlay() {
            mediaPlayerManager.handlePlayRequest();
        }

        @Override
        public void onPause() {
            mediaPlayerManager.pause();
        }

        @Override
        public void onStop() {
            mediaPlayerManager.stop();
            // Deactivating the session after the stop ends its handling of media buttons until it
            // is made active again.
            mediaSession.setActive(false);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            try {
                // Playback is not started here directly; it starts only if the queue reports an
                // index change through onCurrentQueueIndexUpdated, and failures are only logged.
                queueManager.setQueueFromMusic(mediaId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Adding and removing items are accepted but do nothing, so controllers cannot edit the
         * queue.
         */
        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
        }

        @Override
        public void onRemoveQueueItem(MediaDescriptionCompat description) {
        }

        @Override
        public void onSkipToNext() {
            // 模式1为随机播放
            if (playbackMode == 1) {
                // playbackMode holds the raw value from onSetShuffleMode, and SHUFFLE_MODE_ALL is
                // 1, so this branch jumps to a random position and plays it without ever reaching
                // an end.
                queueManager.randomQueuePosition();
                mediaPlayerManager.handlePlayRequest();
            } else if (queueManager.skipQueuePosition(1)) {
                mediaPlayerManager.handlePlayRequest();
            } else {
                mediaPlayerManager.stop();
            }
            // Metadata is refreshed after all three branches, including after a stop.
            queueManager.updateMetadata();
        }

        @Override
        public void onSkipToPrevious() {
            // Previous mirrors next with a step of -1; in shuffle it also picks a random position
            // rather than the earlier track.
            if (playbackMode == 1) {
                queueManager.randomQueuePosition();
                mediaPlayerManager.handlePlayRequest();
            } else if (queueManager.skipQueuePosition(-1)) {
                mediaPlayerManager.handlePlayRequest();
            } else {
                mediaPlayerManager.stop();
            }
            queueManager.updateMetadata();
        }

        @Override
        public void onSeekTo(long position) {
            mediaPlayerManager.seekTo(position);
        }

        /**
         * 设置播放模式
         *
         * @param repeatMode {@link PlaybackStateCompat#REPEAT_MODE_NONE},
         *                   {@link PlaybackStateCompat#REPEAT_MODE_ONE},
         *                   {@link PlaybackStateCompat#REPEAT_MODE_ALL},
         *                   {@link PlaybackStateCompat#REPEAT_MODE_GROUP},
         */
        @Override
        public void onSetRepeatMode(int repeatMode) {
            // A repeat mode ends shuffle; its values are not shuffle modes (REPEAT_MODE_ONE is 1).
            playbackMode = PlaybackStateCompat.SHUFFLE_MODE_NONE;
        }

        @Override
        public void onSetShuffleMode(int shuffleMode) {
            // Stored as given, so only SHUFFLE_MODE_ALL (1) makes next, previous and auto-advance
            // random; SHUFFLE_MODE_GROUP (2) behaves like SHUFFLE_MODE_NONE.
            playbackMode = shuffleMode;
        }

        @Override
        public void onPrepare() {
            // Prepare only refreshes the queue; it neither loads nor starts the player.
            if (queueManager != null) {
                queueManager.updateQueue();
            }
        }
    }

    /**
     * Receives player events: completion advances to the next track, and each state change is
     * copied to the session and turned into a notification action.
     */
    public class PlaybackListener extends PlaybackCallback {
        private final NotificationController notificationController;
        PlaybackListener() {
            notificationController = new NotificationController();
        }

        /**
         * Duplicates MediaSessionCallback.onSkipToNext so automatic advance follows the same
         * shuffle and end-of-queue rules; the two must be changed together.
         */
        private void playNext() {
            if (playbackMode == 1) {
                queueManager.randomQueuePosition();
                mediaPlayerManager.handlePlayRequest();
            } else if (queueManager.skipQueuePosition(1)) {
                mediaPlayerManager.handlePlayRequest();
            } else {
                mediaPlayerManager.stop();
            }
            queueManager.updateMetadata();
        }

        @Override
        public void onPlaybackCompleted() {
            // MediaPlayer播放结束，自动跳转到下一首歌
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // new Handler() binds to the looper of the thread that delivered the
                    // completion, so playNext runs there 500 ms later, after this callback has
                    // returned.
                    playNext();
                }
            }, 500);
        }

        @Override
        public void onPlaybackStateChange(PlaybackStateCompat state) {
            // The session receives every state first, so controllers see even states the switch
            // below ignores, such as buffering.
            mediaSession.setPlaybackState(state);
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    notificationController.moveServiceToStartedState(state);
                    // Posted on every move into PLAYING, including a resume after pause.
                    RxBus.getDefault().post(new PlaybackStartedEvent());
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    notificationController.updateNotificationForPause(state);
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                    notificationController.moveServiceOutOfStartedState(state);
                    break;
            }
        }

        class NotificationController {

            private void moveServiceToStartedState(PlaybackStateCompat state) {
                // The art URI is read now, but the notification reads the current media again when
                // the bitmap arrives, which may be later.
                final String albumArtUrl = mediaPlayerManager.getCurrentMedia().getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
                Glide.with(BaseApplication.getInstance())
                        .asBitmap()
                        .load(albumArtUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Notification notification = notificationHelper.getNotification(mediaPlayerManager.getCurrentMedia(), state, getSessionToken(), resource);

                                // Starting the service once per foreground period makes it a
                                // started service that survives clients unbinding; startForeground
                                // must then follow, as it does below.
                                if (!isForeground) {
                                    ContextCompat.startForegroundService(MusicService.this, new Intent(MusicService.this, MusicService.class));
                                    isForeground = true;
                                }
                                // The playing and paused notifications share id 412, so each one
                                // replaces the last.
                                startForeground(412, notification);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // Without artwork the notification is still posted, as for pause.
                                onResourceReady(null, null);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }

            private void updateNotificationForPause(PlaybackStateCompat state) {
                // stopForeground(false) keeps the notification but makes it dismissible;
                // isForeground stays true, so a later resume calls only startForeground.
                stopForeground(false);
                Notification notification = notificationHelper.getNotification(mediaPlayerManager.getCurrentMedia(), state, getSessionToken(), null);
                notificationHelper.getNotificationManager().notify(412, notification);
            }

            private void moveServiceOutOfStartedState(PlaybackStateCompat state) {
                // stopForeground(true) removes the notification and stopSelf ends the started
                // state, though the service keeps living while clients remain bound.
                stopForeground(true);
                stopSelf();
                // Reset so the next PLAYING state starts the service again before going to the
                // foreground.
                isForeground = false;
            }
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the app's task ends the started state of the service.
        stopSelf();
    }

    // Media播放管理器，控制音乐的播放（包括播放、暂停、停止）
    private MediaPlayerPlayback mediaPlayerManager;
    // 构建通知
    private MusicNotificationManager notificationHelper;
    // 用于存储音乐播放队列
    PlaybackQueue queueManager;
    // 当前状态是否启用前台服务
    private boolean isForeground;
    // 播放模式
    private int playbackMode;
}
