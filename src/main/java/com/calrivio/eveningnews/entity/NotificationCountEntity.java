/*
 * Holds per-category notice counts and a total for one user as nullable Integer fields with plain
 * accessors.
 */
package com.calrivio.eveningnews.entity;

public class NotificationCountEntity {

    /**
     * These are boxed Integers, so an absent count stays null, and unboxing a getter result into
     * an int then throws NullPointerException.
     */
    private Integer commentNoticeNum;
    private Integer forwardNoticeNum;
    private Integer likeNoticeNum;
    private Integer messageNoticeNum;
    /**
     * Stored on its own rather than summed from the other counts, so it can differ from them if
     * they are set separately.
     */
    private Integer totalCountNum;
    private String userId;

    public Integer getCommentNoticeNum() {
        return commentNoticeNum;
    }

    public Integer getForwardNoticeNum() {
        return forwardNoticeNum;
    }

    public Integer getLikeNoticeNum() {
        return likeNoticeNum;
    }

    public Integer getMessageNoticeNum() {
        return messageNoticeNum;
    }

    public Integer getTotalCountNum() {
        return totalCountNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommentNoticeNum( Integer commentNoticeNum ) {
        this.commentNoticeNum = commentNoticeNum;
    }

    public void setForwardNoticeNum( Integer forwardNoticeNum ) {
        this.forwardNoticeNum = forwardNoticeNum;
    }

    public void setLikeNoticeNum( Integer likeNoticeNum ) {
        this.likeNoticeNum = likeNoticeNum;
    }

    public void setMessageNoticeNum( Integer messageNoticeNum ) {
        this.messageNoticeNum = messageNoticeNum;
    }

    public void setTotalCountNum( Integer totalCountNum ) {
        this.totalCountNum = totalCountNum;
    }

    public void setUserId( String userId ) {
        this.userId = userId;
    }
}
