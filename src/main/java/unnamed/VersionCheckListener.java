/*
 * Receives whether the version check found the latest version.
 */
package unnamed;

/**
 * 描述：版本检测监听
 */

public interface VersionCheckListener {
    void isLatestVersion(boolean isLatestVersion);
}
