/*
 * Describes one ad slot (device type, type names and code, uuid, name, width and height) and holds
 * its AdImageInfo items. LocalDataSourceImpl saves and restores a list of these as JSON. As a
 * Parcelable, its fields are written in one order that the Parcel constructor and readFromParcel
 * read back unchanged.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdInfoEntity implements Parcelable{
    private String deviceType;

    private String typeName;

    private String type;

    private String typeCode;

    private String uuid;

    private String name;

    /**
     * Boxed so that a missing width or height stays null; writeValue and readValue carry that null
     * through a Parcel.
     */
    private Integer width;

    private Integer height;

    private List<AdImageInfo> adItems;

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AdImageInfo> getAdItems() {
        return adItems;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUuid() {
        return uuid;
    }

    public Integer getWidth() {
        return width;
    }

    public AdInfoEntity() {
    }

    public void setAdItems(List<AdImageInfo> adItems) {
        this.adItems = adItems;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * Reads in the same order as the Parcel constructor, and both must match writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        deviceType = in.readString();
        typeName = in.readString();
        type = in.readString();
        typeCode = in.readString();
        uuid = in.readString();
        name = in.readString();
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList rebuilds each item through AdImageInfo.CREATOR and returns null
        // when a null list was written.
        adItems = in.createTypedArrayList(AdImageInfo.CREATOR);
    }

    public static final Creator<AdInfoEntity> CREATOR = new Creator<AdInfoEntity>() {
        @Override
        public AdInfoEntity createFromParcel(Parcel source) {
            return new AdInfoEntity(source);
        }

        @Override
        public AdInfoEntity[] newArray(int size) {
            return new AdInfoEntity[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceType);
        dest.writeString(typeName);
        dest.writeString(type);
        dest.writeString(typeCode);
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeValue(width);
        dest.writeValue(height);
        // writeTypedList writes the count and then each AdImageInfo's own writeToParcel output
        // with no class name, so reading it back needs AdImageInfo.CREATOR.
        dest.writeTypedList(adItems);
    }

    protected AdInfoEntity(Parcel in) {
        deviceType = in.readString();
        typeName = in.readString();
        type = in.readString();
        typeCode = in.readString();
        uuid = in.readString();
        name = in.readString();
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Integer) in.readValue(Integer.class.getClassLoader());
        adItems = in.createTypedArrayList(AdImageInfo.CREATOR);
    }
}
