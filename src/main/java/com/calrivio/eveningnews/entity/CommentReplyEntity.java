/*
 * Holds one reply under a comment and passes it between Android components as a Parcelable.
 * writeToParcel writes twenty values in a fixed order, and readFromParcel and the protected Parcel
 * constructor both read them back in that same order. A field that is added or moved must
 * therefore change in all three at the same position, or every later value lands in the wrong
 * field. The public commentEntity points at the parent comment, and getReplyContent compares
 * against it to decide whether the reply text gets a "回复" prefix.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UserDisplayHelper;

public class CommentReplyEntity implements Parcelable {
    /**
     * 回复uuid
     */
    private String uuid;
    /**
     * 频道id
     */
    private String channelId;
    /**
     * 评论uuid
     */
    private String commentId;
    /**
     * 回复业务uuid
     */
    private String itemId;
    /**
     * 回复内容
     */
    private String content;
    /**
     * 被回复人id
     */
    private String replyUserId;
    /**
     * 被回复人昵称
     */
    private String replyNickname;
    /**
     * 回复人用户id
     */
    private String userId;
    /**
     * 回复人昵称
     */
    private String nickname;
    /**
     * 回复人ip地址
     */
    private String ipAddress;
    /**
     * 回复人平台
     */
    private String platform;
    /**
     * 状态
     */
    private int  status;
    /**
     * 回复时间
     */
    private long created;
    /**
     * 操作人
     */
    private String updatedBy;
    /**
     * 评分
     */
    private int score;
    /**
     * 是否匿名
     */
    private int anonym;
    /**
     * 回复点赞数
     */
    private int replyLikeCount;

    /**
     * 回复点赞
     */
    private int replyLikedFlag;
    /**
     * 回复人头像
     */
    private String avatar;

    /**
     * Leaves every field at its default (null, 0 or 0L) so it can be filled through setters.
     */
    public CommentReplyEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAnonym() {
        return anonym;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChannelId() {
        return channelId;
    }

    public CommentEntity getCommentEntity() {
        return commentEntity;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public long getCreated() {
        return created;
    }

    public int getDefaultHeadImg() {
        return UserDisplayHelper.getDefaultHeadImg();
    }

    /**
     * Passes the replier's userId together with the stored avatar to UserDisplayHelper; getAvatar
     * still returns the raw field.
     */
    public String getHeadImg() {
        return UserDisplayHelper.getHeadImg(this.userId, this.avatar);
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Two similar names: getNickName returns what UserDisplayHelper derives from userId and
     * nickname, while getNickname returns the raw field, which is the only one the parcel stores.
     */
    public String getNickName() {
        return UserDisplayHelper.getNickName(this.userId, this.nickname);
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Returns "" until commentEntity is set. When replyUserId equals the parent comment's userId,
     * the plain content is returned. Otherwise a prefix naming the replied-to user, wrapped in a
     * grey font tag, goes in front. Once commentEntity is set, replyUserId must be non-null, since
     * equals is called on it.
     */
    public String getReplyContent() {
        if (commentEntity != null) {
            if (replyUserId.equals(commentEntity.getUserId())) {
                return content;
            } else {
                // The %S conversion upper-cases the argument, so replyNickname "ab" and content
                // "ok" put AB inside the grey tag, followed by ok. A null replyNickname prints as
                // NULL.
                return String.format("回复 <font color=\"#888888\">%S:  </font>", replyNickname) + content;
            }
        } else {
            return "";
        }
    }

    public int getReplyLikeCount() {
        return replyLikeCount;
    }

    public int getReplyLikedFlag() {
        return replyLikedFlag;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Refills an existing instance from a parcel with the same read order as the protected
     * constructor; both must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        uuid = source.readString();
        channelId = source.readString();
        commentId = source.readString();
        itemId = source.readString();
        content = source.readString();
        replyUserId = source.readString();
        replyNickname = source.readString();
        userId = source.readString();
        nickname = source.readString();
        ipAddress = source.readString();
        platform = source.readString();
        status = source.readInt();
        created = source.readLong();
        updatedBy = source.readString();
        score = source.readInt();
        anonym = source.readInt();
        replyLikeCount = source.readInt();
        replyLikedFlag = source.readInt();
        avatar = source.readString();
        // Read last with CommentEntity's class loader, matching writeParcelable at the end of
        // writeToParcel; a null parent written there reads back as null.
        commentEntity = source.readParcelable(CommentEntity.class.getClassLoader());
    }

    public void setAnonym(int anonym) {
        this.anonym = anonym;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Setting the parent enables getReplyContent; without it, that method returns an empty string.
     */
    public void setCommentEntity(CommentEntity commentEntity) {
        this.commentEntity = commentEntity;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReplyLikeCount(int replyLikeCount) {
        this.replyLikeCount = replyLikeCount;
    }

    public void setReplyLikedFlag(int replyLikedFlag) {
        this.replyLikedFlag = replyLikedFlag;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(channelId);
        dest.writeString(commentId);
        dest.writeString(itemId);
        dest.writeString(content);
        dest.writeString(replyUserId);
        dest.writeString(replyNickname);
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeString(ipAddress);
        dest.writeString(platform);
        dest.writeInt(status);
        dest.writeLong(created);
        dest.writeString(updatedBy);
        dest.writeInt(score);
        dest.writeInt(anonym);
        dest.writeInt(replyLikeCount);
        dest.writeInt(replyLikedFlag);
        dest.writeString(avatar);
        dest.writeParcelable(commentEntity, flags);
    }

    /**
     * Although it is declared after the methods, this field is written last into the parcel and
     * read directly by getReplyContent.
     */
    public CommentEntity commentEntity;
    /**
     * Android rebuilds instances through this static CREATOR. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<CommentReplyEntity> CREATOR = new Creator<CommentReplyEntity>() {
        @Override
        public CommentReplyEntity createFromParcel(Parcel source) {
            return new CommentReplyEntity(source);
        }

        @Override
        public CommentReplyEntity[] newArray(int size) {
            return new CommentReplyEntity[size];
        }
    };

    /**
     * Reads the fields in exactly writeToParcel's order and duplicates readFromParcel, so a change
     * to either must be mirrored in the other.
     */
    protected CommentReplyEntity(Parcel in) {
        this.uuid = in.readString();
        this.channelId = in.readString();
        this.commentId = in.readString();
        this.itemId = in.readString();
        this.content = in.readString();
        this.replyUserId = in.readString();
        this.replyNickname = in.readString();
        this.userId = in.readString();
        this.nickname = in.readString();
        this.ipAddress = in.readString();
        this.platform = in.readString();
        this.status = in.readInt();
        this.created = in.readLong();
        this.updatedBy = in.readString();
        this.score = in.readInt();
        this.anonym = in.readInt();
        this.replyLikeCount = in.readInt();
        this.replyLikedFlag = in.readInt();
        this.avatar = in.readString();
        this.commentEntity = in.readParcelable(CommentEntity.class.getClassLoader());
    }

}
