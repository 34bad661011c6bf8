/*
 * Holds a publishing account's id, nickname, avatar URL, signature and subscription state, and can
 * travel between Android components as a Parcelable. The four strings are written and read in a
 * fixed order, with subscribe last as a boxed value.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PGC account that published a story.
 */
public class DetailPgcUserEntity implements Parcelable {
    private String uuid;
    private String nickname;
    private String avatarUrl;
    private String signature;
    /**
     * Boxed, so it has three states: true, false, and null when the value was absent.
     */
    private Boolean subscribe;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Boolean getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Boolean subscribe) {
        this.subscribe = subscribe;
    }

    public DetailPgcUserEntity() {
    }

    /**
     * Must read in the order writeToParcel writes: uuid, nickname, avatarUrl, signature, then
     * subscribe. readValue returns null if null was written.
     */
    protected DetailPgcUserEntity(Parcel in) {
        uuid = in.readString();
        nickname = in.readString();
        avatarUrl = in.readString();
        signature = in.readString();
        subscribe = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeString(signature);
        dest.writeValue(subscribe);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR lets the runtime rebuild instances, and arrays of them, from a parcel.
     */
    public static final Creator<DetailPgcUserEntity> CREATOR = new Creator<DetailPgcUserEntity>() {
        @Override
        public DetailPgcUserEntity createFromParcel(Parcel in) {
            return new DetailPgcUserEntity(in);
        }

        @Override
        public DetailPgcUserEntity[] newArray(int size) {
            return new DetailPgcUserEntity[size];
        }
    };
}
