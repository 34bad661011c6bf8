/*
 * Wraps one page of a live column as a list of NewsDetailEntity; the list is null until it is set.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * A page of a live column.
 */
public class LiveColumnEntity {
    private List<NewsDetailEntity> storyList;

    public List<NewsDetailEntity> getStoryList() {
        return storyList;
    }

    public void setStoryList(List<NewsDetailEntity> storyList) {
        this.storyList = storyList;
    }
}
