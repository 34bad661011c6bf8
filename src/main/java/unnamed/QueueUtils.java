/*
 * Static helpers for the audio service's play queue: finding an item's position by media id or
 * queue id, checking that a position is in range, and building a shuffled queue from every track
 * the provider lists under its root.
 */
package unnamed;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.calrivio.eveningnews.mediasession.model.MusicProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lookups in the play queue of the audio service.
 */
public class QueueUtils {

    /** position of the item with this media id, or -1 */
    public static int getMusicIndexOnQueue(List<MediaSessionCompat.QueueItem> queue, String mediaId) {
        // A null queue or media id gives -1. When media ids repeat, the first match wins.
        if (queue == null || mediaId == null) {
            return -1;
        }
        for (int i = 0; i < queue.size(); i++) {
            if (mediaId.equals(queue.get(i).getDescription().getMediaId())) {
                return i;
            }
        }
        return -1;
    }

    /** position of the item with this queue id, or -1 */
    public static int getMusicIndexOnQueue(List<MediaSessionCompat.QueueItem> queue, long queueId) {
        if (queue == null) {
            return -1;
        }
        for (int i = 0; i < queue.size(); i++) {
            // Queue ids are compared by value; with duplicate ids the first position wins.
            if (queue.get(i).getQueueId() == queueId) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isIndexPlayable(int index, List<MediaSessionCompat.QueueItem> queue) {
        // False for a null queue, a negative index or an index at or past the end. An empty queue
        // never has a playable index.
        return queue != null && index >= 0 && index < queue.size();
    }

    /** all tracks of the provider, shuffled */
    public static List<MediaSessionCompat.QueueItem> getRandomQueue(MusicProvider provider) {
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        if (provider == null) {
            return queue;
        }
        // The provider's list is copied, so shuffling does not reorder the provider's own
        // children.
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>(provider.getChildren("__ROOT__"));
        Collections.shuffle(items);
        // Ids follow the shuffled order from 0. For three tracks the ids are 0, 1 and 2, so
        // looking up id 1 by queue id returns position 1.
        long id = 0;
        for (MediaBrowserCompat.MediaItem item : items) {
            queue.add(new MediaSessionCompat.QueueItem(item.getDescription(), id++));
        }
        return queue;
    }
}
