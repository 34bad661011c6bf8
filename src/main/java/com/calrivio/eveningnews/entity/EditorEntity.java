/*
 * Holds one story editor's name and lets it travel between Android components as a Parcelable.
 * writeToParcel writes it, and CREATOR rebuilds it through the protected Parcel constructor.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Editor of a news story.
 */
public class EditorEntity implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EditorEntity() {
    }

    /**
     * Reads back the single string that writeToParcel writes; a null name is written and read back
     * as null.
     */
    protected EditorEntity(Parcel in) {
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

    public static final Creator<EditorEntity> CREATOR = new Creator<EditorEntity>() {
        @Override
        public EditorEntity createFromParcel(Parcel in) {
            return new EditorEntity(in);
        }

        @Override
        public EditorEntity[] newArray(int size) {
            return new EditorEntity[size];
        }
    };
}
