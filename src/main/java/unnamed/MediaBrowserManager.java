/*
 * Connects to the playback service through a media browser, keeps the resulting media controller
 * and passes controller events on to registered status listeners. One shared instance is created
 * lazily by the holder class. iniMediaBrowser loads the news entries into the music provider and,
 * when no browser exists yet, builds and connects one. On connection, the connection callback
 * creates the controller, registers the controller callback, replays the current metadata and
 * playback state, notifies the connected listener, then subscribes to the browser root so loaded
 * children are appended to the controller queue. onStop stops playback and releases the controller
 * and browser.
 */
package unnamed;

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
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class MediaBrowserManager {
    //这个类维护一个MediaBrowser/ MediaConnectionCallback MediaController /Controllercallback subscriptionallback
    private MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;;
    private OnConnectedListener connectedListener;
    /**
     * These callback objects are created once per manager and reused across connections, so onStop
     * unregisters the same controller callback object that onConnected registered.
     */
    private final MediaBrowserManager.MediaConnectionCallback connectionCallback = new MediaBrowserManager.MediaConnectionCallback();
    private final MediaBrowserManager.ControllerCallback controllerCallback = new MediaBrowserManager.ControllerCallback();
    private final MediaBrowserManager.MediaSubscriptionCallback subscriptionCallback = new MediaBrowserManager.MediaSubscriptionCallback();
    /**
     * Created on the first iniMediaBrowser call; later calls refill this same provider through
     * retrieveMedia instead of replacing it.
     */
    public MusicProvider musicProvider;
    /**
     * Listeners are notified in insertion order; nothing stops one listener being added twice, in
     * which case it receives every event twice.
     */
    private List<MediaBrowserManager.OnMediaStatusListener> mediaStatusListeners = new ArrayList();

    /**
     * The holder class is initialized on the first call here, so the instance is built lazily and
     * exactly once by JVM class initialization.
     */
    public static MediaBrowserManager getInstance() {
        return MediaBrowserManager.InstanceHolder.instance;
    }

    public void addOnMediaStatusListener(MediaBrowserManager.OnMediaStatusListener listener) {
        this.mediaStatusListeners.add(listener);
    }

    public MediaBrowserCompat getMediaBrowserCompat(){
        return mediaBrowser;
    }

    public MediaBrowserManager.MediaSubscriptionCallback getMediaBrowserSubscriptionCallback(){
        return this.subscriptionCallback;
    }

    /**
     * Throws IllegalStateException before the connection callback has created the controller and
     * after onStop has cleared it.
     */
    public MediaControllerCompat.TransportControls getTransportControls() {
        if (this.mediaController == null) {
            Log.d("MediaBrowserManager", "getTransportControls: MediaController is null!");
            throw new IllegalStateException();
        } else {
            return this.mediaController.getTransportControls();
        }
    }

    public MediaControllerCompat getmMediaController(){
        return this.mediaController;
    }

    /**
     * The listener is stored before connecting so onConnected can call it. If a browser already
     * exists, no new connection is started, so this call only swaps the provider data and the
     * stored listener.
     */
    public void iniMediaBrowser(List<NewsDetailEntity> showEntities, OnConnectedListener listener) {
        this.connectedListener = listener;
        if (this.musicProvider == null) {
            this.musicProvider = new MusicProvider(showEntities);
        } else {
            this.musicProvider.retrieveMedia(showEntities);
        }

        if (this.mediaBrowser == null) {
            this.mediaBrowser = new MediaBrowserCompat(BaseApplication.getInstance(), new ComponentName(BaseApplication.getInstance(), MusicService.class), this.connectionCallback, null);
            this.mediaBrowser.connect();
        }

        Log.d("MediaBrowserManager", "onStart: Creating MediaBrowser, and connecting");
    }

    public void onStop() {
        if (this.mediaController != null) {
            // Safe to call through getTransportControls here because the controller was just
            // checked to be non-null.
            this.getTransportControls().stop();
            this.mediaController.unregisterCallback(this.controllerCallback);
            this.mediaController = null;
        }

        // A browser that exists but is not connected keeps its field value, so a later
        // iniMediaBrowser call skips creating and connecting a new one.
        if (this.mediaBrowser != null && this.mediaBrowser.isConnected()) {
            this.mediaBrowser.disconnect();
            this.mediaBrowser = null;
        }

        Log.d("MediaBrowserManager", "onStop: Releasing MediaController, Disconnecting from MediaBrowser");
    }

    public void removeAllOnMediaStatusListener() {
        this.mediaStatusListeners.clear();
    }

    public void removeOnMediaStatusListener(MediaBrowserManager.OnMediaStatusListener listener) {
        this.mediaStatusListeners.remove(listener);
    }

    public interface OnConnectedListener {
        void onConnected();
    }

    /**
     * Runs when the browser connects to the service; the controller built from the session token
     * exists only from this point on.
     */
    public class MediaConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            try {
                mediaController = new MediaControllerCompat(BaseApplication.getInstance(), mediaBrowser.getSessionToken());
                mediaController.registerCallback(controllerCallback);
                // Replays the session's current metadata and playback state, so listeners added
                // before the connection see them without waiting for the next change.
                controllerCallback.onMetadataChanged(mediaController.getMetadata());
                controllerCallback.onPlaybackStateChanged(mediaController.getPlaybackState());
               // Uses whichever listener the most recent iniMediaBrowser call stored.
               connectedListener.onConnected();
            } catch (Exception exception) {
                Log.d("MediaBrowserManager", String.format("onConnected: Problem: %s", new Object[]{exception.toString()}));
                exception.printStackTrace();
            }
           // Loaded children for the root arrive in MediaSubscriptionCallback.onChildrenLoaded.
           mediaBrowser.subscribe(mediaBrowser.getRoot(), subscriptionCallback);
        }
    }

    private static class InstanceHolder {
        private static final MediaBrowserManager instance = new MediaBrowserManager();
    }

    public class MediaSubscriptionCallback extends MediaBrowserCompat.SubscriptionCallback {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
            // Children that arrive with no controller, for example after onStop, are dropped.
            if (mediaController == null) {
                return;
            }

            Iterator iterator = children.iterator();

            while(iterator.hasNext()) {
                MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem)iterator.next();
                // Each child's description is appended to the controller queue in the order
                // received; loading the same root again appends the items again.
                mediaController.addQueueItem(mediaItem.getDescription());
            }

        }
    }

    /**
     * Each event is forwarded to every registered listener, in registration order.
     */
    public class ControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            Iterator iterator = MediaBrowserManager.this.mediaStatusListeners.iterator();

            while(iterator.hasNext()) {
                MediaBrowserManager.OnMediaStatusListener listener = (MediaBrowserManager.OnMediaStatusListener)iterator.next();
                listener.onMetadataChanged(metadata);
            }

        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            Iterator iterator = MediaBrowserManager.this.mediaStatusListeners.iterator();

            while(iterator.hasNext()) {
                MediaBrowserManager.OnMediaStatusListener listener = (MediaBrowserManager.OnMediaStatusListener)iterator.next();
                listener.onPlaybackStateChanged(state);
            }

        }

        @Override
        public void onSessionDestroyed() {
            // Session destruction reaches listeners as a null playback state, so listeners must
            // accept null.
            this.onPlaybackStateChanged((PlaybackStateCompat)null);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Iterator iterator = MediaBrowserManager.this.mediaStatusListeners.iterator();

            while(iterator.hasNext()) {
                MediaBrowserManager.OnMediaStatusListener listener = (MediaBrowserManager.OnMediaStatusListener)iterator.next();
                listener.onRepeatModeChanged(repeatMode);
            }
        }

        @Override
        public void onShuffleModeChanged(int shuffleMode) {
            Iterator iterator = MediaBrowserManager.this.mediaStatusListeners.iterator();

            while(iterator.hasNext()) {
                MediaBrowserManager.OnMediaStatusListener listener = (MediaBrowserManager.OnMediaStatusListener)iterator.next();
                listener.onShuffleModeChanged(shuffleMode);
            }
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
            Iterator iterator = MediaBrowserManager.this.mediaStatusListeners.iterator();

            while(iterator.hasNext()) {
                MediaBrowserManager.OnMediaStatusListener listener = (MediaBrowserManager.OnMediaStatusListener)iterator.next();
                listener.onQueueChanged(queue);
            }

        }
    }

    public interface OnMediaStatusListener {
        void onMetadataChanged(MediaMetadataCompat mediaMetadata);

        void onPlaybackStateChanged(PlaybackStateCompat playbackState);

        void onShuffleModeChanged(int shuffleMode);

        void onRepeatModeChanged(int repeatMode);

        void onQueueChanged(List<MediaSessionCompat.QueueItem> queueList);
    }
}
