// Stand-in for CretinAutoUpdateLibrary's AppUpdateUtils (com.cretin.www.cretinautoupdatelibrary, not
// served by any registry): when the server's build is newer than the installed one, asks the user in
// the current activity, downloads the APK and hands it to the package installer.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdateUtils {
    private static final String TAG = "AppUpdateUtils";
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();

    private Application application;
    private Activity currentActivity;

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    /** Call once from the Application, so the update dialog can be shown over the current activity. */
    public static void init(Application application) {
        INSTANCE.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { INSTANCE.currentActivity = activity; }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) {
                if (INSTANCE.currentActivity == activity) {
                    INSTANCE.currentActivity = null;
                }
            }
        });
    }

    /** True when info describes a newer build than the installed one. */
    public boolean isNewer(Context context, DownloadInfo info) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getProdVersionCode() > packageInfo.getLongVersionCode();
        } catch (Exception e) {
            return false;
        }
    }

    public void checkUpdate(final DownloadInfo info) {
        if (application == null || info == null || !isNewer(application, info)) {
            return;
        }
        final Activity activity = currentActivity;
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "no activity to ask about version " + info.getProdVersionName());
            return;
        }
        boolean force = info.getForceUpdateFlag() != 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(info.getProdVersionName())
                .setMessage(info.getUpdateLog())
                .setCancelable(!force)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> download(info));
        if (!force) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    private void download(final DownloadInfo info) {
        final Context context = application;
        new Thread(() -> {
            try {
                PackageInstaller installer = context.getPackageManager().getPackageInstaller();
                int sessionId = installer.createSession(
                        new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
                HttpURLConnection connection = (HttpURLConnection) new URL(info.getApkUrl()).openConnection();
                try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = session.openWrite("update.apk", 0, info.getFileSize() > 0 ? info.getFileSize() : -1)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                        session.fsync(out);
                    }
                    PendingIntent status = PendingIntent.getBroadcast(context, sessionId,
                            new Intent(context.getPackageName() + ".UPDATE_INSTALLED"), PendingIntent.FLAG_IMMUTABLE);
                    session.commit(status.getIntentSender());
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e(TAG, "update download failed", e);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (info.getForceUpdateFlag() != 0) {
                        checkUpdate(info);
                    }
                });
            }
        }).start();
    }
}
