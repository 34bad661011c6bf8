// Stand-in for the channel-management module's Label (com.example.channe_management, not served by any
// registry): one channel in the channel editor, with its order id, name, uuid and children as JSON.
package com.example.channe_management;

import android.os.Parcel;
import android.os.Parcelable;

public class Label implements Parcelable {
    private final int id;
    private final String name;
    private final String uuid;
    private final String children;

    public Label(int id, String name, String uuid, String children) {
        this.id = id;
        this.name = name;
        this.uuid = uuid;
        this.children = children;
    }

    protected Label(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getChildren() {
        return children;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(uuid);
        dest.writeString(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Label{id=" + id + ", name=" + name + ", uuid=" + uuid + "}";
    }

    public static final Creator<Label> CREATOR = new Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel in) {
            return new Label(in);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };
}
