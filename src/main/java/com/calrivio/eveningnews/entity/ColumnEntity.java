package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * A news channel (column). type 0 is shown in the user's channel bar, 1 offered to add, -1 hidden;
 * displayOrder sorts the server list. Stored in the local channel table with its sub-columns.
 */
@Entity
public class ColumnEntity implements Parcelable, Comparable<ColumnEntity> {
    @Id
    private String uuid;
    private String name;
    private int type;
    private int displayOrder;
    @Convert(converter = ChildrenConverter.class, columnType = String.class)
    private List<ColumnEntity> children;

    @Generated
    public ColumnEntity(String uuid, String name, int type, int displayOrder, List<ColumnEntity> children) {
        this.uuid = uuid;
        this.name = name;
        this.type = type;
        this.displayOrder = displayOrder;
        this.children = children;
    }

    @Generated
    public ColumnEntity() {
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public List<ColumnEntity> getChildren() {
        return children;
    }

    public void setChildren(List<ColumnEntity> children) {
        this.children = children;
    }

    @Override
    public int compareTo(ColumnEntity other) {
        return Integer.compare(displayOrder, other.displayOrder);
    }

    protected ColumnEntity(Parcel in) {
        uuid = in.readString();
        name = in.readString();
        type = in.readInt();
        displayOrder = in.readInt();
        children = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(displayOrder);
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ColumnEntity> CREATOR = new Creator<ColumnEntity>() {
        @Override
        public ColumnEntity createFromParcel(Parcel in) {
            return new ColumnEntity(in);
        }

        @Override
        public ColumnEntity[] newArray(int size) {
            return new ColumnEntity[size];
        }
    };

    /**
     * Keeps the sub-columns in one text column as JSON.
     */
    public static class ChildrenConverter implements PropertyConverter<List<ColumnEntity>, String> {
        @Override
        public List<ColumnEntity> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            return new Gson().fromJson(databaseValue, new TypeToken<List<ColumnEntity>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<ColumnEntity> entityProperty) {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }
}
