/*
 * Describes a special by id, name, comment, cover, parent id and a list of child specials of the
 * same type, which together form a tree, and carries the whole tree between components as a
 * Parcelable. writeToParcel writes the scalar fields and then the children through writeTypedList,
 * which writes each child in turn, so a deep tree is flattened recursively.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A special (topic) with its sub-columns.
 */
public class SpecialEntity implements Parcelable {
    private String uuid;
    private String name;
    private String comment;
    private String coverImageUrl;
    /**
     * Has no setter in this class, so code here sets it only in the Parcel constructor.
     */
    private String parentId;
    private List<SpecialEntity> children;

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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getParentId() {
        return parentId;
    }

    public List<SpecialEntity> getChildren() {
        return children;
    }

    public void setChildren(List<SpecialEntity> children) {
        this.children = children;
    }

    public SpecialEntity() {
    }

    protected SpecialEntity(Parcel in) {
        uuid = in.readString();
        name = in.readString();
        comment = in.readString();
        coverImageUrl = in.readString();
        parentId = in.readString();
        // createTypedArrayList calls CREATOR for each child, which re-enters this constructor, so
        // children of children are rebuilt the same way. A null children list comes back as null
        // and an empty one as an empty list.
        children = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeString(comment);
        dest.writeString(coverImageUrl);
        dest.writeString(parentId);
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpecialEntity> CREATOR = new Creator<SpecialEntity>() {
        @Override
        public SpecialEntity createFromParcel(Parcel in) {
            return new SpecialEntity(in);
        }

        @Override
        public SpecialEntity[] newArray(int size) {
            return new SpecialEntity[size];
        }
    };
}
