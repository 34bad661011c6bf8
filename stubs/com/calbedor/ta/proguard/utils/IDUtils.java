// Part of the stand-in for the "TA" analytics SDK (closed vendor SDK): the SDK's device id, a
// random UUID made on first use and kept in the SharedPreferences file "ta_sdk".
package com.calbedor.ta.proguard.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IDUtils {
    private static final String PREFS = "ta_sdk";
    private static final String KEY = "ta_device_id";

    public static synchronized String getTADeviceId(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
