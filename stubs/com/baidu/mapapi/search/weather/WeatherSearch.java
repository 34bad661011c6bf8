// Stand-in for the Baidu search SDK's weather search (closed SDK, no registry serves it): no
// weather service. The current weather comes from the system property "stub.weather"
// ("temperature,phenomenon", e.g. "26,晴"); when it is unset (the default) the answer is
// RESULT_NOT_FOUND without current weather. Answered on the main thread.
package com.baidu.mapapi.search.weather;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class WeatherSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetWeatherResultListener listener;

    private WeatherSearch() {
    }

    public static WeatherSearch newInstance() {
        return new WeatherSearch();
    }

    public void setWeatherSearchResultListener(OnGetWeatherResultListener listener) {
        this.listener = listener;
    }

    public boolean request(WeatherSearchOption option) {
        if (option == null || option.districtId == null) {
            return false;
        }
        final WeatherResult result = new WeatherResult();
        String setting = System.getProperty("stub.weather");
        String[] parts = setting == null ? new String[0] : setting.split(",", 2);
        if (parts.length == 2) {
            result.realTimeWeather = new WeatherSearchRealTime();
            result.realTimeWeather.temperature = Integer.parseInt(parts[0].trim());
            result.realTimeWeather.phenomenon = parts[1].trim();
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetWeatherResultListener(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
