// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.KLog (JitPack-only library): logcat output with
// an optional tag; several objects are joined with spaces.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Each line is logged as bare text, without the call-site header that MVVMHabit's KLog adds.
 */
public class KLog {
    private static final String DEFAULT_TAG = "KLog";

    public static void d(Object msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object... objects) {
        Log.d(tag, join(objects));
    }

    public static void e() {
        Log.e(DEFAULT_TAG, "execute");
    }

    public static void e(Object msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... objects) {
        Log.e(tag, join(objects));
    }

    private static String join(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }
}
