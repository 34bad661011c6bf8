/*
 * Process-wide singleton that connects a MediaBrowserCompat to MusicService and relays the media
 * session's state to UI listeners. iniMediaBrowser loads the news list into the shared
 * MusicProvider and creates and connects the browser only when none exists. On connection a
 * MediaControllerCompat is built from the session token, the current metadata and playback state
 * are replayed to the listeners, and the connect callback runs. It then subscribes to the root so
 * that loaded children are appended to the controller's queue. onStop stops playback and releases
 * the controller and browser, so getTransportControls throws until the next connection.
 */
package com.calrivio.eveningnews.mediasession.client;

import android.content.ComponentName;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.mediasession.model.MusicProvider;
import com.calrivio.eveningnews.mediasession.service.MusicService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class MediaBrowserManager {
    private static final String TAG = "MediaBrowserManager";
    /**
     * Null until the first iniMediaBrowser call, and set back to null when onStop disconnects a
     * connected browser.
     */
    private MediaBrowserCompat mMediaBrowserCompat;
    private final MediaBrowserConnectionCallback mMediaBrowserConnectionCallback = new MediaBrowserConnectionCallback();
    /**
     * Assigned only in onConnected, so it is null before the first connection and after onStop.
     */
    private MediaControllerCompat mMediaController;
    private final MediaControllerCallback mMediaControllerCallback = new MediaControllerCallback();
    private final MediaBrowserSubscriptionCallback mMediaBrowserSubscriptionCallback = new MediaBrowserSubscriptionCallback();
    private OnMediaBrowserCompatConnectCallback mOnMediaBrowserCompatConnectCallback;
    /**
     * Created on the first iniMediaBrowser call; later calls pass their new list to retrieveMedia
     * on the same provider instead of creating another.
     */
    public MusicProvider mMusicProvider;
    /**
     * Walked on every controller callback; adding the same listener twice notifies it twice, and
     * listeners must not add or remove themselves from inside a callback, since the for-each loops
     * would then fail.
     */
    private List<OnMediaStatusChangeListener> mMediaStatusChangeListenerList=new ArrayList<>();

    /**
     * 单例，创建盛装单例对象的容器--内部类作为容器
     */
    private static class MediaBrowserManagerLoader {
        private static final MediaBrowserManager INSTANCE = new MediaBrowserManager();
    }

    public static MediaBrowserManager getInstance() {
        return MediaBrowserManagerLoader.INSTANCE;
    }

    public MediaBrowserCompat getMediaBrowserCompat() {
        return mMediaBrowserCompat;
    }

    public MediaBrowserSubscriptionCallback getMediaBrowserSubscriptionCallback(){
        return mMediaBrowserSubscriptionCallback;
    }

    /**
     * The connect callback is replaced on every call, but connect() runs only when no browser
     * exists; a second call while connected just reloads the provider and never invokes the new
     * callback.
     */
    public  void iniMediaBrowser(List<NewsDetailEntity> newsDetailList,OnMediaBrowserCompatConnectCallback onMediaBrowserCompatConnectCallback) {
        mOnMediaBrowserCompatConnectCallback=onMediaBrowserCompatConnectCallback;
        if(mMusicProvider==null){
            mMusicProvider=new MusicProvider(newsDetailList);
        }else{
            mMusicProvider.retrieveMedia(newsDetailList);
        }
        if (mMediaBrowserCompat == null) {
            mMediaBrowserCompat = new MediaBrowserCompat(BaseApplication.getInstance(),
                    new ComponentName(BaseApplication.getInstance(), MusicService.class),
                    mMediaBrowserConnectionCallback,
                    null);
            // Connecting is asynchronous, so the controller and transport controls exist only once
            // onConnected has run.
            mMediaBrowserCompat.connect();
        }
        Log.d(TAG, "onStart: Creating MediaBrowser, and connecting");
    }

    /**
     * A browser that is still connecting is neither disconnected nor cleared, so a later
     * iniMediaBrowser reuses it instead of creating a new one.
     */
    public void onStop() {
        if (mMediaController != null) {
            getTransportControls().stop();
            mMediaController.unregisterCallback(mMediaControllerCallback);
            mMediaController = null;
        }
        if (mMediaBrowserCompat != null && mMediaBrowserCompat.isConnected()) {
            mMediaBrowserCompat.disconnect();
            mMediaBrowserCompat = null;
        }

        Log.d(TAG, "onStop: Releasing MediaController, Disconnecting from MediaBrowser");
    }

    public MediaControllerCompat getmMediaController() {
        return mMediaController;
    }

    /**
     * Throws IllegalStateException whenever no controller exists; callers should wait for the
     * connect callback or check getmMediaController first.
     */
    public MediaControllerCompat.TransportControls getTransportControls() {
        if (mMediaController == null) {
            Log.d(TAG, "getTransportControls: MediaController is null!");
            throw new IllegalStateException();
        }
        return mMediaController.getTransportControls();
    }

    public void addOnMediaStatusListener(OnMediaStatusChangeListener onMediaStatusListener) {
        mMediaStatusChangeListenerList.add(onMediaStatusListener);
    }

    public void removeOnMediaStatusListener(OnMediaStatusChangeListener onMediaStatusListener) {
        mMediaStatusChangeListenerList.remove(onMediaStatusListener);
    }

    public void removeAllOnMediaStatusListener() {
        mMediaStatusChangeListenerList.clear();
    }

    public class MediaBrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            try {
                mMediaController = new MediaControllerCompat(
                        BaseApplication.getInstance(), mMediaBrowserCompat.getSessionToken());
                mMediaController.registerCallback(mMediaControllerCallback);

                // Replays the session's current metadata and playback state so that listeners
                // registered before the connection see them without waiting for the next change.
                mMediaControllerCallback.onMetadataChanged(mMediaController.getMetadata());
                mMediaControllerCallback.onPlaybackStateChanged(mMediaController.getPlaybackState());
                // Any exception in this block, including a null connect callback, is only logged;
                // the subscription below still runs.
                mOnMediaBrowserCompatConnectCallback.onConnected();
            } catch (Exception e) {
                Log.d(TAG, String.format("onConnected: Problem: %s", e.toString()));
                e.printStackTrace();
            }

            // This runs even if the controller setup failed; if no controller was created,
            // onChildrenLoaded finds it null and adds nothing.
            mMediaBrowserCompat.subscribe(
                    mMediaBrowserCompat.getRoot(),
                    mMediaBrowserSubscriptionCallback);
        }
    }

    public class MediaControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            for(OnMediaStatusChangeListener onMediaStatusChangeListener:mMediaStatusChangeListenerList){
                onMediaStatusChangeListener.onMetadataChanged(metadata);
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            for(OnMediaStatusChangeListener onMediaStatusChangeListener:mMediaStatusChangeListenerList){
                onMediaStatusChangeListener.onPlaybackStateChanged(state);
            }
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
            for(OnMediaStatusChangeListener onMediaStatusChangeListener:mMediaStatusChangeListenerList){
                onMediaStatusChangeListener.onQueueChanged(queue);
            }
        }

        @Override
        public void onShuffleModeChanged(int shuffleMode) {
            for(OnMediaStatusChangeListener onMediaStatusChangeListener:mMediaStatusChangeListenerList){
                onMediaStatusChangeListener.onShuffleModeChanged(shuffleMode);
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            for(OnMediaStatusChangeListener onMediaStatusChangeListener:mMediaStatusChangeListenerList){
                onMediaStatusChangeListener.onRepeatModeChanged(repeatMode);
            }
        }

        @Override
        public void onSessionDestroyed() {
            // A destroyed session is reported to listeners as a null playback state, so
            // onPlaybackStateChanged must accept null.
            onPlaybackStateChanged(null);
        }
    }

    public class MediaBrowserSubscriptionCallback extends MediaBrowserCompat.SubscriptionCallback {
        @Override
        public void onChildrenLoaded(String parentId,
                                     List<MediaBrowserCompat.MediaItem> children) {
            // Children that arrive before a controller exists, or after onStop, are dropped.
            if (mMediaController == null) {
                return;
            }

            // Items are appended in the order received and existing queue entries are not removed
            // here, so a repeated load adds the same items again.
            for (final MediaBrowserCompat.MediaItem mediaItem : children) {
                mMediaController.addQueueItem(mediaItem.getDescription());
            }

        }
    }

    /**
     * Receives every change relayed by MediaControllerCallback, plus the replay of metadata and
     * playback state made right after connecting.
     */
    public interface OnMediaStatusChangeListener {
        void onRepeatModeChanged(int repeatMode);
        void onShuffleModeChanged(int shuffleMode);
        void onQueueChanged(List<MediaSessionCompat.QueueItem> queue);
        void onPlaybackStateChanged(PlaybackStateCompat playbackState);
        void onMetadataChanged(MediaMetadataCompat metadata);
    }

    /**
     * Invoked from onConnected only when the controller setup succeeds, and at most once per
     * connection.
     */
    public interface OnMediaBrowserCompatConnectCallback {
        void onConnected();
    }
}
