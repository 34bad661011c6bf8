// Stand-in for the Baidu search SDK's current weather (closed SDK).
package com.baidu.mapapi.search.weather;

public class WeatherSearchRealTime {
    int temperature;
    String phenomenon;

    public int getTemperature() {
        return temperature;
    }

    public String getPhenomenon() {
        return phenomenon;
    }
}
