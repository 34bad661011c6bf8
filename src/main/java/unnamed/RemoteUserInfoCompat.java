package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;

/**
 * Information of a remote user of a media session.
 */
public final class RemoteUserInfoCompat {

    /**
     * Chosen once in the constructor; every getter, equals and hashCode delegate to it.
     */
    MediaSessionUserImpl impl;

    /**
     * Instantiates a {@link RemoteUserInfoCompat} wrapping a framework
     * {@link android.media.session.MediaSessionManager.RemoteUserInfo RemoteUserInfo} object.
     *
     * @param remoteUserInfo the {@link MediaSessionManager.RemoteUserInfo} being wrapped.
     */
    public RemoteUserInfoCompat(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        impl = new RemoteUserInfoWrapper(remoteUserInfo);
    }

    /**
     * Instantiates a {@link RemoteUserInfoCompat} with the given {@code packageName},
     * {@code pid}, and {@code uid}.
     *
     * @param packageName the package name
     * @param pid the pid of the process
     * @param uid the uid of the process
     */
    public RemoteUserInfoCompat(String packageName, int pid, int uid) {
        // The framework RemoteUserInfo type exists only from API 28, so older devices use
        // CallerIdentity.
        if (Build.VERSION.SDK_INT >= 28) {
            impl = new RemoteUserInfoWrapper(packageName, pid, uid);
        } else {
            impl = new CallerIdentity(packageName, pid, uid);
        }
    }

    /**
     * Returns the package name of the remote user.
     *
     * @return package name of the remote user associalted with the session
     */
    public String getPackageName() {
        return impl.getPackageName();
    }

    /**
     * Returns the pid of the remote user.
     *
     * @return pid of the remote user associalted with the session
     */
    public int getPid() {
        return impl.getPid();
    }

    /**
     * Returns the uid of the remote user.
     *
     * @return uid of the remote user associalted with the session
     */
    public int getUid() {
        return impl.getUid();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { // Short-circuit the same instance.
            return true;
        }
        if (!(obj instanceof RemoteUserInfoCompat)) { // null check is done by instanceof.
            return false;
        }
        // Delegating both equals and hashCode to impl keeps them consistent with each other.
        return impl.equals(((RemoteUserInfoCompat) obj).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
