package unnamed;

/**
 * Posted when the app configuration has been reloaded; screens re-read what they show from it.
 */
public class AppConfigRefreshEvent {
}
