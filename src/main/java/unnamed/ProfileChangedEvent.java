package unnamed;

/**
 * Posted when a user profile changed; the personal home page reloads its header.
 */
public class ProfileChangedEvent {
}
