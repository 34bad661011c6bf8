/*
 * Gets a single Baidu location fix and passes latitude, longitude and the full BDLocation to a
 * callback; a separate static helper centers a MapView on given coordinates. locate only
 * constructs an instance and keeps no reference to it. The constructor registers the anonymous
 * listener, applies the options and starts the client, in that order. When the listener receives a
 * result, it reports the result and then stops the client.
 */
package com.calrivio.eveningnews.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

public class BdLocationUtil {
    private OnLocateCompletedListener mOnLocateCompletedListener;
    private LocationClient mBDLocationClient;
    /**
     * Overrides MyLocationListener's onReceiveLocation completely. Because field initializers run
     * before the constructor body, this listener already exists when the constructor registers it.
     */
    private MyLocationListener mBDLocationListener = new MyLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (mOnLocateCompletedListener != null) {
                mOnLocateCompletedListener.onLocateCompleted(bdLocation.getLatitude(), bdLocation.getLongitude(), bdLocation);
            }
            // Stops the client after the first result, so each locate call reports at most one
            // fix.
            mBDLocationClient.stop();
        }
    };

    private BdLocationUtil() {

    }

    private BdLocationUtil(Context context, OnLocateCompletedListener locateListener) {
        mOnLocateCompletedListener = locateListener;
        // Passes the application context rather than the given context to the client.
        mBDLocationClient = new LocationClient(context.getApplicationContext());
        mBDLocationClient.registerLocationListener(mBDLocationListener);
        // The options must be set before start, so that the first request uses bd09ll coordinates
        // and a single scan.
        initLocation();
        mBDLocationClient.start();
    }

    public static void locate(Context appContext, OnLocateCompletedListener locateListener) {
        new BdLocationUtil(appContext, locateListener);
    }

    public static void setCurrentPosition(double lat, double log, MapView mBMapView) {
        LatLng latLng = new LatLng(lat, log);
        // Always centers at zoom level 13; a null MapView throws at getMap.
        MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(13).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBMapView.getMap().setMapStatus(mMapStatusUpdate);
    }

    public interface OnLocateCompletedListener {
        void onLocateCompleted(double lat, double log, BDLocation bdLocation);
    }

    /**
     * Requests one high-accuracy fix in bd09ll coordinates with GPS on, asking for the address, a
     * location description and a POI list.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.
                LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(0);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息

        option.setOpenGps(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true

        option.setLocationNotify(true);
        //可选，设置是否当gps有效时按照1S/1次频率输出GPS结果，默认false

        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”，默认false

        option.setIsNeedLocationPoiList(true);
        //可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到，默认false

        option.setIgnoreKillProcess(false);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.SetIgnoreCacheException(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false

        option.setEnableSimulateGps(false);
        //可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false

        mBDLocationClient.setLocOption(option);
    }

    /**
     * Inner listener whose own onReceiveLocation only reads values into local variables; the
     * instance created above replaces that body.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息
            //更多结果信息获取说明，请参照类参考中BDLocation类中的说明

            double latitude = location.getLatitude();    //获取纬度信息
            double longitude = location.getLongitude();    //获取经度信息
            float radius = location.getRadius();    //获取定位精度，默认值为0.0f

            String coorType = location.getCoorType();
            //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准

            int errorCode = location.getLocType();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
        }
    }
}
