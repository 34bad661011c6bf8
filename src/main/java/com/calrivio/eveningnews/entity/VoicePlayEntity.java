/*
 * Pairs a news id with a list of NewsDetailEntity items for voice playback. It only stores and
 * returns both values, with no checks and no copying.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

public class VoicePlayEntity {
   String newsId;
   List<NewsDetailEntity> newsDetailList;

    /**
     * Keeps the given list reference rather than copying it, so later changes by the caller show
     * through the getter.
     */
    public VoicePlayEntity(String newsId, List<NewsDetailEntity> newsDetailList) {
        this.newsId = newsId;
        this.newsDetailList = newsDetailList;
    }

    public List<NewsDetailEntity> getNewsDetailList() {
        return newsDetailList;
    }

    public void setNewsDetailList(List<NewsDetailEntity> newsDetailList) {
        this.newsDetailList = newsDetailList;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
