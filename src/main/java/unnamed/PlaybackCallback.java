package unnamed;

import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Told by a {@link Playback} when its state changes and when a track has played to its end.
 */
public abstract class PlaybackCallback {

    public abstract void onPlaybackStateChange(PlaybackStateCompat state);

    public void onPlaybackCompleted() {
    }
}
