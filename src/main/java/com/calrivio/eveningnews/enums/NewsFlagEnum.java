/*
 * Maps each feed entry kind to its integer code. Codes run 0 to 15 in declaration order, so
 * getCode() equals ordinal() up to block, then jump to 101 and 103.
 */
package com.calrivio.eveningnews.enums;

/**
 * Kind of a feed entry; getCode() is NewsDetailEntity.newsFlag.
 */
public enum NewsFlagEnum {
    news(0),
    photoCollection(1),
    subject(2),
    subjectBlock(3),
    video(4),
    link(5),
    live(6),
    audio(7),
    ad(8),
    replay(9),
    column(10),
    pgc(11),
    publicity(12),
    welfare(13),
    activity(14),
    block(15),
    dynamic(101),
    ugcVideo(103);

    private final int code;

    NewsFlagEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
