// Stand-in for the Huawei HMS location request (closed SDK): kept as given; the stand-in
// client reads the number of updates and whether an address is wanted.
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    boolean needAddress;
    String language;
    String countryCode;
    int numUpdates = Integer.MAX_VALUE;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public LocationRequest setLanguage(String language) {
        this.language = language;
        return this;
    }

    public LocationRequest setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }
}
