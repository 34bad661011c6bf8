package unnamed;

/**
 * Posted after user videos were deleted from a manage list.
 */
public class UGCVideoDeleteEvent {
}
