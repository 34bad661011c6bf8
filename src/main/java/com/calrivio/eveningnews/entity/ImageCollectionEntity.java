/*
 * Describes one gallery picture by address, width, height and caption, and carries it between
 * components as a Parcelable. writeToParcel writes the fields one by one, and the Parcel
 * constructor that CREATOR calls reads them back in the same order.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a gallery story.
 */
public class ImageCollectionEntity implements Parcelable {
    private String url;
    /**
     * Width and height stay 0 when they are never set, so a caller that divides by them, for an
     * aspect ratio for example, must check for 0 first.
     */
    private int width;
    private int height;
    private String comment;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public ImageCollectionEntity() {
    }

    /**
     * Must read url, width, height and comment in exactly the order writeToParcel writes them; a
     * field added to one side but not the other shifts every later read.
     */
    protected ImageCollectionEntity(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        comment = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(comment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageCollectionEntity> CREATOR = new Creator<ImageCollectionEntity>() {
        @Override
        public ImageCollectionEntity createFromParcel(Parcel in) {
            return new ImageCollectionEntity(in);
        }

        @Override
        public ImageCollectionEntity[] newArray(int size) {
            return new ImageCollectionEntity[size];
        }
    };
}
