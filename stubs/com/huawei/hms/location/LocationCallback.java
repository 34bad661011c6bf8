// Stand-in for the Huawei HMS location callback (closed SDK).
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
