/*
 * Plays one track at a time through a lazily created MediaPlayer and reports each state change to
 * the PlaybackCallback as a PlaybackStateCompat. handlePlayRequest looks up the queue's current
 * item and passes its source string to playFile. playFile either resumes the existing player when
 * the source is unchanged, or releases it and prepares a new one asynchronously, starting playback
 * once preparation finishes. The fields state, forceReload and pendingSeekPosition persist across
 * calls. Stopping or a failed load forces the next playFile to reload, and a seek made while not
 * playing is reported until playback resumes.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;

public final class MediaPlayerPlayback extends Playback {

    private final Context appContext;
    private MediaPlayer mediaPlayer;
    /**
     * Holds a PlaybackStateCompat state constant. It starts at 0, which is STATE_NONE, so
     * getAvailableActions takes its default branch until the first setNewState.
     */
    private int state;
    private PlaybackCallback playbackCallback;
    private String currentSource;
    /**
     * When this is true, the next playFile reloads even an unchanged source. It is set on stop and
     * on a failed data-source setup, and cleared once it is consumed.
     */
    private boolean forceReload;

    private PlaybackQueue queueManager;
    /**
     * Position in milliseconds to report instead of the player's own position; -1 means there is
     * none.
     */
    private int pendingSeekPosition = -1;

    public MediaPlayerPlayback(@NonNull Context context, PlaybackCallback playbackCallback, PlaybackQueue queueManager) {
        super(context);
        appContext = context.getApplicationContext();
        this.playbackCallback = playbackCallback;
        this.queueManager = queueManager;
    }

    /**
     *
     * - Stopped: The media player is stopped and not prepared to play.
     * - Paused: Playback is paused.
     * - Playing: Playback is ongoing.
     *
     * @return All possible actions in the current {@link PlaybackStateCompat} state
     */
    private long getAvailableActions() {
        // Every state allows play by media id or search and skipping. The switch adds controls for
        // the current state, so STATE_PAUSED, for example, yields these four plus PLAY and STOP.
        long actions = PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;

        switch (state) {
            case PlaybackStateCompat.STATE_STOPPED:
                actions |= PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE;
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                actions |= PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_STOP;
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                actions |= PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SEEK_TO;
                break;
            default:
                actions |= PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_PAUSE;
                break;
        }
        return actions;
    }

    private void initializeMediaPlayer() {
        // Because the player is created only when null, it survives across calls until release
        // drops it. On completion the listener notifies the callback first and then moves to
        // STATE_PAUSED.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playbackCallback.onPlaybackCompleted();
                    setNewState(PlaybackStateCompat.STATE_PAUSED);
                }
            });
        }
    }

    private void playFile(String musicFileName) {
        // Example: with currentSource "a.mp3", playFile("a.mp3") resumes the existing player,
        // while playFile("b.mp3") or a pending forceReload releases it and loads anew.
        boolean mediaChanged = (currentSource == null || !musicFileName.equals(currentSource));
        if (forceReload) {
            mediaChanged = true;
            forceReload = false;
        }

        if (!mediaChanged) {
            if (!isPlaying()) {
                play();
            }
            return;
        } else {
            release();
        }

        currentSource = musicFileName;
        initializeMediaPlayer();
        try {
            // Sources that begin with "http" are handed to the player directly. Anything else is
            // opened from the app's assets by name, and the descriptor's offset and length confine
            // playback to that asset's bytes.
            if (currentSource.startsWith("http")) {
                mediaPlayer.setDataSource(musicFileName);
            } else {
                AssetFileDescriptor assetFileDescriptor = appContext.getAssets().openFd(currentSource);
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
                assetFileDescriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed load leaves currentSource set, so forceReload stops a retry with the same
            // name from being treated as unchanged.
            forceReload = true;
            setNewState(PlaybackStateCompat.STATE_ERROR);
            return;
        }
        try {
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        play();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // prepareAsync returns at once and playback starts from the onPrepared listener. That
            // listener is registered just above so it is in place before preparation can finish.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            // Nulling the field lets initializeMediaPlayer build a fresh player, and it makes
            // isPlaying and the other guards see that no player exists.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setNewState(@PlaybackStateCompat.State int newPlayerState) {
        state = newPlayerState;

        // onStop releases the player after this, so the next playFile must reload even the same
        // source.
        if (state == PlaybackStateCompat.STATE_STOPPED) {
            forceReload = true;
        }

        // Get the pending seek position or the current playback position
        long reportPosition = pendingSeekPosition >= 0
                ? pendingSeekPosition
                : mediaPlayer == null
                ? 0
                : mediaPlayer.getCurrentPosition();

        // Report the new state to the playback callback.
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        stateBuilder.setActions(getAvailableActions());
        // Example: after seekTo(5000) while paused, the reported position is 5000 rather than the
        // player's own; with no player it is 0. The rate is fixed at 1 and stamped with
        // elapsedRealtime, so clients can extrapolate the position.
        stateBuilder.setState(state, reportPosition, 1f, SystemClock.elapsedRealtime());
        playbackCallback.onPlaybackStateChange(stateBuilder.build());

        // The pending seek is cleared only after it has been reported with STATE_PLAYING, so every
        // report until playback resumes carries the seek target.
        if (newPlayerState == PlaybackStateCompat.STATE_PLAYING) {
            if (pendingSeekPosition >= 0) {
                pendingSeekPosition = -1;
            }
        }
    }

    @Override
    protected void onPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setNewState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    @Override
    protected void onPlay() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            setNewState(PlaybackStateCompat.STATE_PLAYING);
        }
    }

    @Override
    public MediaMetadataCompat getCurrentMedia() {
        MediaMetadataCompat media = null;
        // Returns null when the queue has no current item; otherwise it looks up the metadata by
        // media id from the shared provider.
        MediaSessionCompat.QueueItem currentMusic = queueManager.getCurrentMusic();
        if (currentMusic != null) {
            String mediaId = currentMusic.getDescription().getMediaId();
            media = MediaBrowserManager.getInstance().musicProvider.getMusic(mediaId);
        }
        return media;
    }

    @Override
    public void handlePlayRequest() {
        MediaSessionCompat.QueueItem currentMusic = queueManager.getCurrentMusic();
        if (currentMusic != null) {
            String mediaId = currentMusic.getDescription().getMediaId();
            MediaMetadataCompat track = MediaBrowserManager.getInstance().musicProvider.getMusic(mediaId);
            // The playable source comes from the track's "__SOURCE__" metadata string.
            playFile(track.getString("__SOURCE__"));
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void onStop() {
        // Reporting before release lets the STOPPED report carry the player's last position; after
        // release it would be 0.
        setNewState(PlaybackStateCompat.STATE_STOPPED);
        release();
    }

    @Override
    public void seekTo(long position) {
        if (mediaPlayer != null) {

            // While not playing, the target is kept so that the reports until the next PLAYING
            // state carry it. The position is narrowed to int because MediaPlayer.seekTo takes int
            // milliseconds.
            if (!mediaPlayer.isPlaying()) {
                pendingSeekPosition = (int) position;
            }

            mediaPlayer.seekTo((int) position);
            // Re-reports the unchanged state so listeners receive the new position.
            setNewState(state);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            // Applies the same level to the left and right channels; without a player the call
            // does nothing.
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
