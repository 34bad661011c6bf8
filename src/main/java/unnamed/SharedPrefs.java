/*
 * Wraps one named SharedPreferences file, opened in private mode through the application context,
 * and picks the typed call from runtime classes: put chooses the editor method from the value's
 * class, and getSharedPreference chooses the getter from the default's class. A value should
 * therefore be read back with a default of the type it was stored with.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named preferences file (e.g. "szplus_sp.db"): values are read back with the type of the
 * default given.
 */
public class SharedPrefs {

    private final SharedPreferences preferences;

    public SharedPrefs(Context context, String name) {
        // The application context is used, so this object never holds on to the context that was
        // passed in, such as an activity.
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types, Double included, are stored as their toString text; null stores null,
            // which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes in the background and returns nothing, so a failed write is not reported
        // here.
        editor.apply();
    }

    /**
     * The stored value of key, of defaultValue's type, or defaultValue when there is none.
     */
    public Object getSharedPreference(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        // Reading a key that was stored as another type makes SharedPreferences throw
        // ClassCastException.
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
