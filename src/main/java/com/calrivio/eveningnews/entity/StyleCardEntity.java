/*
 * Describes a styled card with its display settings, a footer link and a list of NewsDetailEntity
 * items. getItems stamps the card's itemType onto every item each time it is read, so items take
 * the type only when the list is fetched, not when it is set. The object is Parcelable and writes
 * its item list with Parcel.writeList, so the NewsDetailEntity items must themselves be writable
 * to a Parcel.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class StyleCardEntity implements Parcelable {
    /**
     * 刷新的uuid
     */
    private String uuid;

    /**
     * 底部文案
     */
    private String detailLinkDispName;

    /**
     * 底部跳转链接
     */
    private String detailLinkUrl;

    /**
     * 布局方式
     */
    private String displayType;

    /**
     * 图标
     */
    private String icon;

    /**
     * 条目类型，会写入每个条目
     */
    private String itemType;
    /**
     * 数据部分，复用NewsDetailEntity
     */
    private List<NewsDetailEntity> items;

    public StyleCardEntity() {
    }

    public String getDetailLinkDispName() {
        return detailLinkDispName;
    }

    public String getDetailLinkUrl() {
        return detailLinkUrl;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getIcon() {
        return icon;
    }

    public String getItemType() {
        return itemType;
    }

    /**
     * When itemType is non-empty, sets it on each item in place and returns the same list. With a
     * non-empty itemType and a null list, the loop throws. Example: itemType "x" and two items
     * gives both items styleCardItemType "x".
     */
    public List<NewsDetailEntity> getItems() {
        if (!TextUtils.isEmpty(itemType)) {
            for (NewsDetailEntity n : items) {
                n.setStyleCardItemType(itemType);
            }
        }
        return items;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Replaces the list with a fresh ArrayList before filling it, and uses NewsDetailEntity's
     * class loader so the items can be recreated.
     */
    public void readFromParcel(Parcel in) {
        this.uuid = in.readString();
        this.detailLinkDispName = in.readString();
        this.detailLinkUrl = in.readString();
        this.displayType = in.readString();
        this.icon = in.readString();
        this.itemType = in.readString();
        this.items = new ArrayList<NewsDetailEntity>();
        in.readList(this.items, NewsDetailEntity.class.getClassLoader());
    }

    public void setDetailLinkDispName(String detailLinkDispName) {
        this.detailLinkDispName = detailLinkDispName;
    }

    public void setDetailLinkUrl(String detailLinkUrl) {
        this.detailLinkUrl = detailLinkUrl;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Stores the caller's list as it is; itemType is applied only when getItems is called.
     */
    public void setItems(List<NewsDetailEntity> items) {
        this.items = items;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match both readFromParcel and the Parcel constructor: six strings, then
     * the item list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.detailLinkDispName);
        dest.writeString(this.detailLinkUrl);
        dest.writeString(this.displayType);
        dest.writeString(this.icon);
        dest.writeString(this.itemType);
        dest.writeList(this.items);
    }

    protected StyleCardEntity(Parcel in) {
        this.uuid = in.readString();
        this.detailLinkDispName = in.readString();
        this.detailLinkUrl = in.readString();
        this.displayType = in.readString();
        this.icon = in.readString();
        this.itemType = in.readString();
        this.items = new ArrayList<NewsDetailEntity>();
        in.readList(this.items, NewsDetailEntity.class.getClassLoader());
    }

    public static final Creator<StyleCardEntity> CREATOR = new Creator<StyleCardEntity>() {
        @Override
        public StyleCardEntity createFromParcel(Parcel source) {
            return new StyleCardEntity(source);
        }

        @Override
        public StyleCardEntity[] newArray(int size) {
            return new StyleCardEntity[size];
        }
    };
}
