/*
 * Describes one report the user sent, with its description, contact, category, attachments or
 * video, cover, reply, display time and status, and carries it between components as a Parcelable.
 * getCategoryStr gives a label, preferring categoryStr when it is present and otherwise deriving
 * one from category. writeToParcel and the Parcel constructor list the fourteen fields in one
 * shared order, which both sides must keep.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A report (tip-off) the user sent: category 1 clue, 2 complaint, 3 report; fileType "0" images
 * in attachment, "1" a video; status 1 read by the editors.
 */
public class ReportEntity implements Parcelable {
    private String id;
    /**
     * These public fields can be assigned directly without a setter; contactMobile has no accessor
     * at all, so code reaches it only through the field.
     */
    public String description;
    public String contactName;
    public String contactMobile;
    public int category;
    /**
     * Has no setter here; when it is null, getCategoryStr derives the label from category instead.
     */
    private String categoryStr;
    public List<String> attachment;
    public String fileType;
    public String videoUrl;
    private String videoImg;
    private String coverImage;
    private String reply;
    private String showTime;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContactName() {
        return contactName;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCategoryStr() {
        if (categoryStr != null) {
            return categoryStr;
        }
        // With categoryStr null and category 2, this returns the complaint label. Category 0,
        // which is the default when unset, or 4 gives an empty string, never null.
        switch (category) {
            case 1:
                return "线索";
            case 2:
                return "投诉";
            case 3:
                return "举报";
            default:
                return "";
        }
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getReply() {
        return reply;
    }

    public String getShowTime() {
        return showTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ReportEntity() {
    }

    /**
     * status is written last and read last. A field added anywhere must go at the same position in
     * writeToParcel, or every later read takes the wrong value.
     */
    protected ReportEntity(Parcel in) {
        id = in.readString();
        description = in.readString();
        contactName = in.readString();
        contactMobile = in.readString();
        category = in.readInt();
        categoryStr = in.readString();
        // createStringArrayList returns null when writeStringList was given a null list, so a null
        // attachment survives the round trip as null rather than as an empty list.
        attachment = in.createStringArrayList();
        fileType = in.readString();
        videoUrl = in.readString();
        videoImg = in.readString();
        coverImage = in.readString();
        reply = in.readString();
        showTime = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(contactName);
        dest.writeString(contactMobile);
        dest.writeInt(category);
        dest.writeString(categoryStr);
        dest.writeStringList(attachment);
        dest.writeString(fileType);
        dest.writeString(videoUrl);
        dest.writeString(videoImg);
        dest.writeString(coverImage);
        dest.writeString(reply);
        dest.writeString(showTime);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportEntity> CREATOR = new Creator<ReportEntity>() {
        @Override
        public ReportEntity createFromParcel(Parcel in) {
            return new ReportEntity(in);
        }

        @Override
        public ReportEntity[] newArray(int size) {
            return new ReportEntity[size];
        }
    };
}
