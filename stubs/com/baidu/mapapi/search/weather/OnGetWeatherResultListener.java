// Stand-in for the Baidu search SDK's weather listener (closed SDK).
package com.baidu.mapapi.search.weather;

public interface OnGetWeatherResultListener {
    void onGetWeatherResultListener(WeatherResult result);
}
