package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * A page of a PGC account's stories.
 */
public class PgcNewsListEntity {
    private List<NewsDetailEntity> storyList;

    public List<NewsDetailEntity> getStoryList() {
        return storyList;
    }

    public void setStoryList(List<NewsDetailEntity> storyList) {
        this.storyList = storyList;
    }
}
