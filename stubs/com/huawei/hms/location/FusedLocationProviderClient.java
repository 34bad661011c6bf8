// Stand-in for the Huawei HMS fused location client (closed SDK, no registry serves it): the
// request is accepted at once (a succeeded task) and the location of the setting (the same as
// the Baidu location stand-in's, com.baidu.location.LocationSetting) is delivered once on the
// given looper. The address fields are filled only when the request asks for an address.
package com.huawei.hms.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.huawei.hmf.tasks.Task;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Void> requestLocationUpdates(final LocationRequest request, final LocationCallback callback,
                                             Looper looper) {
        if (request == null || callback == null) {
            return Task.failed(new IllegalArgumentException("request and callback are required"));
        }
        final LocationSetting setting = LocationSetting.current(context);
        new Handler(looper == null ? Looper.getMainLooper() : looper).post(new Runnable() {
            @Override
            public void run() {
                HWLocation location = new HWLocation();
                location.latitude = setting.latitude;
                location.longitude = setting.longitude;
                if (request.needAddress) {
                    location.countryCode = request.countryCode;
                    location.province = setting.province;
                    location.city = setting.city;
                    location.county = setting.district;
                    location.street = setting.street;
                }
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }
        });
        return Task.succeeded(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Task.succeeded(null);
    }
}
