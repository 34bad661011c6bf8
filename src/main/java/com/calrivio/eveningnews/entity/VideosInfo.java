/*
 * Describes one video file, with its dimensions, duration, audio and bitrate figures, quality
 * label, file name and several URLs. It can be passed between Android components as a Parcelable.
 * Every numeric field is boxed and goes through writeValue and readValue, so a null number
 * survives a parcel round trip instead of becoming zero. writeToParcel, readFromParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideosInfo implements Parcelable {

    /**
     * All the numbers below are boxed types, so a new instance holds null for each of them rather
     * than zero.
     */
    private String uuid;
    private Integer width;
    private Integer height;
    private Long duration;
    private Integer bitRate;
    private Integer samplingRate;
    private Integer soundChannel;
    private Integer hdpi;
    private Integer vdpi;
    private String quality;
    private String filename;
    private String url;
    private String publishUrl;
    private String firstFrameUrl;
    private Integer size;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Integer getBitRate() {
        return bitRate;
    }

    public void setBitRate(Integer bitRate) {
        this.bitRate = bitRate;
    }

    public Integer getSamplingRate() {
        return samplingRate;
    }

    public void setSamplingRate(Integer samplingRate) {
        this.samplingRate = samplingRate;
    }

    public Integer getSoundChannel() {
        return soundChannel;
    }

    public void setSoundChannel(Integer soundChannel) {
        this.soundChannel = soundChannel;
    }

    public Integer getHdpi() {
        return hdpi;
    }

    public void setHdpi(Integer hdpi) {
        this.hdpi = hdpi;
    }

    public Integer getVdpi() {
        return vdpi;
    }

    public void setVdpi(Integer vdpi) {
        this.vdpi = vdpi;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public String getFirstFrameUrl() {
        return firstFrameUrl;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Creates an instance with every field null.
     */
    public VideosInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field's position in this sequence is part of the format. Both readers depend on the
        // same positions.
        dest.writeString(this.uuid);
        // writeValue adds a type tag before each boxed number and writes only a tag for null. This
        // keeps a missing width distinct from a width of zero.
        dest.writeValue(this.width);
        dest.writeValue(this.height);
        dest.writeValue(this.duration);
        dest.writeValue(this.bitRate);
        dest.writeValue(this.samplingRate);
        dest.writeValue(this.soundChannel);
        dest.writeValue(this.hdpi);
        dest.writeValue(this.vdpi);
        dest.writeString(this.quality);
        dest.writeString(this.filename);
        dest.writeString(this.url);
        dest.writeString(this.publishUrl);
        dest.writeString(this.firstFrameUrl);
        // size is written last, and both readers end with it.
        dest.writeValue(this.size);
    }

    /**
     * Overwrites this instance's fields from a parcel in place, in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.uuid = source.readString();
        this.width = (Integer) source.readValue(Integer.class.getClassLoader());
        this.height = (Integer) source.readValue(Integer.class.getClassLoader());
        // The cast to Long matches the Long that writeToParcel writes in this position. readValue
        // picks the type from the stored tag.
        this.duration = (Long) source.readValue(Integer.class.getClassLoader());
        this.bitRate = (Integer) source.readValue(Integer.class.getClassLoader());
        this.samplingRate = (Integer) source.readValue(Integer.class.getClassLoader());
        this.soundChannel = (Integer) source.readValue(Integer.class.getClassLoader());
        this.hdpi = (Integer) source.readValue(Integer.class.getClassLoader());
        this.vdpi = (Integer) source.readValue(Integer.class.getClassLoader());
        this.quality = source.readString();
        this.filename = source.readString();
        this.url = source.readString();
        this.publishUrl = source.readString();
        this.firstFrameUrl = source.readString();
        this.size = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR to rebuild an instance. It reads the fields in the order writeToParcel wrote
     * them.
     */
    protected VideosInfo(Parcel in) {
        this.uuid = in.readString();
        this.width = (Integer) in.readValue(Integer.class.getClassLoader());
        this.height = (Integer) in.readValue(Integer.class.getClassLoader());
        this.duration = (Long) in.readValue(Integer.class.getClassLoader());
        this.bitRate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.samplingRate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.soundChannel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hdpi = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vdpi = (Integer) in.readValue(Integer.class.getClassLoader());
        this.quality = in.readString();
        this.filename = in.readString();
        this.url = in.readString();
        this.publishUrl = in.readString();
        this.firstFrameUrl = in.readString();
        this.size = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR field to rebuild instances and arrays of this type from a
     * Parcel.
     */
    public static final Creator<VideosInfo> CREATOR = new Creator<VideosInfo>() {
        @Override
        public VideosInfo createFromParcel(Parcel source) {
            return new VideosInfo(source);
        }

        @Override
        public VideosInfo[] newArray(int size) {
            return new VideosInfo[size];
        }
    };
}
