package com.calrivio.eveningnews.enums;

/**
 * Article kind as sent in NewsDetailEntity.storyType; getCode() is the value on the wire.
 */
public enum ArticleTypeEnum {
    AUDIO("audio"),
    COMPO("compo"),
    DYNAMIC("dynamic"),
    GALLERY("gallery"),
    HREF("href"),
    LIVE("live"),
    SUBJECT("subject"),
    VIDEO("video"),
    OTHER("other");

    private final String code;

    ArticleTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
