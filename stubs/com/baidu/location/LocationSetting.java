// Part of the stand-in for the Baidu location SDK (closed SDK, no registry serves it): where
// the "device" is. There is no positioning: the location comes from a setting, read at each
// request, first from the system property "stub.location", else from the SharedPreferences
// file "stub_location", key "location", else the default below. Format:
// "lat,lon,province,city,district,street,adCode" (bd09ll coordinates; trailing parts optional).
// Default: 22.543099,114.057868,广东省,深圳市,福田区,深南大道,440304.
// Known places for POI searches come the same way from "stub.pois" / key "pois":
// "name|address|lat|lon" entries separated by ';' (default: the DEFAULT_POIS below).
// The HMS location stand-in reads the same setting.
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class LocationSetting {
    public static final String DEFAULT_LOCATION = "22.543099,114.057868,广东省,深圳市,福田区,深南大道,440304";
    public static final String DEFAULT_POIS = "市民中心|福田区福中三路|22.543640|114.059560;"
            + "莲花山公园|福田区红荔路6030号|22.557560|114.061710;"
            + "会展中心|福田区福华三路|22.535800|114.059950;"
            + "中心书城|福田区福中一路2014号|22.548520|114.061620";

    public final double latitude;
    public final double longitude;
    public final String province;
    public final String city;
    public final String district;
    public final String street;
    public final String adCode;

    private LocationSetting(String value) {
        String[] parts = value.split(",", -1);
        latitude = Double.parseDouble(parts[0].trim());
        longitude = Double.parseDouble(parts[1].trim());
        province = part(parts, 2);
        city = part(parts, 3);
        district = part(parts, 4);
        street = part(parts, 5);
        adCode = part(parts, 6);
    }

    private static String part(String[] parts, int index) {
        return parts.length > index ? parts[index].trim() : "";
    }

    private static String read(Context context, String property, String key, String fallback) {
        String value = System.getProperty(property);
        if (value == null && context != null) {
            SharedPreferences preferences = context.getSharedPreferences("stub_location", Context.MODE_PRIVATE);
            value = preferences.getString(key, null);
        }
        return value == null || value.trim().isEmpty() ? fallback : value;
    }

    public static LocationSetting current(Context context) {
        return new LocationSetting(read(context, "stub.location", "location", DEFAULT_LOCATION));
    }

    /** The known places: each {name, address, lat, lon}. */
    public static List<String[]> places(Context context) {
        List<String[]> places = new ArrayList<>();
        for (String entry : read(context, "stub.pois", "pois", DEFAULT_POIS).split(";")) {
            String[] fields = entry.split("\\|");
            if (fields.length == 4) {
                places.add(new String[]{fields[0].trim(), fields[1].trim(), fields[2].split(",")[0].trim(),
                        fields[3].trim()});
            } else if (fields.length == 3 && fields[2].contains(",")) {
                String[] latLon = fields[2].split(",");
                places.add(new String[]{fields[0].trim(), fields[1].trim(), latLon[0].trim(), latLon[1].trim()});
            }
        }
        return places;
    }
}
