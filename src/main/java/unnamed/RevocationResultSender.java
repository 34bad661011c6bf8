/*
 * Forwards the result of a permission-revocation check to a backport callback. A RemoteException
 * raised by that callback passes straight to the caller of onResult.
 */
package unnamed;

import android.os.RemoteException;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

public class RevocationResultSender {

        private IUnusedAppRestrictionsBackportCallback callback;

        public RevocationResultSender(IUnusedAppRestrictionsBackportCallback callback) {
            this.callback = callback;
        }

        public void onResult(boolean success, boolean isEnabled) throws RemoteException {
            this.callback.onIsPermissionRevocationEnabledForAppResult(success, isEnabled);
        }
    }
