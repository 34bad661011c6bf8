/*
 * Base class for the audio queue's player. It wraps the subclass hooks onPlay, onPause and onStop
 * with audio focus handling and with a receiver for the audio-becoming-noisy broadcast. play
 * starts only when focus is granted. A transient focus loss pauses playback but keeps focus, so
 * that the later gain resumes it. A full loss stops playback. The receiver is registered only
 * while playing, and a flag guards it against double registration or unregistration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.support.v4.media.MediaMetadataCompat;

/**
 * A player of the audio queue. play / pause / stop take and give back the audio focus (another
 * app's sound pauses or lowers this one) and pause when headphones are pulled out; subclasses do
 * the playing in onPlay / onPause / onStop.
 */
public abstract class Playback {

    /**
     * Volume used while another app briefly ducks this one; it is restored to VOLUME_NORMAL on the
     * next gain if still playing.
     */
    private static final float VOLUME_DUCK = 0.2f;
    private static final float VOLUME_NORMAL = 1.0f;

    private final Context appContext;
    private final AudioManager audioManager;
    /**
     * Set only when a transient loss paused active playback. It makes the next GAIN resume play
     * and makes pause keep the focus meanwhile.
     */
    private boolean playOnAudioFocus;
    /**
     * Tracks the registration, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean noisyReceiverRegistered;

    private final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // After a transient pause, gain calls play again. If the app was still playing
                    // (for example after ducking), the volume goes back to normal instead. Either
                    // way the resume flag is cleared.
                    if (playOnAudioFocus && !isPlaying()) {
                        play();
                    } else if (isPlaying()) {
                        setVolume(VOLUME_NORMAL);
                    }
                    playOnAudioFocus = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    setVolume(VOLUME_DUCK);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isPlaying()) {
                        // The flag is set before pause, so pause skips abandoning focus and this
                        // listener still gets the later GAIN.
                        playOnAudioFocus = true;
                        pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // A permanent loss gives up any pending resume and stops playback, which also
                    // abandons focus.
                    playOnAudioFocus = false;
                    stop();
                    break;
                default:
                    break;
            }
        }
    };

    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Pausing when headphones are unplugged keeps the sound from switching to the speaker.
            // The receiver then unregisters itself through pause.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()) && isPlaying()) {
                pause();
            }
        }
    };

    public Playback(Context context) {
        appContext = context.getApplicationContext();
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public final void play() {
        // If focus is refused, nothing starts and onPlay is not called.
        if (requestAudioFocus()) {
            registerNoisyReceiver();
            onPlay();
        }
    }

    public final void pause() {
        // Focus is abandoned only for a user pause. It is kept during a transient loss so the
        // resume can still arrive.
        if (!playOnAudioFocus) {
            abandonAudioFocus();
        }
        unregisterNoisyReceiver();
        onPause();
    }

    public final void stop() {
        // Unlike pause, stop always gives up focus.
        abandonAudioFocus();
        unregisterNoisyReceiver();
        onStop();
    }

    @SuppressWarnings("deprecation")
    private boolean requestAudioFocus() {
        // Without an AudioManager, focus counts as granted, so play still works.
        return audioManager == null || audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @SuppressWarnings("deprecation")
    private void abandonAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    private void registerNoisyReceiver() {
        if (!noisyReceiverRegistered) {
            appContext.registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            noisyReceiverRegistered = true;
        }
    }

    private void unregisterNoisyReceiver() {
        if (noisyReceiverRegistered) {
            appContext.unregisterReceiver(noisyReceiver);
            noisyReceiverRegistered = false;
        }
    }

    /** the track of the queue's current item */
    public abstract MediaMetadataCompat getCurrentMedia();

    /** loads and plays the queue's current item */
    public abstract void handlePlayRequest();

    public abstract boolean isPlaying();

    protected abstract void onPlay();

    protected abstract void onPause();

    protected abstract void onStop();

    public abstract void seekTo(long position);

    public abstract void setVolume(float volume);
}
