package com.calrivio.eveningnews.utils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

/**
 * Location helpers: whether the device's location service is on, and one location fix.
 */
public class GPSUtils {

    private static GPSUtils instance;

    private final LocationManager locationManager;

    private GPSUtils(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized GPSUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GPSUtils(context);
        }
        return instance;
    }

    /**
     * Whether location by satellite or by network is switched on.
     */
    public boolean isLocationProviderEnabled() {
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Asks for the current location once; the listener gets it when known.
     */
    public static void locate(Activity activity, BdLocationUtil.OnLocateCompletedListener listener) {
        BdLocationUtil.locate(activity.getApplicationContext(), listener);
    }
}
