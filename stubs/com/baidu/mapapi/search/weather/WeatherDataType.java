// Stand-in for the Baidu search SDK's weather data kinds (closed SDK).
package com.baidu.mapapi.search.weather;

public enum WeatherDataType {
    WEATHER_DATA_TYPE_REAL_TIME, WEATHER_DATA_TYPE_FORECASTS_FOR_DAY, WEATHER_DATA_TYPE_ALL
}
