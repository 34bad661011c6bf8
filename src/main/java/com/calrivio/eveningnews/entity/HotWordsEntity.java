/*
 * Plain holder that pairs a hot search word with its int rank; position stays 0 when it is never
 * set.
 */
package com.calrivio.eveningnews.entity;

/**
 * A hot search word and its rank.
 */
public class HotWordsEntity {
    private String name;
    private int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
