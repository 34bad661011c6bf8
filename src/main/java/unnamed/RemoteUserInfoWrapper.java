package unnamed;

import android.media.session.MediaSessionManager;

import androidx.annotation.RequiresApi;

/** Wraps {@link MediaSessionManager.RemoteUserInfo} into the common {@link MediaSessionUserImpl} interface. */
@RequiresApi(28)
/* package */ final class RemoteUserInfoWrapper implements MediaSessionUserImpl {

  /* package */ final MediaSessionManager.RemoteUserInfo userInfo;

  /* package */ RemoteUserInfoWrapper(String packageName, int pid, int uid) {
    // RemoteUserInfo exists only from API 28, which is why the class is annotated with that
    // requirement.
    userInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }

  /* package */ RemoteUserInfoWrapper(MediaSessionManager.RemoteUserInfo userInfo) {
    this.userInfo = userInfo;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RemoteUserInfoWrapper)) {
      return false;
    }
    RemoteUserInfoWrapper other = (RemoteUserInfoWrapper) obj;
    // Equality defers to the wrapped RemoteUserInfo. A wrapper never equals any other
    // MediaSessionUserImpl implementation.
    return userInfo.equals(other.userInfo);
  }

  @Override
  public String getPackageName() {
    return userInfo.getPackageName();
  }

  @Override
  public int getPid() {
    return userInfo.getPid();
  }

  @Override
  public int getUid() {
    return userInfo.getUid();
  }

  @Override
  public int hashCode() {
    // Hashes the same object that equals compares, which keeps the two consistent.
    return ObjectsUtil.hash(userInfo);
  }
}
