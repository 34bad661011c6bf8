package unnamed;

/**
 * Asks the main screen to open the short video with this id (from a deep link).
 */
public class VideoListScrollEvent {

    private final String videoId;

    public VideoListScrollEvent(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
