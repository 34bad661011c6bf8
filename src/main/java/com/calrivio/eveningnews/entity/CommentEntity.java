/*
 * Holds one comment as received and moves it between screens as a Parcelable. Display getters wrap
 * the raw fields: name and avatar go through UserDisplayHelper together with the author's userId,
 * and the reply count becomes a short label. The timestamp and the like fields are boxed, so a
 * missing value stays null rather than 0, and the parcel code keeps that null through writeValue
 * and readValue.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UserDisplayHelper;

/**
 * A comment under an article. commentLikedFlag 1 means the signed-in user liked it.
 */
public class CommentEntity implements Parcelable {
    private String uuid;
    private String itemId;
    private String content;
    private String userId;
    private String nickname;
    private String avatar;
    private Long created;
    private Integer commentLikeCount;
    private Integer commentLikedFlag;
    /**
     * A primitive, unlike the other counts, so an absent value is 0. It has no getter and is read
     * only through getCountStr.
     */
    private int commentReplyCount;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public Integer getCommentLikeCount() {
        return commentLikeCount;
    }

    public void setCommentLikeCount(Integer commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public Integer getCommentLikedFlag() {
        return commentLikedFlag;
    }

    public void setCommentLikedFlag(Integer commentLikedFlag) {
        this.commentLikedFlag = commentLikedFlag;
    }

    public void setCommentReplyCount(int commentReplyCount) {
        this.commentReplyCount = commentReplyCount;
    }

    /**
     * Display name: the signed-in user's own current nickname on their comments.
     */
    public String getNickName() {
        return UserDisplayHelper.getNickName(userId, nickname);
    }

    public String getHeadImg() {
        // Like getNickName, this passes the stored avatar and the author's userId to
        // UserDisplayHelper, which chooses the image to show.
        return UserDisplayHelper.getHeadImg(userId, avatar);
    }

    /**
     * Reply count label, e.g. "3回复"; "回复" when there is none.
     */
    public String getCountStr() {
        // Only a positive count gets a number prefix; 0 or a negative value falls through to the
        // bare label.
        return commentReplyCount > 0 ? commentReplyCount + "回复" : "回复";
    }

    public int getDefaultHeadImg() {
        // Returns the same default image for every comment, supplied by UserDisplayHelper.
        return UserDisplayHelper.getDefaultHeadImg();
    }

    public CommentEntity() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. The boxed fields use
     * readValue, so a written null comes back as null.
     */
    protected CommentEntity(Parcel in) {
        uuid = in.readString();
        itemId = in.readString();
        content = in.readString();
        userId = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        created = (Long) in.readValue(Long.class.getClassLoader());
        commentLikeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        commentLikedFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        commentReplyCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(itemId);
        dest.writeString(content);
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeString(avatar);
        // writeValue stores a type marker with each value, so nulls survive. The primitive reply
        // count uses writeInt and comes last in both methods.
        dest.writeValue(created);
        dest.writeValue(commentLikeCount);
        dest.writeValue(commentLikedFlag);
        dest.writeInt(commentReplyCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The entry point the runtime uses to rebuild a CommentEntity, or an array of them, from a
     * parcel.
     */
    public static final Creator<CommentEntity> CREATOR = new Creator<CommentEntity>() {
        @Override
        public CommentEntity createFromParcel(Parcel in) {
            return new CommentEntity(in);
        }

        @Override
        public CommentEntity[] newArray(int size) {
            return new CommentEntity[size];
        }
    };
}
