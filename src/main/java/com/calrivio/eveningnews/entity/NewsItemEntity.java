/*
 * Carries the id and comment of a linked story as a Parcelable. writeToParcel writes uuid and then
 * comment, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Story a news entry links to (NewsDetailEntity.linkTarget).
 */
public class NewsItemEntity implements Parcelable {
    private String uuid;
    private String comment;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public NewsItemEntity() {
    }

    /**
     * The read order must mirror writeToParcel exactly; because both fields are strings, swapping
     * the two reads would silently swap uuid and comment.
     */
    protected NewsItemEntity(Parcel in) {
        uuid = in.readString();
        comment = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(comment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewsItemEntity> CREATOR = new Creator<NewsItemEntity>() {
        @Override
        public NewsItemEntity createFromParcel(Parcel in) {
            return new NewsItemEntity(in);
        }

        @Override
        public NewsItemEntity[] newArray(int size) {
            return new NewsItemEntity[size];
        }
    };
}
