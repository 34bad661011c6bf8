// Stand-in for the JPush push SDK entry point (closed SDK, no registry serves it): no push
// channel; init, alias and open reports are recorded in memory so the app's calls run.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JPushInterface {
    private static boolean initialized;
    private static String alias;
    private static final List<String> openedReports = new ArrayList<>();

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized void reportNotificationOpened(Context context, String msgId, byte romType) {
        openedReports.add(msgId);
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized List<String> getOpenedReports() {
        return new ArrayList<>(openedReports);
    }
}
