package com.calbedor.ta.proguard;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This tracker is used to cache the start-timestamp of all current OnStarted-OnPaused page.
 * we could use this tracker to compute the page's dur on onPageEnd call.
 * 这个类只是用来跟踪onPageStart和onPageEnd中起始点时间戳的同步, 提供一一对应 and 线程安全.
 */
public class PageTracker {

    /**
     * Keyed by page name. Starting the same page twice overwrites the first start time.
     */
    private Map<String, PageInfo> pages;
    private String lastPage;



    public PageTracker(){
        pages = Collections.synchronizedMap(new HashMap<String, PageInfo>());
        lastPage = "";
    }


    private boolean containPage(String pageName){
        // Empty or null names never match.
        return !TextUtils.isEmpty(pageName) && pages.containsKey(pageName);
    }


    synchronized String getLastPage(){
        return lastPage;
    }

    synchronized PageInfo endPage(String pageName){
        // not contain pageName
        if (!containPage(pageName)){
            return null;
        }
        // The ended page becomes the referrer for pages started after it.
        lastPage = pageName;
        return pages.remove(pageName);
    }

    public synchronized void onPageStart(String pageName){
        if (TextUtils.isEmpty(pageName)){
            return;
        }
        // The referrer is the last ended page at start time, not the previously started one.
        pages.put(pageName, new PageInfo(System.currentTimeMillis(),lastPage));
    }

    public static class PageInfo{
        long startTime;
        String referrer;
        public PageInfo(long startTime,String referrer){
            this.startTime = startTime;
            this.referrer = referrer;
        }
    }

}
