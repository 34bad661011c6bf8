// Stand-in for the MobSDK core (closed SDK, no registry serves it): records the privacy grant.
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    public static synchronized void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static synchronized boolean isPolicyGranted() {
        return policyGranted;
    }
}
