/*
 * Holds the signed-in user's profile fields and session token as plain strings. examineNickname
 * and headImgPublishUrl have getters only, so nothing in this class assigns them and they read
 * null unless set elsewhere.
 */
package com.calrivio.eveningnews.entity;

/**
 * Profile of the signed-in user.
 */
public class UserInfoEntity {
    private String uuid;
    private String nickname;
    private String examineNickname;
    private String headImgUrl;
    private String headImgPublishUrl;
    private String mobile;
    /**
     * Kept as a String rather than a number or enum, so its values are whatever the setter or data
     * source passes in.
     */
    private String sex;
    private String token;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getExamineNickname() {
        return examineNickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getHeadImgPublishUrl() {
        return headImgPublishUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
