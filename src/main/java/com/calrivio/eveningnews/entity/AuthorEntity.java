/*
 * Carries an author's name and can pass between Android components as a Parcelable, writing and
 * reading that one string.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Author of a news story.
 */
public class AuthorEntity implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AuthorEntity() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them: here only the name, which may be
     * null.
     */
    protected AuthorEntity(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the Android runtime looks up to rebuild instances from a parcel.
     */
    public static final Creator<AuthorEntity> CREATOR = new Creator<AuthorEntity>() {
        @Override
        public AuthorEntity createFromParcel(Parcel in) {
            return new AuthorEntity(in);
        }

        @Override
        public AuthorEntity[] newArray(int size) {
            return new AuthorEntity[size];
        }
    };
}
