/*
 * Holds one count. It starts at 0 until set, though the setter can still store null.
 */
package com.calrivio.eveningnews.entity;

/**
 * Read count of an article.
 */
public class BrowseCountEntity {
    private Integer count = 0;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
