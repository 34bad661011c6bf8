package unnamed;

/**
 * Asks a list screen to reload.
 */
public class RefreshRequestEvent {
}
