/*
 * Factory whose create always returns an InstallPermissionRequest for the given activity host.
 */
package unnamed;

public class SnapshotViewModelFactory implements PermissionRequestProvider.Factory {
    @Override
    public FilePermissionRequest create(ActivityHost activityHost) {
        return new InstallPermissionRequest(activityHost);
    }
}
