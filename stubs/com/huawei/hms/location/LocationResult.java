// Stand-in for the Huawei HMS location result (closed SDK).
package com.huawei.hms.location;

import java.util.List;

public class LocationResult {
    private final List<HWLocation> locations;

    LocationResult(List<HWLocation> locations) {
        this.locations = locations;
    }

    public List<HWLocation> getHWLocationList() {
        return locations;
    }
}
