// Stand-in for the Huawei HMS location fix (closed SDK).
package com.huawei.hms.location;

public class HWLocation {
    double latitude;
    double longitude;
    String countryCode;
    String province;
    String city;
    String county;
    String street;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getStreet() {
        return street;
    }
}
