/*
 * Describes one cover image of an item and passes it between Android components as a Parcelable.
 * writeToParcel writes nine values in a fixed order, and readFromParcel and the protected Parcel
 * constructor both read them back in that order. The numeric and boolean fields are boxed and go
 * through writeValue and readValue, which record a type tag, so a null survives the round trip
 * instead of turning into 0 or false.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CoverImagesInfo implements Parcelable {
    /**
     * 图片类型
     */
    private String type;
    /**
     * 标签
     */
    private List<String> tags;
    /**
     * 图片地址
     */
    private String url;
    /**
     * 图片宽
     */
    private Integer width;
    /**
     * 图片高
     */
    private Integer height;
    /**
     * 是否可压缩
     */
    private Boolean compressed;
    /**
     * 原图大小
     */
    private Integer size;
    /**
     * 预览图大小
     */
    private Integer previewSize;
    /**
     * 图片位置
     */
    private Integer position;

    /**
     * Leaves every field null until setters or a parcel fill it.
     */
    public CoverImagesInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getCompressed() {
        return compressed;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getPreviewSize() {
        return previewSize;
    }

    public Integer getSize() {
        return size;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Integer getWidth() {
        return width;
    }

    public void readFromParcel(Parcel source) {
        type = source.readString();
        // createStringArrayList returns null when writeStringList was given a null list, so tags
        // may come back null rather than empty.
        tags = source.createStringArrayList();
        url = source.readString();
        // readValue returns Object, hence the cast; the stored type tag brings a written Integer
        // back as an Integer, or a written null back as null.
        width = (Integer) source.readValue(Integer.class.getClassLoader());
        height = (Integer) source.readValue(Integer.class.getClassLoader());
        compressed = (Boolean) source.readValue(Boolean.class.getClassLoader());
        size = (Integer) source.readValue(Integer.class.getClassLoader());
        previewSize = (Integer) source.readValue(Integer.class.getClassLoader());
        position = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public void setCompressed(Boolean compressed) {
        this.compressed = compressed;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setPreviewSize(Integer previewSize) {
        this.previewSize = previewSize;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in both readers; inserting a
        // value in the middle would shift every value after it.
        dest.writeString(type);
        dest.writeStringList(tags);
        dest.writeString(url);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(compressed);
        dest.writeValue(size);
        dest.writeValue(previewSize);
        dest.writeValue(position);
    }

    /**
     * Android rebuilds instances through this static CREATOR. createFromParcel hands the parcel to
     * the protected constructor, and newArray allocates an empty array of the requested size.
     */
    public static final Creator<CoverImagesInfo> CREATOR = new Creator<CoverImagesInfo>() {
        @Override
        public CoverImagesInfo createFromParcel(Parcel source) {
            return new CoverImagesInfo(source);
        }

        @Override
        public CoverImagesInfo[] newArray(int size) {
            return new CoverImagesInfo[size];
        }
    };

    /**
     * Mirrors readFromParcel line for line; changing the order in writeToParcel means changing
     * both readers.
     */
    protected CoverImagesInfo(Parcel in) {
        this.type = in.readString();
        this.tags = in.createStringArrayList();
        this.url = in.readString();
        this.width = (Integer) in.readValue(Integer.class.getClassLoader());
        this.height = (Integer) in.readValue(Integer.class.getClassLoader());
        this.compressed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.size = (Integer) in.readValue(Integer.class.getClassLoader());
        this.previewSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.position = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
