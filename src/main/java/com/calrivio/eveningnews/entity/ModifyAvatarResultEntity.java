/*
 * Plain holder for an avatar upload reply: an int code, which is 0 when absent, and the new head
 * image address.
 */
package com.calrivio.eveningnews.entity;

/**
 * Result of an avatar upload.
 */
public class ModifyAvatarResultEntity {
    private int code;
    private String headImgUrl;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
