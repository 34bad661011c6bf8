/*
 * Describes one item in a home-page video block, with block metadata, author details, media URLs,
 * size and duration, and can be passed between Android components as a Parcelable. Accessors
 * return the stored fields, except getCreateTime, which formats the raw time through CommUtils.
 * writeToParcel, readFromParcel and the Parcel constructor share one field order that all three
 * must keep.
 */
package com.calrivio.eveningnews.entity;

import com.calrivio.eveningnews.utils.CommUtils;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UGCVideoHomeDetailEntity implements Parcelable {
    //      栏目名
    private String blockTitle;
    //      关键词
    private List<String> keywords;
    //      栏目类型
    private int blockType;
    //      视频封面
    private String videoImg;
    //      头像
    private String avatar;
    //      介绍
    private String content;
    //      视频地址
    private String videoUrl;
    //      昵称
    private String nickname;
    //      创建时间
    private long createTime;
    //      文件类型
    private int fileType;
    //      用户id
    private String userId;
    //      图片地址
    private String imgUrl;
    //      id
    private long id;
    //      宽
    private int width;
    //      高
    private int height;
    //      时长
    private long duration;
    //      标题
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBlockTitle() {
        return blockTitle;
    }

    public void setBlockTitle(String blockTitle) {
        this.blockTitle = blockTitle;
    }

    public int getBlockType() {
        return blockType;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns createTime already formatted by CommUtils.dateFormat, while the setter takes raw
     * milliseconds. The parcel carries the raw long.
     */
    public String getCreateTime() {
        return CommUtils.dateFormat(createTime);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it show up in this entity.
     */
    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Stores the caller's list reference as given. Later changes by the caller are visible here.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Every field starts at its default, so keywords is null until set.
     */
    public UGCVideoHomeDetailEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the wire format, and both readers below must follow it field by
        // field.
        dest.writeString(this.blockTitle);
        // writeStringList also accepts a null list, marking it with a length of -1.
        // createStringArrayList turns that mark back into null, so null and empty lists stay
        // distinct.
        dest.writeStringList(this.keywords);
        dest.writeInt(this.blockType);
        dest.writeString(this.videoImg);
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        dest.writeString(this.videoUrl);
        dest.writeString(this.nickname);
        // The raw long is written, not the formatted string that getCreateTime returns.
        dest.writeLong(this.createTime);
        dest.writeInt(this.fileType);
        dest.writeString(this.userId);
        dest.writeString(this.imgUrl);
        dest.writeLong(this.id);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.duration);
        dest.writeString(this.title);
    }

    /**
     * Refills this instance in place, using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.blockTitle = source.readString();
        // createStringArrayList builds a new ArrayList, so the restored entity does not share its
        // list with the sender.
        this.keywords = source.createStringArrayList();
        this.blockType = source.readInt();
        this.videoImg = source.readString();
        this.avatar = source.readString();
        this.content = source.readString();
        this.videoUrl = source.readString();
        this.nickname = source.readString();
        this.createTime = source.readLong();
        this.fileType = source.readInt();
        this.userId = source.readString();
        this.imgUrl = source.readString();
        this.id = source.readLong();
        this.width = source.readInt();
        this.height = source.readInt();
        this.duration = source.readLong();
        this.title = source.readString();
    }

    /**
     * Called by CREATOR. It reads the fields in the same sequence that writeToParcel wrote them.
     */
    protected UGCVideoHomeDetailEntity(Parcel in) {
        this.blockTitle = in.readString();
        this.keywords = in.createStringArrayList();
        this.blockType = in.readInt();
        this.videoImg = in.readString();
        this.avatar = in.readString();
        this.content = in.readString();
        this.videoUrl = in.readString();
        this.nickname = in.readString();
        this.createTime = in.readLong();
        this.fileType = in.readInt();
        this.userId = in.readString();
        this.imgUrl = in.readString();
        this.id = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.duration = in.readLong();
        this.title = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild instances and arrays of this type from a
     * Parcel.
     */
    public static final Creator<UGCVideoHomeDetailEntity> CREATOR = new Creator<UGCVideoHomeDetailEntity>() {
        @Override
        public UGCVideoHomeDetailEntity createFromParcel(Parcel source) {
            return new UGCVideoHomeDetailEntity(source);
        }

        @Override
        public UGCVideoHomeDetailEntity[] newArray(int size) {
            return new UGCVideoHomeDetailEntity[size];
        }
    };
}
