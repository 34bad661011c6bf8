// Stand-in for the Baidu search SDK's weather result (closed SDK).
package com.baidu.mapapi.search.weather;

import com.baidu.mapapi.search.core.SearchResult;

public class WeatherResult extends SearchResult {
    WeatherSearchRealTime realTimeWeather;

    public WeatherSearchRealTime getRealTimeWeather() {
        return realTimeWeather;
    }
}
