/*
 * Holds a user's profile summary (avatar, nickname, id, home image and two counts), all as
 * nullable strings with plain accessors and no checks.
 */
package com.calrivio.eveningnews.entity;

public class PersonalInfoEntity {

    private String avatar;
    /**
     * The counts are text rather than numbers, so they can be shown directly but need parsing
     * before any arithmetic.
     */
    private String dynamicNum;
    private String homeImg;
    private String nickName;
    private String userId;
    private String videoNum;

    public String getAvatar() {
        return avatar;
    }

    public String getDynamicNum() {
        return dynamicNum;
    }

    public String getHomeImg() {
        return homeImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDynamicNum(String dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public void setHomeImg(String homeImg) {
        this.homeImg = homeImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }
}
