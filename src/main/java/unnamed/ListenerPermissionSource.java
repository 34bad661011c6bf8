/*
 * Pairs a PermissionRequest2 listener with the PermissionRequest it serves.
 */
package unnamed;

import com.yanzhenjie.permission.notify.PermissionRequest;

public interface ListenerPermissionSource {

    PermissionRequest2 listener();

    PermissionRequest permission();

}
