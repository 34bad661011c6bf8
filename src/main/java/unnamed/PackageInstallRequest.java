/*
 * Collects, through chained setters, an APK file and the callbacks to run when install permission
 * is granted or denied, or when a rationale is needed. Its final helpers report the outcome to the
 * matching callback or launch the system package installer through the host. A subclass defines
 * start(), which can call these helpers. A later setter call replaces the value set before it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * 安装apk请求
 */

abstract class PackageInstallRequest implements FilePermissionRequest {

    /**
     * Either callback may be left null, in which case the matching notify method does nothing.
     */
    private Action<File> grantedCallback;
    private Action<File> deniedCallback;

    /** 默认直接继续 */
    private Rationale<File> rationaleCallback = (context, data, executor) -> executor.execute();

    /** Apk文件 */
    private File apkFile;

    /**
     * Supplies the context for file URIs and rationales, and starts the installer activity.
     */
    private ActivityHost host;

    PackageInstallRequest(ActivityHost host) {
        this.host = host;
    }

  final void notifyDenied() {
        if (deniedCallback != null) {
            deniedCallback.onAction(apkFile);
        }
    }

    /**
     * 通知授权
     */
    final void notifyGranted() {
        if (grantedCallback != null) {
            grantedCallback.onAction(apkFile);
        }
    }

    /**
     * 安装App
     */
    final void installPackage() {
        // Without a file set, no installer is launched.
        if (apkFile != null) {
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            // NEW_TASK allows the activity to be started from a non-Activity context, and the
            // read-URI grant lets the installer open the file's content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileUriUtils.getFileUri(host.getContext(), apkFile), "application/vnd.android.package-archive");
            host.startActivity(intent);
        }
    }

    /**
     * Passes the host context and no data to the rationale callback, which decides whether and
     * when to call execute on the task.
     */
    final void requestRationale(CancellableTask cancellable) {
        rationaleCallback.showRationale(host.getContext(), null, cancellable);
    }

    @Override
    public final FilePermissionRequest file(File file) {
        this.apkFile = file;
        return this;
    }

    @Override
    public final FilePermissionRequest onDenied(Action<File> action) {
        this.deniedCallback = action;
        return this;
    }

    @Override
    public final FilePermissionRequest onGranted(Action<File> action) {
        this.grantedCallback = action;
        return this;
    }

    @Override
    public final FilePermissionRequest rationale(Rationale<File> rationale) {
        this.rationaleCallback = rationale;
        return this;
    }

    @Override
    public abstract void start();

}
