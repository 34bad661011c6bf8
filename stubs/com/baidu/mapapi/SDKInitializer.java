// Stand-in for the Baidu map SDK initializer (closed SDK): records the privacy consent and the
// initialisation.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;

    public static synchronized void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static synchronized void initialize(Context context) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
