/*
 * Keeps an in-memory list of MediaSession queue items plus a current position, and reports queue,
 * position and metadata changes to a QueueCallback. A queue is loaded either from the
 * MusicProvider's root children, whose queue ids equal their positions, or from a random queue
 * built by QueueUtils. The position is then moved by queue id, media id, relative skip or at
 * random. Callers then use updateMetadata to push the current item's metadata, or an error, to the
 * callback.
 */
package unnamed;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.calrivio.eveningnews.mediasession.model.MusicProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * This class provides a MediaSession queue implementation that uses an in-memory list of
 * MediaSessionCompat.QueueItem objects.
 */
public class PlaybackQueue {

    private int currentIndex;
    private List<MediaSessionCompat.QueueItem> queue;

    // provider
    private MusicProvider musicProvider;

    // callback
    private QueueCallback callback;

    public interface QueueCallback {
        /**
         * Notifies a queue updated.
         */
        void onQueueUpdated(String title, List<MediaSessionCompat.QueueItem> newQueue);

        /**
         * Notifies current queue index has been updated.
         */
        void onCurrentQueueIndexUpdated(int queueIndex);

        /**
         * Notifies metadata changes.
         */
        void onMetadataChanged(MediaMetadataCompat metadata);

        /**
         * Notifies that there is no current item to take metadata from.
         */
        void onMetadataRetrieveError();
    }

    public PlaybackQueue(MusicProvider provider, QueueCallback callback) {
        this.musicProvider = provider;
        this.callback = callback;
        this.queue = Collections.synchronizedList(new ArrayList<MediaSessionCompat.QueueItem>());
        this.currentIndex = 0;
    }

    /**
     * Out-of-range values, such as a negative result from a failed id lookup, leave the position
     * unchanged and send no callback.
     */
    private void setCurrentQueueIndex(int index) {
        if (index >= 0 && index < queue.size()) {
            currentIndex = index;
            callback.onCurrentQueueIndexUpdated(index);
        }
    }

    protected void setQueue(String title, List<MediaSessionCompat.QueueItem> newQueue) {
        replaceQueue(title, newQueue, null);
    }

    protected void replaceQueue(String title, List<MediaSessionCompat.QueueItem> newQueue, String initialMediaId) {
        queue = newQueue;
        // Without a starting id the queue begins at its first item; a negative lookup result is
        // clamped to 0 below, so the position never starts negative.
        int index = (initialMediaId == null ? 0 :
                QueueUtils.getMusicIndexOnQueue(queue, initialMediaId));

        currentIndex = Math.max(index, 0);

        // Listeners receive the same list object that is now held as the queue.
        callback.onQueueUpdated(title, newQueue);
    }

    public MediaSessionCompat.QueueItem getCurrentMusic() {
        if (!QueueUtils.isIndexPlayable(currentIndex, queue)) {
            return null;
        }

        return queue.get(currentIndex);
    }

    public int getCurrentQueueSize() {
        if (queue == null) {
            return 0;
        }

        return queue.size();
    }

    public boolean isSameBrowsingCategory(String newMusicId) {
        String[] newBrowseHierarchy = MediaIdHelper.getHierarchy(newMusicId);
        MediaSessionCompat.QueueItem current = getCurrentMusic();
        if (current == null) {
            return false;
        }
        String[] currentBrowseHierarchy = MediaIdHelper.getHierarchy(
                current.getDescription().getMediaId());

        return Arrays.equals(newBrowseHierarchy, currentBrowseHierarchy);
    }

    public boolean randomQueuePosition() {
        // With zero or one item there is nothing else to pick, so the position resets to 0.
        // Otherwise the loop redraws until the index differs from the current one; for example,
        // size 3 with current 1 ends at 0 or 2. No callback is sent, and the result is always
        // true.
        if (queue.size() > 1) {
            // if there is more than 1 song in the queue, pick a new song.
            int newIndex = ThreadLocalRandom.current().nextInt(0, queue.size());
            while (newIndex == currentIndex) {
                newIndex = ThreadLocalRandom.current().nextInt(0, queue.size());
            }
            currentIndex = newIndex;
        } else {
            currentIndex = 0;
        }
        return true;
    }

    public boolean setCurrentQueueItem(long queueId) {
        // set the current index on queue from the queue Id:
        int index = QueueUtils.getMusicIndexOnQueue(queue, queueId);
        setCurrentQueueIndex(index);
        return index >= 0;
    }

    public void setQueueFromMusic(String mediaId) {
        // A queue is built only when none is loaded; an existing queue is kept and only searched
        // for mediaId.
        if (queue.size() <= 0) {
            if (musicProvider == null) {
                return;
            }
            List<MediaSessionCompat.QueueItem> q = new ArrayList<>();
            int index = 0;
            for (MediaBrowserCompat.MediaItem item : musicProvider.getChildren("__ROOT__")) {
                // Each item's queue id is its position, so setCurrentQueueItem(long) can find it
                // by that number.
                q.add(new MediaSessionCompat.QueueItem(item.getDescription(), index));
                index++;
            }
            setQueue("", q);
        }

        setCurrentQueueItem(mediaId);
        updateMetadata();
    }

    public void setRandomQueue() {
        setQueue("Random music", QueueUtils.getRandomQueue(musicProvider));
        updateMetadata();
    }

    /**
     * Skip the queue index.
     */
    public boolean skipQueuePosition(int amount) {
        // Going back past the start lands on the last item whatever the amount; for example,
        // current 1, amount -3, size 5 gives 4. Going forward wraps by modulo; for example,
        // current 4, amount 2 gives 6 % 5 = 1.
        int index = currentIndex + amount;
        if (index < 0) {
            // skipping backwards before the first song wraps to the last song
            index = queue.size() - 1;
        } else {
            // skip forwards when in last song will cycle back to start of the queue
            try {
                // On an empty queue this division throws ArithmeticException, which is caught, so
                // the unwrapped index goes on to the playability check.
                index %= queue.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!QueueUtils.isIndexPlayable(index, queue)) {
            return false;
        }
        // Unlike setCurrentQueueIndex, no callback is sent here.
        currentIndex = index;
        return true;
    }

    public void updateMetadata() {
        MediaSessionCompat.QueueItem currentMusic = getCurrentMusic();
        if (currentMusic == null) {
            callback.onMetadataRetrieveError();
            return;
        }
        final String musicId = currentMusic.getDescription().getMediaId();
        // Metadata comes from the provider held by the MediaBrowserManager instance, not from the
        // one given to the constructor.
        MediaMetadataCompat metadata = MediaBrowserManager.getInstance().musicProvider.getMusic(musicId);
        callback.onMetadataChanged(metadata);
    }

    public void updateQueue() {
        if (musicProvider == null) {
            return;
        }
        // Rebuilds the queue unconditionally from the provider's root children, discarding the old
        // list, and through setQueue resets the position to 0.
        List<MediaSessionCompat.QueueItem> q = new ArrayList<>();
        int index = 0;
        for (MediaBrowserCompat.MediaItem item : musicProvider.getChildren("__ROOT__")) {
            q.add(new MediaSessionCompat.QueueItem(item.getDescription(), index));
            index++;
        }
        setQueue("", q);
    }

    public boolean setCurrentQueueItem(String id) {
        // set the current index on queue from the music Id:
        int index = QueueUtils.getMusicIndexOnQueue(queue, id);
        setCurrentQueueIndex(index);
        return index >= 0;
    }
}
