// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// integer settings kept in the SharedPreferences file "ta_sdk".
package unnamed;

import android.content.Context;

public final class Preferences {
    private static final String FILE = "ta_sdk";

    private Preferences() {
    }

    public static int getIntegerPreference(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void setIntegerPreference(Context context, String key, int value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
