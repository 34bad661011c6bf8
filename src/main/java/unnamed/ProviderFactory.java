/*
 * Creates a new NotificationPermissionTask for the given host on every create call.
 */
package unnamed;

public class ProviderFactory implements PermissionRequestSourceImpl.PermissionFactory {
    @Override
    public PermissionRequest create(ActivityHost host) {
        return new NotificationPermissionTask(host);
    }
}
