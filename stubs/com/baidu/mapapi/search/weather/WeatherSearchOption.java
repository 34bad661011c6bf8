// Stand-in for the Baidu search SDK's weather request (closed SDK).
package com.baidu.mapapi.search.weather;

public class WeatherSearchOption {
    WeatherDataType dataType = WeatherDataType.WEATHER_DATA_TYPE_REAL_TIME;
    String districtId;

    public WeatherSearchOption weatherDataType(WeatherDataType dataType) {
        this.dataType = dataType;
        return this;
    }

    public WeatherSearchOption districtID(String districtId) {
        this.districtId = districtId;
        return this;
    }
}
