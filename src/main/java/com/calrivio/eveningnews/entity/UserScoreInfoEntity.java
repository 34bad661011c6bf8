/*
 * Holds a user id with two boxed score values. Either score can be null when it is not set, so
 * callers must check before unboxing.
 */
package com.calrivio.eveningnews.entity;

public class UserScoreInfoEntity {

    private Integer avaScore;
    private Integer totalScore;
    private String userId;

    public Integer getAvaScore() {
        return avaScore;
    }

    public void setAvaScore(Integer avaScore) {
        this.avaScore = avaScore;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
