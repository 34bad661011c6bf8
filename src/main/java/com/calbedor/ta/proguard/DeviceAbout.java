/*
 * Gathers a one-time snapshot of network, OS, screen, locale, app and device attributes into a map
 * under short keys, which SdkContext.put builds once and merges into outgoing event maps. Each
 * value is read from a helper call during construction only.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;

import unnamed.AndroidVersionNames;
import unnamed.AppUtils;
import unnamed.DeviceUtils;
import unnamed.NetworkUtils;

public class DeviceAbout extends HashMap<String, Object> implements IDataContract {

    DeviceAbout(Context context) {

        // With a null context the map stays empty, so callers merging it add no device fields.
        if (context == null) return;
        put("nt", NetworkUtils.getNetworkType(context));
        put("ip", NetworkUtils.getIp(context));
        put("carrier", NetworkUtils.getCarrier(context));
        put("os", "Android");


        put("ov", AndroidVersionNames.getInstance().get(Build.VERSION.SDK_INT));
        put("sv", "2.0.7");

        put("sw", DeviceUtils.getDisplayWidth());
        put("sh", DeviceUtils.getDisplayHeight());

        Locale locale = DeviceUtils.getCurrentLocale(context);
        put("lang", locale.getLanguage());
        put("country", locale.getCountry());


        put("an", AppUtils.getApplicationName(context));
        put("av", AppUtils.getVersionName(context));


        put("bid", AppUtils.getAppPackageName(context));
        put("tz", AppUtils.getTimeZone());

        put("jb", DeviceUtils.isRooted());

        put("dm", Build.MODEL);

    }
}
