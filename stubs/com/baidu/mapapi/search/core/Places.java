// Part of the stand-in for the Baidu search SDK (closed SDK): the searches answer from the
// known places of the location setting (com.baidu.location.LocationSetting), by distance.
package com.baidu.mapapi.search.core;

import android.app.Application;
import android.content.Context;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {
    private Places() {
    }

    private static Context context() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The known places within radius metres of center (all of them if center is null), nearest first. */
    public static List<PoiInfo> near(final LatLng center, int radius, String keyword) {
        Context context = context();
        String city = LocationSetting.current(context).city;
        List<PoiInfo> found = new ArrayList<>();
        for (String[] place : LocationSetting.places(context)) {
            PoiInfo info = new PoiInfo();
            info.uid = String.valueOf(Math.abs((place[0] + place[1]).hashCode()));
            info.name = place[0];
            info.address = place[1];
            info.city = city;
            info.location = new LatLng(Double.parseDouble(place[2]), Double.parseDouble(place[3]));
            boolean matches = keyword == null || keyword.isEmpty()
                    || info.name.contains(keyword) || info.address.contains(keyword);
            if (matches && (center == null || DistanceUtil.getDistance(center, info.location) <= radius)) {
                found.add(info);
            }
        }
        if (center != null) {
            Collections.sort(found, new Comparator<PoiInfo>() {
                @Override
                public int compare(PoiInfo a, PoiInfo b) {
                    return Double.compare(DistanceUtil.getDistance(center, a.location),
                            DistanceUtil.getDistance(center, b.location));
                }
            });
        }
        return found;
    }
}
