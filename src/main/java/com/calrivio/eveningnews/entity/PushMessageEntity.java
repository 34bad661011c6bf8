/*
 * Holds a push message's id, title and content and passes them between components as a Parcelable.
 * writeToParcel writes the three strings in order, and CREATOR rebuilds the object through the
 * Parcel constructor.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extras of a push message.
 */
public class PushMessageEntity implements Parcelable {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PushMessageEntity() {
    }

    /**
     * Must read id, title and content in the same order they are written; each string may be null
     * and is read back as null.
     */
    protected PushMessageEntity(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushMessageEntity> CREATOR = new Creator<PushMessageEntity>() {
        @Override
        public PushMessageEntity createFromParcel(Parcel in) {
            return new PushMessageEntity(in);
        }

        @Override
        public PushMessageEntity[] newArray(int size) {
            return new PushMessageEntity[size];
        }
    };
}
