/*
 * Describes a story's publisher by id, name and avatar address, and passes it between components
 * as a Parcelable. writeToParcel writes it, and CREATOR rebuilds it by calling the protected
 * Parcel constructor.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Publisher of a news story.
 */
public class PublisherInfoEntity implements Parcelable {
    private String uuid;
    private String name;
    private String avatarUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public PublisherInfoEntity() {
    }

    /**
     * Reads uuid, name and avatarUrl in the order writeToParcel writes them. All three are
     * strings, so a changed order would not fail but would put values in the wrong fields.
     */
    protected PublisherInfoEntity(Parcel in) {
        uuid = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeString(avatarUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublisherInfoEntity> CREATOR = new Creator<PublisherInfoEntity>() {
        @Override
        public PublisherInfoEntity createFromParcel(Parcel in) {
            return new PublisherInfoEntity(in);
        }

        @Override
        public PublisherInfoEntity[] newArray(int size) {
            return new PublisherInfoEntity[size];
        }
    };
}
