/*
 * Holds one user-uploaded video record and lets it cross Android process or component boundaries
 * as a Parcelable. Most accessors return the stored fields unchanged. The member header and name
 * getters instead pass memberId and the stored value through UserDisplayHelper, and
 * getVideoDuration turns the raw millisecond length into display text. writeToParcel,
 * readFromParcel and the Parcel constructor walk the fields in one fixed order, and each must stay
 * in step with the other two. The notData flag is not carried in that order.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Locale;

import unnamed.UserDisplayHelper;

public class UGCVideoDetailEntity implements Parcelable {
    //      是否已经收藏
    private int collFlag;
    //      评论数
    private long comments;
    //      创建时间
    private long createdAt;
    //      视频id（UGC视频id）
    private long id;
    //      用户头像
    private String memberHeader;
    //      用户id
    private String memberId;
    //      用户昵称
    private String memberName;
    //      分享数
    private long shareNum;
    //      视频封面
    private String thumb;
    //      视频描述
    private String title;
    //      收藏数
    private long videoCollect;
    //      标签
    private String videoLabelStr;
    //      视频时长
    private long videoTimes;
    //      视频地址
    private String videoUrl;
    //      是否置顶
    private Boolean isTop;
    //      点赞数
    private long likeNum;
    //      状态
    private int status;
    //      封面宽
    private int coverWidth;
    //      封面高
    private int coverHeight;
    //      是否允许评论
    Integer allowComment;
    //      是否是删除编辑框
    private boolean isShowDelete;
    //      用户是否点赞
    private boolean likeState;
    //      用户是否选中
    private boolean checkState;
    //      没有数据
    private boolean notData;

    /**
     * notData is never written to or read from the parcel, so any instance rebuilt through CREATOR
     * or readFromParcel reports false here.
     */
    public boolean isNotData() {
        return notData;
    }

    public void setNotData(boolean notData) {
        this.notData = notData;
    }

    /**
     * Boxed Integer with no default, so it is null until set or parceled in. Callers that unbox it
     * must handle null.
     */
    public Integer getAllowComment() {
        return allowComment;
    }

    public void setAllowComment(Integer allowComment) {
        this.allowComment = allowComment;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public boolean isLikeState() {
        return likeState;
    }

    public void setLikeState(boolean likeState) {
        this.likeState = likeState;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public int getCollFlag() {
        return collFlag;
    }

    public void setCollFlag(int collFlag) {
        this.collFlag = collFlag;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns whatever UserDisplayHelper.getHeadImg gives for memberId and the stored header, not
     * the raw field. The parcel still carries the raw memberHeader.
     */
    public String getMemberHeader() {
        return UserDisplayHelper.getHeadImg(memberId, memberHeader);
    }

    public void setMemberHeader(String memberHeader) {
        this.memberHeader = memberHeader;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Like getMemberHeader, this returns UserDisplayHelper's result for memberId and the stored
     * name, while the parcel keeps the raw memberName.
     */
    public String getMemberName() {
        return UserDisplayHelper.getNickName(memberId, memberName);
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public long getShareNum() {
        return shareNum;
    }

    public void setShareNum(long shareNum) {
        this.shareNum = shareNum;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getVideoCollect() {
        return videoCollect;
    }

    public void setVideoCollect(long videoCollect) {
        this.videoCollect = videoCollect;
    }

    public String getVideoLabelStr() {
        return videoLabelStr;
    }

    public void setVideoLabelStr(String videoLabelStr) {
        this.videoLabelStr = videoLabelStr;
    }

    public long getVideoTimes() {
        return videoTimes;
    }

    /**
     * Formats videoTimes, in milliseconds, as a clock string. The
     * hour part is shown only when it is needed.
     */
    public String getVideoDuration() {
        // A zero length gives an empty string rather than "00:00", so an unset duration shows
        // nothing.
        if (videoTimes == 0) {
            return "";
        }
        // The limit is 3,600,000 ms. A video of exactly one hour passes this test and shows the hour.
        if (videoTimes >= 60 * 60 * 1000) {
            // Each part is taken with integer division and a modulo. For 3,725,000 ms the hours
            // are 3725000 / 3600000 = 1, the minutes are 3725000 / 60000 = 62 % 60 = 2, and the
            // seconds are 3725000 / 1000 = 3725 % 60 = 5, giving "01:02:05". Locale.US keeps the
            // digits ASCII whatever the device locale.
            return String.format(Locale.US, "%02d:%02d:%02d", videoTimes / 3600000,
                    videoTimes / 60000 % 60, videoTimes / 1000 % 60);
        }
        // Below one hour the value is handed to TimeUtils.millis2String with the pattern "mm:ss",
        // so only the minutes and seconds appear.
        return TimeUtils.millis2String(videoTimes, "mm:ss");
    }

    public void setVideoTimes(long videoTimes) {
        this.videoTimes = videoTimes;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns the boxed field, which may be null. Unboxing the result to boolean would then throw
     * a NullPointerException.
     */
    public Boolean getTop() {
        return isTop;
    }

    public void setTop(Boolean top) {
        isTop = top;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    /**
     * Leaves every field at its Java default: zero, false or null.
     */
    public UGCVideoDetailEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. readFromParcel and the Parcel constructor read
        // the same types in the same sequence, and a change to one of the three without the others
        // shifts every later field.
        dest.writeInt(this.collFlag);
        dest.writeLong(this.comments);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.id);
        dest.writeString(this.memberHeader);
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
        dest.writeLong(this.shareNum);
        dest.writeString(this.thumb);
        dest.writeString(this.title);
        dest.writeLong(this.videoCollect);
        dest.writeString(this.videoLabelStr);
        dest.writeLong(this.videoTimes);
        dest.writeString(this.videoUrl);
        // writeValue stores a type tag with the value, so a null isTop survives the trip.
        // readValue later returns the Boolean or null.
        dest.writeValue(this.isTop);
        dest.writeLong(this.likeNum);
        dest.writeInt(this.status);
        // Height is written before width, and both readers read height first. Swapping only one
        // side would exchange the two dimensions.
        dest.writeInt(this.coverHeight);
        dest.writeInt(this.coverWidth);
        dest.writeValue(this.allowComment);
        // Booleans go out as one byte each, 1 for true and 0 for false. They are read back as true
        // for any non-zero byte.
        dest.writeByte(this.isShowDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.likeState ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checkState ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance from a parcel in the same order as the constructor. notData is
     * left as it was before the call.
     */
    public void readFromParcel(Parcel source) {
        this.collFlag = source.readInt();
        this.comments = source.readLong();
        this.createdAt = source.readLong();
        this.id = source.readLong();
        this.memberHeader = source.readString();
        this.memberId = source.readString();
        this.memberName = source.readString();
        this.shareNum = source.readLong();
        this.thumb = source.readString();
        this.title = source.readString();
        this.videoCollect = source.readLong();
        this.videoLabelStr = source.readString();
        this.videoTimes = source.readLong();
        this.videoUrl = source.readString();
        this.isTop = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.likeNum = source.readLong();
        this.status = source.readInt();
        this.coverHeight = source.readInt();
        this.coverWidth = source.readInt();
        this.allowComment = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isShowDelete = source.readByte() != 0;
        this.likeState = source.readByte() != 0;
        this.checkState = source.readByte() != 0;
    }

    /**
     * Used by CREATOR to build a fresh instance, reading the fields in exactly the order
     * writeToParcel wrote them.
     */
    protected UGCVideoDetailEntity(Parcel in) {
        this.collFlag = in.readInt();
        this.comments = in.readLong();
        this.createdAt = in.readLong();
        this.id = in.readLong();
        this.memberHeader = in.readString();
        this.memberId = in.readString();
        this.memberName = in.readString();
        this.shareNum = in.readLong();
        this.thumb = in.readString();
        this.title = in.readString();
        this.videoCollect = in.readLong();
        this.videoLabelStr = in.readString();
        this.videoTimes = in.readLong();
        this.videoUrl = in.readString();
        this.isTop = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.likeNum = in.readLong();
        this.status = in.readInt();
        this.coverHeight = in.readInt();
        this.coverWidth = in.readInt();
        this.allowComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isShowDelete = in.readByte() != 0;
        this.likeState = in.readByte() != 0;
        this.checkState = in.readByte() != 0;
    }

    /**
     * The static CREATOR field is how Android rebuilds this type from a Parcel. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an empty array.
     */
    public static final Creator<UGCVideoDetailEntity> CREATOR = new Creator<UGCVideoDetailEntity>() {
        @Override
        public UGCVideoDetailEntity createFromParcel(Parcel source) {
            return new UGCVideoDetailEntity(source);
        }

        @Override
        public UGCVideoDetailEntity[] newArray(int size) {
            return new UGCVideoDetailEntity[size];
        }
    };
}
