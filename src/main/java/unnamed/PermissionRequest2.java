package unnamed;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;

import androidx.annotation.NonNull;

/**
 * The configuration calls return the request for chaining; nothing is requested until start() is
 * called.
 */
public interface PermissionRequest2 {
    /**
     * Set the permission request rationale.
     */
    PermissionRequest2 rationale(@NonNull Rationale<Void> rationale);

    /**
     * Callback after granting permission.
     */
    PermissionRequest2 onGranted(@NonNull Action<Void> action);

    /**
     * Callback after denying permission.
     */
    PermissionRequest2 onDenied(@NonNull Action<Void> action);

    /**
     * Trigger permissions request.
     */
    void start();
}
