/*
 * Plain holder for a session's access token, refresh token and user id; it makes no checks, so any
 * field may be null until it is set.
 */
package com.calrivio.eveningnews.entity;

/**
 * Tokens of a signed-in session.
 */
public class OauthInfoEntity {
    private String accessToken;
    private String refreshToken;
    private String userId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
