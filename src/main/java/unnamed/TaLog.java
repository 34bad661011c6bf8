/*
 * Static logging helpers that write under one tag, each only when Android reports that level
 * loggable for the tag. Developer variants instead depend on a public flag and use a separate tag.
 * Any exception thrown while logging is caught and dropped, so it never reaches the caller.
 */
package unnamed;

import android.util.Log;

public final class TaLog {

    private static final String TAG = "ta-log";

    /**
     * Off by default; while false, the ForDeveloper methods log nothing, whatever isLoggable says.
     */
    public static boolean developerMode = false;

    private TaLog() {
    }

    /**
     * Example: "x" becomes "() ] _____ x"; the prefix is the same for every message.
     */
    private static String buildMsg(String msg) {
        String stackTrace = "";
        return (stackTrace += "() ] _____ ") + msg;
    }

    public static void d(String msg) {
        try {
            // Android's default loggable level for a tag is INFO, so d and v stay silent unless
            // the tag's level is lowered.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, buildMsg(msg));
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    public static void e(String msg) {
        try {
            if (Log.isLoggable(TAG, Log.ERROR)) {
                Log.e(TAG, buildMsg(msg));
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Skips both the isLoggable check and the message prefix.
     */
    public static void eForDeveloper(String msg, Exception e) {
        try {
            if (developerMode) {
                Log.e("MJLog", msg, e);
            }
        } catch (Exception ex) {
            // Ignore
        }
    }

    public static void i(String msg) {
        try {
            if (Log.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, buildMsg(msg));
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    public static void iForDeveloper(String msg) {
        try {
            if (developerMode) {
                Log.i("MJLog", msg);
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    public static void v(String msg) {
        try {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, buildMsg(msg));
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    public static void w(String msg) {
        try {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, buildMsg(msg));
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * A null exception falls back to the two-argument form instead of passing null along.
     */
    public static void e(String msg, Exception e) {
        try {
            if (Log.isLoggable(TAG, Log.ERROR)) {
                if (null == e) {
                    Log.e(TAG, buildMsg(msg));
                } else {
                    Log.e(TAG, buildMsg(msg), e);
                }
            }
        } catch (Exception ex) {
            // Ignore
        }
    }

    public static void w(String msg, Exception e) {
        try {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, buildMsg(msg), e);
            }
        } catch (Exception ex) {
            // Ignore
        }
    }

    /** The SDK's name for {@link #i(String)}. */
    public static void info(String msg) {
        i(msg);
    }

    /** The SDK's name for {@link #w(String)}. */
    public static void warn(String msg) {
        w(msg);
    }

    /** The SDK's name for {@link #w(String, Exception)}. */
    public static void warn(String msg, Exception e) {
        w(msg, e);
    }
}
