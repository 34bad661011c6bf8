package unnamed;

/**
 * Asks the main screen to open a URL in the in-app browser.
 */
public class OpenUrlEvent {

    private final String url;

    public OpenUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
