// Stand-in for the Baidu location SDK's location fix (closed SDK): plain fields, so it also
// round-trips through Gson as the app stores it.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String coorType = "bd09ll";
    /**
     * Every location from this stub reports a network fix (161), whatever mode or GPS setting was
     * asked for; the SDK reports the type of fix it actually got.
     */
    private int locType = TypeNetWorkLocation;
    private String province;
    private String city;
    private String district;
    private String street;
    private String adCode;
    private String addrStr;
    private List<Poi> poiList = new ArrayList<>();

    public BDLocation() {
    }

    BDLocation(LocationSetting setting, String coorType) {
        latitude = setting.latitude;
        longitude = setting.longitude;
        // The radius is always 30 here, whereas the SDK gives the accuracy of each fix.
        radius = 30f;
        if (coorType != null) {
            this.coorType = coorType;
        }
        province = setting.province;
        city = setting.city;
        district = setting.district;
        street = setting.street;
        adCode = setting.adCode;
        addrStr = province + city + district + street;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    void setPoiList(List<Poi> poiList) {
        this.poiList = poiList;
    }
}
