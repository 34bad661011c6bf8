package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * SharedPreferences工具类<br>
 * <p>把SharedPreferences对象简单封装下，方便取值和赋值</p>
 */
public final class SharedPreferencesUtils {

    /**
     * Only static helpers; not meant to be instantiated.
     */
    private SharedPreferencesUtils() {

    }

    /**
     * 取Boolean类型的值
     *
     * @param context Context对象
     * @param key     键
     * @param defVal  缺省值
     * @return Boolean类型的值
     */
    public static boolean getBooleanPreference(Context context, String key, boolean defVal) {
        // If no preferences object is available, the caller's default is returned unchanged.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp != null ? sp.getBoolean(key, defVal) : defVal;
    }

    /**
     * 取Float类型的值
     *
     * @param context Context对象
     * @param key     键
     * @param defVal  缺省值
     * @return Float类型的值
     */
    public static float getFloatPreference(Context context, String key, float defVal) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp != null ? sp.getFloat(key, defVal) : defVal;
    }

    /**
     * 取Integer类型的值
     *
     * @param context Context对象
     * @param key     键
     * @param defVal  缺省值
     * @return Integer类型的值
     */
    public static int getIntegerPreference(Context context, String key, int defVal) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp != null ? sp.getInt(key, defVal) : defVal;
    }

    /**
     * 取Long类型的值
     *
     * @param context Context对象
     * @param key     键
     * @param defVal  缺省值
     * @return Long类型的值
     */
    public static long getLongPreference(Context context, String key, long defVal) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp != null ? sp.getLong(key, defVal) : defVal;
    }

    /**
     * 取String类型的值
     *
     * @param context Context对象
     * @param key     键
     * @return String类型的值
     */
    public static String getStringPreference(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // There is no default parameter: a missing key or missing preferences object both give
        // null.
        return sp != null ? sp.getString(key, null) : null;
    }

    /**
     * 保存Boolean类型的值
     *
     * @param context Context对象
     * @param key     键
     * @param val     值
     * @return 保存结果
     */
    public static boolean setBooleanPreference(Context context, String key, boolean val) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, val);
            // commit writes synchronously on the calling thread and returns whether the write
            // succeeded.
            return editor.commit();
        }

        // False also covers the case where no preferences object could be obtained.
        return false;
    }

    /**
     * 保存Float类型的值
     *
     * @param context Context对象
     * @param key     键
     * @param val     值
     * @return 保存结果
     */
    public static boolean setFloatPreference(Context context, String key, float val) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putFloat(key, val);
            return editor.commit();
        }

        return false;
    }

    /**
     * 保存Integer类型的值
     *
     * @param context Context对象
     * @param key     键
     * @param val     值
     * @return 保存结果
     */
    public static boolean setIntegerPreference(Context context, String key, int val) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, val);
            return editor.commit();
        }

        return false;
    }

    /**
     * 保存Long类型的值
     *
     * @param context Context对象
     * @param key     键
     * @param val     值
     * @return 保存结果
     */
    public static boolean setLongPreference(Context context, String key, long val) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(key, val);
            return editor.commit();
        }

        return false;
    }

    /**
     * 保存String类型的值
     *
     * @param context Context对象
     * @param key     键
     * @param val     值
     * @return 保存结果
     */
    public static boolean setStringPreference(Context context, String key, String val) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        // Unlike the other setters, this one rejects a null or empty key and returns false without
        // writing.
        if (sp != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, val);
            // Returns the commit result, so a failed disk write surfaces as false.
            return editor.commit();
        }

        return false;
    }

}
