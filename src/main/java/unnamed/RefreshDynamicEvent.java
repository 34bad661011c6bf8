package unnamed;

/**
 * Posted after a dynamic was published; the dynamic map reloads.
 */
public class RefreshDynamicEvent {
}
