/*
 * Holds one community post as parsed from JSON and turns lists of posts into list-item view
 * models. setDynamicData wraps each post in a DynamicItemViewModel and tags it with the layout
 * type from getDynamicStyleType. That type is decided by fileType and by how many images imgUrl
 * yields. The author's default avatar comes from UserDisplayHelper.
 */
package com.calrivio.eveningnews.entity;

import android.text.TextUtils;

import com.calrivio.eveningnews.enums.DynamicEnum;
import com.calrivio.eveningnews.ui.dynamic.BaseDynamicViewModel;
import com.calrivio.eveningnews.utils.ImageUrlUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import unnamed.DynamicItemViewModel;
import unnamed.UserDisplayHelper;

/**
 * A community post (dynamic): text, images (fileType 0, imgUrl a list of URLs) or a video
 * (fileType 1), its place and its counts.
 */
public class DynamicEntity {
    private String dynamicId;
    private String content;
    private int fileType;
    private String imgUrl;
    private String videoImg;
    private String videoUrl;
    /**
     * Primitive doubles, so a post without coordinates has 0 in both.
     */
    private double lat;
    private double lon;
    /**
     * Gson fills this from either the key isTop or the key top; if both appear, the one read last
     * wins.
     */
    @SerializedName(value = "isTop", alternate = "top")
    private Boolean isTop;
    private Integer isSign;
    private Integer allowComment;
    private String createTime;
    private String createBy;
    private String userId;
    private String userName;
    private String userHeadImg;
    private List<String> themeNames;
    private Integer likeStatis;
    private Integer commentStatis;
    private Integer shareStatis;
    /**
     * A primitive that defaults to 0, while the like, comment and share counts are boxed and may
     * be null.
     */
    private int readStatis;
    private String cmmId;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Returns the boxed flag, which is null when neither key was present.
     */
    public Boolean getTop() {
        return isTop;
    }

    public void setTop(Boolean isTop) {
        this.isTop = isTop;
    }

    public Integer getIsSign() {
        return isSign;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public Integer getAllowComment() {
        return allowComment;
    }

    public void setAllowComment(Integer allowComment) {
        this.allowComment = allowComment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    /**
     * There is no setter, so this list is filled only by deserialization and may be null.
     */
    public List<String> getThemeNames() {
        return themeNames;
    }

    public Integer getLikeStatis() {
        return likeStatis;
    }

    public void setLikeStatis(Integer likeStatis) {
        this.likeStatis = likeStatis;
    }

    public Integer getCommentStatis() {
        return commentStatis;
    }

    public void setCommentStatis(Integer commentStatis) {
        this.commentStatis = commentStatis;
    }

    public Integer getShareStatis() {
        return shareStatis;
    }

    public void setShareStatis(Integer shareStatis) {
        this.shareStatis = shareStatis;
    }

    public int getReadStatis() {
        return readStatis;
    }

    public void setReadStatis(int readStatis) {
        this.readStatis = readStatis;
    }

    public String getCmmId() {
        return cmmId;
    }

    public void setCmmId(String cmmId) {
        this.cmmId = cmmId;
    }

    public int getDefaultHeadImg() {
        return UserDisplayHelper.getDefaultHeadImg();
    }

    /**
     * One list item per dynamic, its layout chosen by the media it carries.
     */
    public static List<MultiItemViewModel> setDynamicData(List<DynamicEntity> list, BaseDynamicViewModel viewModel, boolean isOwner) {
        List<MultiItemViewModel> items = new ArrayList<>();
        // A null input gives an empty list, never null.
        if (list == null) {
            return items;
        }
        for (DynamicEntity entity : list) {
            // Every item receives the same viewModel and isOwner values.
            DynamicItemViewModel item = new DynamicItemViewModel(viewModel, entity, isOwner);
            // Tags the item with its DynamicEnum layout type, worked out separately for each post.
            item.multiItemType(entity.getDynamicStyleType());
            items.add(item);
        }
        return items;
    }

    public DynamicEnum getDynamicStyleType() {
        // fileType 1 counts as a video whatever imgUrl holds; the image checks below apply only to
        // other values.
        if (fileType == 1) {
            return DynamicEnum.dynamicNewVideo;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            return DynamicEnum.dynamicNewsNotImage;
        }
        // The size of the list built from imgUrl picks the layout. For example, a list of 1 gives
        // BigImage, a list of 3 gives MultiGraph, and an empty list falls back to NotImage.
        int count = ImageUrlUtils.setImgelist(imgUrl, false).size();
        if (count == 1) {
            return DynamicEnum.dynamicNewsBigImage;
        }
        return count > 1 ? DynamicEnum.dynamicNewsMultiGraph : DynamicEnum.dynamicNewsNotImage;
    }
}
