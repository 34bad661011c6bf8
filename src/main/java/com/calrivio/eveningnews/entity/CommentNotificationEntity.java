/*
 * Holds one comment notification and turns its commentType into the text, name and avatar a
 * notification row shows. Raw fields are filled through setters. The derived getters branch on
 * commentType to choose between the commenter's fields, the reply fields, the item content and the
 * nested PublishUserVoDTO author. Every derived getter unboxes the Integer commentType, so it must
 * be set before any of them is called, or a NullPointerException follows.
 */
package com.calrivio.eveningnews.entity;

import android.text.TextUtils;

import unnamed.UserDisplayHelper;
import unnamed.UserManager;

/**
 * 评论推送消息实体类
 *
 */
public class CommentNotificationEntity {

    /**
     * 0-用户评论了我的动态
     * 1-用户回复了我的评论
     * 2-用户评论了我的小视频
     */
    private Integer commentType;

    /**
     * 评论ID
     */
    private String commentId;
    /**
     * 评论内容
     */
    private String commentContent;
    /**
     * 评论人id
     */
    private String commentUserId;
    /**
     * 评论人昵称
     */
    private String commentUserNickName;
    /**
     * 评论人头像
     */
    private String commentUserHeadImg;
    /**
     * 动态id
     */
    private String dynamicId;
    /**
     * 动态内容
     */
    private String dynamicContent;

    /**
     * 视频ID
     */
    private String videoId;
    /**
     * 视频路径
     */
    private String videoUrl;
    /**
     * 视频描述
     */
    private String videoContent;


    /**
     * 被回复评论id
     */
    private String replyCommentId;
    /**
     * 回复评论的内容
     */
    private String replyCommentContent;
    /**
     * 被回复评论的用户id
     */
    private String replyCommentUserId;
    /**
     * 被回复评论的用户nickName
     */
    private String replyCommentUserNickName;
    /**
     * 被回复评论的用户headImg
     */
    private String replyCommentUserHeadImg;

    /**
     * 通知人id
     */
    private String noticeUserId;
    /**
     * 通知消息
     */
    private String noticeMsg;

    /**
     * 当前日期
     */
    private Long currDate;

    /**
     * 作者信息
     */
    private PublishUserVoDTO publishUserVo;

    /**
     * Builds the line about the user's own content. Type 0 returns dynamicContent. Type 2 returns
     * the author's display name from UserDisplayHelper followed by "的新动态", or only that suffix
     * when publishUserVo is null. Type 1 or any other value returns the current user's nickname
     * from UserManager, a full-width colon and commentContent, so nickname "A" and comment "hi"
     * give "A：hi".
     */
    public String getMineContent() {
        if (commentType == 0) {
            return dynamicContent;
        } else if (commentType == 2) {
            if (TextUtils.isEmpty("")) {
                // The null check covers only publishUserVo itself; its userId and userNickName are
                // passed to UserDisplayHelper as they are, even when null.
                return (publishUserVo != null ? UserDisplayHelper.getNickName(publishUserVo.getUserId(), publishUserVo.getUserNickName()) : "") + "的新动态";
            } else {
                return videoContent;
            }
        } else {
            return UserManager.getInstance().getUserInfo().getNickname() + "：" + commentContent;
        }
    }

    /**
     * Uses a different split from getMineContent: type 1 returns dynamicContent, type 2 returns
     * the same author line as getMineContent, and type 0 or any other value returns an empty
     * string.
     */
    public String getContent() {
        if (commentType == 1) {
            return dynamicContent;
        } else if (commentType == 2) {
            if (TextUtils.isEmpty("")) {
                return (publishUserVo != null ? UserDisplayHelper.getNickName(publishUserVo.getUserId(), publishUserVo.getUserNickName()) : "") + "的新动态";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Types 0 and 2 show the commenter. Type 1 and every other value show the one who replied.
     * getCommentNickName and getComment split the types the same way, so a new type has to be
     * added to all three.
     */
    public String getCommentHeadImg(){
        return commentType == 0 || commentType == 2 ? commentUserHeadImg : replyCommentUserHeadImg;
    }

    /**
     * Returns the raw nickname field; unlike the type 2 author line, it does not pass through
     * UserDisplayHelper.
     */
    public String getCommentNickName(){
        return commentType == 0 || commentType == 2 ? commentUserNickName : replyCommentUserNickName;
    }

    /**
     * Makes the same helper call as CommentReplyEntity.getDefaultHeadImg, so both entity types
     * return the same value.
     */
    public int getDefaultHeadImg(){
        return UserDisplayHelper.getDefaultHeadImg();
    }

    /**
     * Maps each of the three known types to its action phrase; any other value, including a
     * negative one, gives an empty string.
     */
    public String getTypeStr() {
        if (commentType == 0) {
            return "评论了你的动态";
        } else if (commentType == 1) {
            return "回复了你的评论";
        } else if (commentType == 2) {
            return "评论了你的小视频";
        } else {
            return "";
        }
    }

    /**
     * Uses the same split as getCommentHeadImg: types 0 and 2 give commentContent, and anything
     * else gives replyCommentContent.
     */
    public String getComment() {
        return commentType == 0 || commentType == 2 ? commentContent : replyCommentContent;
    }

    /**
     * Returns the boxed value, which may be null; unlike the derived getters, it never unboxes it.
     */
    public Integer getCommentType() {
        return commentType;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public String getCommentUserNickName() {
        return commentUserNickName;
    }

    public String getCommentUserHeadImg() {
        return commentUserHeadImg;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public String getReplyCommentId() {
        return replyCommentId;
    }

    public String getReplyCommentContent() {
        return replyCommentContent;
    }

    public String getReplyCommentUserId() {
        return replyCommentUserId;
    }

    public String getReplyCommentUserNickName() {
        return replyCommentUserNickName;
    }

    public String getReplyCommentUserHeadImg() {
        return replyCommentUserHeadImg;
    }

    public String getNoticeUserId() {
        return noticeUserId;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public Long getCurrDate() {
        return currDate;
    }

    public PublishUserVoDTO getPublishUserVo() {
        return publishUserVo;
    }

    /**
     * Accepts null, but leaving commentType null makes every getter that compares it throw on
     * unboxing.
     */
    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setCommentUserNickName(String commentUserNickName) {
        this.commentUserNickName = commentUserNickName;
    }

    public void setCommentUserHeadImg(String commentUserHeadImg) {
        this.commentUserHeadImg = commentUserHeadImg;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setReplyCommentContent(String replyCommentContent) {
        this.replyCommentContent = replyCommentContent;
    }

    public void setReplyCommentUserId(String replyCommentUserId) {
        this.replyCommentUserId = replyCommentUserId;
    }

    public void setReplyCommentUserNickName(String replyCommentUserNickName) {
        this.replyCommentUserNickName = replyCommentUserNickName;
    }

    public void setReplyCommentUserHeadImg(String replyCommentUserHeadImg) {
        this.replyCommentUserHeadImg = replyCommentUserHeadImg;
    }

    public void setNoticeUserId(String noticeUserId) {
        this.noticeUserId = noticeUserId;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public void setCurrDate(Long currDate) {
        this.currDate = currDate;
    }

    public void setPublishUserVo(PublishUserVoDTO publishUserVo) {
        this.publishUserVo = publishUserVo;
    }

    /**
     * Author of the item in type 2 notifications. getMineContent and getContent read its userId
     * and userNickName. userHeadImg is only reachable through its own getter.
     */
    public static class PublishUserVoDTO {

        private String userId;
        private String userNickName;
        private String userHeadImg;

        public String getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }
    }

}
