// Stand-in for the Baidu search SDK's place search (closed SDK, no registry serves it): a
// nearby search answers, on the main thread, the page asked for of the known places (location
// setting) that match the keyword within the radius, nearest first; an empty match gives
// RESULT_NOT_FOUND with no list.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        List<PoiInfo> all = Places.near(option.location, option.radius, option.keyword);
        final PoiResult result = new PoiResult();
        result.totalPoiNum = all.size();
        result.currentPageNum = option.pageNum;
        int from = option.pageNum * option.pageCapacity;
        if (all.isEmpty() || from >= all.size()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allPoi = new ArrayList<>(all.subList(from, Math.min(all.size(), from + option.pageCapacity)));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
