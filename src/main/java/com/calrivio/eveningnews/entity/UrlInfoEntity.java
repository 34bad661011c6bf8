/*
 * Carries one web page's address, title, share text and image plus four display flags, and lets
 * Android pass it between components as a Parcelable. The chained constructors fill in defaults:
 * the two-argument form turns sharing on and the login header off. writeToParcel and the Parcel
 * constructor must handle the same nine values in the same order, and the platform rebuilds
 * instances through CREATOR.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A web page the in-app browser opens: its address, title, share data and display options.
 */
public class UrlInfoEntity implements Parcelable {
    private String url;
    private String title;
    private String shareTitle;
    private String desc;
    private String image;
    private boolean needShare;
    private boolean loginHeader;
    private boolean hideCloseBtn;
    private boolean live;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isNeedShare() {
        return needShare;
    }

    public void setNeedShare(boolean needShare) {
        this.needShare = needShare;
    }

    public boolean isLoginHeader() {
        return loginHeader;
    }

    public void setLoginHeader(boolean loginHeader) {
        this.loginHeader = loginHeader;
    }

    public boolean isHideCloseBtn() {
        return hideCloseBtn;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    /**
     * Delegates with needShare true, and that form then passes loginHeader false, so shareTitle,
     * desc and image stay null and hideCloseBtn and live stay false.
     */
    public UrlInfoEntity(String url, String title) {
        this(url, true, title);
    }

    public UrlInfoEntity(String url, boolean needShare, String title) {
        this(url, needShare, false, title);
    }

    public UrlInfoEntity(String url, boolean needShare, boolean loginHeader, String title) {
        this.url = url;
        this.needShare = needShare;
        this.loginHeader = loginHeader;
        this.title = title;
    }

    /**
     * Leaves every string null and every flag false until the setters fill them.
     */
    public UrlInfoEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, five strings then four flag bytes; changing
     * one side without the other shifts every later value.
     */
    protected UrlInfoEntity(Parcel in) {
        url = in.readString();
        title = in.readString();
        shareTitle = in.readString();
        desc = in.readString();
        image = in.readString();
        // Each flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        needShare = in.readByte() != 0;
        loginHeader = in.readByte() != 0;
        // hideCloseBtn has no setter, so outside this constructor it stays false.
        hideCloseBtn = in.readByte() != 0;
        live = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(shareTitle);
        dest.writeString(desc);
        dest.writeString(image);
        dest.writeByte(needShare ? (byte) 1 : (byte) 0);
        dest.writeByte(loginHeader ? (byte) 1 : (byte) 0);
        dest.writeByte(hideCloseBtn ? (byte) 1 : (byte) 0);
        dest.writeByte(live ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UrlInfoEntity> CREATOR = new Creator<UrlInfoEntity>() {
        @Override
        public UrlInfoEntity createFromParcel(Parcel in) {
            return new UrlInfoEntity(in);
        }

        @Override
        public UrlInfoEntity[] newArray(int size) {
            return new UrlInfoEntity[size];
        }
    };
}
