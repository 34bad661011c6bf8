package unnamed;

/**
 * An event named by a string, e.g. "close_pip_view" when the picture-in-picture window is closed.
 */
public class StringEvent {

    public String type;

    /** the same name, under the field that the video list reads */
    public String action;

    public StringEvent(String type) {
        this.type = type;
        this.action = type;
    }
}
