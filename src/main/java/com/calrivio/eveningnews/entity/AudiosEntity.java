/*
 * Holds an audio item's duration and URL and parcels them as a long followed by a string. Both the
 * Parcel constructor and readFromParcel read them back in that order.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AudiosEntity implements Parcelable{
    /**
     * These fields are package-private, so classes in this package can use them without the
     * accessors; duration is 0 until set.
     */
    long duration;
    String url;

    @Override
    public int describeContents() {
        return 0;
    }

    public AudiosEntity() {
    }

    public long getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void readFromParcel(Parcel in) {
        duration = in.readLong();
        url = in.readString();
    }

    public static final Parcelable.Creator<AudiosEntity> CREATOR = new Parcelable.Creator<AudiosEntity>() {
        @Override
        public AudiosEntity createFromParcel(Parcel source) {
            return new AudiosEntity(source);
        }
        @Override
        public AudiosEntity[] newArray(int size) {
            return new AudiosEntity[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeString(url);
    }

    protected AudiosEntity(Parcel in) {
        duration = in.readLong();
        url = in.readString();
    }
}
