package unnamed;

/**
 * Posted when a dynamic was published, deleted or changed; dynamic lists reload.
 */
public class DynamicChangedEvent {
}
