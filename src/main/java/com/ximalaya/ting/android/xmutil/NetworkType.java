/*
 * Tracks the device's connection and SIM carrier in shared static fields and passes changes on to
 * registered listeners. A connectivity broadcast starts a background refresh. The refresh works
 * out the category from the active network (Wi-Fi, or a mobile generation mapped from the
 * telephony network type) and the carrier index from the SIM operator code. Listeners are then
 * called on the main thread with those cached values. A SIM-state broadcast refreshes only the
 * carrier index. Notification reads the cached fields, so refreshNetworkState must run before
 * notifyListeners, which the receiver's ordering ensures.
 */
package com.ximalaya.ting.android.xmutil;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ximalaya.ting.android.xmutil.thread.TaskExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkType {

    /**
     * Cached carrier index from getSimType: 0, 1 or 2 for listed operator codes, 3 otherwise, and
     * -1 before the first refresh or without a context or telephony manager. It is volatile
     * because background threads write it and the main thread reads it.
     */
    private static volatile int simType = -1;

    public static class NetworkBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // A null intent or any other action is ignored, so unrelated broadcasts do no work.
            if (intent == null || !TextUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, intent.getAction())) {
                return;
            }
            // System services are queried off the calling thread, and the refresh completes before
            // the main-thread post is scheduled, so listeners see the new cached values.
            TaskExecutor.runInBackground(new Runnable() {
                @Override
                public void run() {
                    refreshNetworkState(context);
                    // With no listeners only the cache is updated, and no main-thread hop is made.
                    if (listeners.isEmpty()) {
                        return;
                    }

                    TaskExecutor.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            notifyListeners(context, intent);
                        }
                    });
                }
            });
        }
    }

    public static class SimStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())) {
                TaskExecutor.runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        // Only the carrier index is refreshed here; the cached network category
                        // keeps its previous value.
                        simType = getSimType(context);
                    }
                });
            }
        }
    }

    /**
     * Last category stored by refreshNetworkState; it is null until the first refresh, and also
     * null after a refresh with a null context.
     */
    private static volatile NetworkCategory currentNetworkCategory;

    /**
     * Iterated by notifyListeners; the copy-on-write list lets that loop run while listeners are
     * added or removed elsewhere, without a ConcurrentModificationException.
     */
    static List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    private static AtomicBoolean registered = new AtomicBoolean(false);

    private static volatile int refreshCount = 0;


    /**
     * enum NetworkCategory (网络类型)
     */
    public enum NetworkCategory {
        /**
         * 无网络
         */
        NETWORKTYPE_INVALID("no_network", 1),
        /**
         * other mobile network
         */
        NETWORKTYPE_WAP("wap", 2),
        /**
         * the network of 2G
         */
        NETWORKTYPE_2G("2g", 3),
        /**
         * the network of 3G
         */
        NETWORKTYPE_3G("3g", 4),
        /**
         * the network of 4G
         */
        NETWORKTYPE_4G("4g", 6),
        /**
         * the network of WIFI
         */
        NETWORKTYPE_WIFI("wifi", 5),
        /**
         * the network of 5G
         */
        NETWORKTYPE_5G("5g", 7);

        private String name;

        /**
         * Index values do not follow declaration order: Wi-Fi is 5, while 4G is 6 and 5G is 7.
         */
        private int index = 1;

        private NetworkCategory(String name, int index) {
            this.name = name;
            this.index = index;
        }
    }

    /**
     * Gets the current mobile network type
     */
    public static NetworkCategory getMobileNetworkCategory(Context context) {
        // Stays 0 if getting or querying the telephony manager throws, which falls to the default
        // case and yields NETWORKTYPE_WAP.
        int networkType = 0;
        try {
            TelephonyManager teleMan = SystemServices.getTelephonyManager(context);
            networkType = teleMan.getNetworkType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each telephony code maps to a generation, so 13 gives NETWORKTYPE_4G and 20 gives
        // NETWORKTYPE_5G. Any unlisted code, including 0, is reported as NETWORKTYPE_WAP rather
        // than as no network.
        switch (networkType) {
            case 1: // GPRS:
            case 2: // EDGE:
            case 4: // TYPE_CDMA:
            case 7: // TYPE_1XRTT:
            case 11: // TYPE_IDEN:
                return NetworkCategory.NETWORKTYPE_2G;

            case 3: // UMTS:
            case 5: // EVDO_0:
            case 6: // EVDO_A:
            case 8: // HSDPA:
            case 9: // HSUPA:
            case 10: // HSPA:
            case 15:// HSPAP:
                return NetworkCategory.NETWORKTYPE_3G;

            case 13: // LTE:
                return NetworkCategory.NETWORKTYPE_4G;

            case 20: // NR:
                return NetworkCategory.NETWORKTYPE_5G;

            default:
                return NetworkCategory.NETWORKTYPE_WAP;
        }
    }


    /**
     * 已语义化当前的网络状态
     */
    @SuppressLint("MissingPermission")
    private static NetworkCategory getCurrentNetworkCategory(Context context) {
        ConnectivityManager manager = SystemServices.getConnectivityManager(context);
        return resolveNetworkCategory(context, manager);
    }

    /**
     * 已语义当前的网络状态
     */
    private static NetworkCategory resolveNetworkCategory(Context context, ConnectivityManager manager) {
        // Without a context null is returned, not NETWORKTYPE_INVALID, and that null then ends up
        // cached in currentNetworkCategory.
        if (context == null) {
            return null;
        }

        NetworkInfo info = null;
        try {
            // A null manager is looked up again. If that lookup or the query throws, info stays
            // null and the result is NETWORKTYPE_INVALID.
            if (manager == null) {
                manager = SystemServices.getConnectivityManager(context);
            }
            info = manager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        NetworkType.NetworkCategory category = NetworkType.NetworkCategory.NETWORKTYPE_INVALID;
        // Only a connected active network counts. Its type name is compared case-insensitively,
        // and a connected type that is neither WIFI nor MOBILE still yields NETWORKTYPE_INVALID.
        if (info != null && info.isConnected()) {
            String typeName = info.getTypeName();
            if (typeName.equalsIgnoreCase("WIFI")) {
                category = NetworkCategory.NETWORKTYPE_WIFI;
            } else if (typeName.equalsIgnoreCase("MOBILE")) {
                category = getMobileNetworkCategory(context);
            }
        }
        return category;
    }

    // 下面是关于sim卡运营商

    /**
     * 入口点: 获取当前sim卡的运营商序号
     */
    public static int getSimType(Context context) {
        if (context == null) {
            return -1;
        }
        TelephonyManager manager = SystemServices.getTelephonyManager(context);
        return getCarrierIndex(manager);
    }

    /**
     * Maps the SIM operator code to a carrier index: 0, 1 or 2 for the listed codes, and 3 for an
     * empty, unparsable or unlisted code. It returns -1 only for a null manager. For example,
     * "46001" parses to 46001 and returns 1.
     */
    public static int getCarrierIndex(TelephonyManager tm) {
        if (tm == null) {
            return -1;
        }
        String operatorName = null;
        try {
            operatorName = tm.getSimOperator();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(operatorName)) {
            int operatorCode;
            try {
                operatorCode = Integer.valueOf(Integer.parseInt(operatorName));
            } catch (Exception e) {
                e.printStackTrace();
                if ("46000".equals(operatorName)
                        || "46002".equals(operatorName)
                        || "46007".equals(operatorName)
                        || "46020".equals(operatorName)) {
                    return 0;
                }

                if ("46001".equals(operatorName)
                        || "46006".equals(operatorName)
                        || "46009".equals(operatorName)) {
                    return 1;
                }

                if ("46003".equals(operatorName)
                        || "46005".equals(operatorName)
                        || "46011".equals(operatorName)) {
                    return 2;
                }

                return 3;
            }
            // Codes that parse but are not listed fall out of the switch to the final return of 3.
            switch (operatorCode) {
                case 46000: // 中国移动
                case 46002: // 中国移动
                case 46007: // 中国移动
                case 46020: // 中国移动
                    return 0;
                case 46001: // 中国联通
                case 46006: // 中国联通
                case 46009: // 中国联通
                    return 1;
                case 46003: // 中国电信
                case 46005: // 中国电信
                case 46011: // 中国电信
                    return 2;
            }
        }

        // 其他或未知运营商
        return 3;
    }


    /**
     * Recomputes both cached values; they must be stored before notifyListeners reads them.
     */
    static void refreshNetworkState(Context context) {
        currentNetworkCategory = getCurrentNetworkCategory(context);
        simType = getSimType(context);
    }

    /**
     * Passes the cached category and carrier index rather than values from the intent, so each
     * listener gets whatever the last refresh stored.
     */
    static void notifyListeners(final Context context, final Intent intent) {
        for (NetworkListener networkListener : listeners) {
            networkListener.onNetworkChanged(context, intent, currentNetworkCategory, simType);
        }
    }


}
