/*
 * Factory that returns a new HostPermissionRequest bound to the given ActivityHost on every call.
 */
package unnamed;

public class ItemViewCreator implements SourceImpl.ListenerFactory{
    @Override
    public PermissionRequest create(ActivityHost activityHost) {
        return new HostPermissionRequest(activityHost);
    }
}
