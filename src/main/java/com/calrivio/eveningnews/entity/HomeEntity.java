/*
 * Wraps one page of stories as a list of NewsDetailEntity; the list stays null until it is set.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * A page of a column's stories.
 */
public class HomeEntity {
    private List<NewsDetailEntity> storyList;

    public List<NewsDetailEntity> getStoryList() {
        return storyList;
    }

    public void setStoryList(List<NewsDetailEntity> storyList) {
        this.storyList = storyList;
    }
}
