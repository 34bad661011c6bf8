// Stand-in for the Baidu search SDK's place record (closed SDK).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Lacks the SDK record's other fields, such as phone number.
 */
public class PoiInfo {
    public String uid;
    public String name;
    public String address;
    public String city;
    public LatLng location;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public LatLng getLocation() {
        return location;
    }
}
