/*
 * Carries the input for posting a comment. The constructor fixes the target item's postId, cmmType
 * and title. The comment text and, for a reply, the id and nickname of the answered comment are
 * added afterwards through setters.
 */
package com.calrivio.eveningnews.entity;

public class CommentSendEntity {

    /**
     * 磁贴主键
     */
    private String postId;
    /**
     * 磁贴类型
     */
    private String cmmType;
    /**
     * 评论内容
     */
    private String cmmContent;

    /**
     * 标题
     */
    private String title;

    /**
     * 回复评论id
     */
    private String replyToCmmId;

    /**
     * 回复评论对象用户昵称
     */
    private String replyToUserNickName;

    /**
     * cmmContent, replyToCmmId and replyToUserNickName stay null until set, so an object built
     * here alone holds no comment text and no reply target.
     */
    public CommentSendEntity(String postId, String cmmType, String title) {
        this.postId = postId;
        this.cmmType = cmmType;
        this.title = title;
    }

    public String getCmmContent() {
        return cmmContent;
    }

    public String getCmmType() {
        return cmmType;
    }

    public String getPostId() {
        return postId;
    }

    public String getReplyToCmmId() {
        return replyToCmmId;
    }

    public String getReplyToUserNickName() {
        return replyToUserNickName;
    }

    public String getTitle() {
        return title;
    }

    public void setCmmContent(String cmmContent) {
        this.cmmContent = cmmContent;
    }

    public void setCmmType(String cmmType) {
        this.cmmType = cmmType;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setReplyToCmmId(String replyToCmmId) {
        this.replyToCmmId = replyToCmmId;
    }

    public void setReplyToUserNickName(String replyToUserNickName) {
        this.replyToUserNickName = replyToUserNickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
