package unnamed;

/**
 * Posted when audio playback starts, so that video players on screen pause.
 */
public class PlaybackStartedEvent {
}
