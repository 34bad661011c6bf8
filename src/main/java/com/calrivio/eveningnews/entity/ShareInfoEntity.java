/*
 * Carries the data needed to share one news item (id, type, link, title, summary, image and the
 * poster and snapshot flags) and can be passed between Android components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel all use the same field order, so the
 * three must change together. The snapshot click callback is held only in memory and is never
 * written to the Parcel, so a copy rebuilt through CREATOR has a null callback.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralronor.R;

public class ShareInfoEntity implements Parcelable {
    boolean hasPoster;
    boolean hasSnapshot;
    String newsId;
    int newsType;
    String url;
    String title;
    String summary;
    String imageUrl;
    /**
     * Not parcelled, so it has to be set again on any instance rebuilt from a Parcel.
     */
    OnShareSnapshotClick mOnShareSnapshotClick;

    /**
     * Class-wide drawable resource id; it is not part of any instance and is not written to the
     * Parcel.
     */
    public static final int defaultImgRes = R.mipmap.poster_default_img;

    /**
     * Leaves hasSnapshot at its default false; use the eight-argument form to set it.
     */
    public ShareInfoEntity(String newsId, int newsType, String url, String title, String summary, String imageUrl, boolean hasPoster) {
        this.newsId = newsId;
        this.newsType = newsType;
        this.url = url;
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.hasPoster = hasPoster;
    }

    public ShareInfoEntity(String newsId, int newsType, String url, String title, String summary, String imageUrl, boolean hasPoster, boolean hasSnapshot) {
        this.newsId = newsId;
        this.newsType = newsType;
        this.url = url;
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.hasPoster = hasPoster;
        this.hasSnapshot = hasSnapshot;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each flag comes back true for
     * any nonzero byte.
     */
    protected ShareInfoEntity(Parcel in) {
        this.newsId = in.readString();
        this.newsType = in.readInt();
        this.url = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.imageUrl = in.readString();
        this.hasPoster = in.readByte() != 0;
        this.hasSnapshot = in.readByte() != 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNewsId() {
        return newsId;
    }

    public int getNewsType() {
        return newsType;
    }

    public OnShareSnapshotClick getOnShareSnapshotClick() {
        return mOnShareSnapshotClick;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasPoster() {
        return hasPoster;
    }

    public boolean isHasSnapshot() {
        return hasSnapshot;
    }

    /**
     * Overwrites this instance from a Parcel in the same order as the Parcel constructor; the
     * callback field is left as it was.
     */
    public void readFromParcel(Parcel in) {
        this.newsId = in.readString();
        this.newsType = in.readInt();
        this.url = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.imageUrl = in.readString();
        this.hasPoster = in.readByte() != 0;
        this.hasSnapshot = in.readByte() != 0;
    }

    public void setHasPoster(boolean hasPoster) {
        this.hasPoster = hasPoster;
    }

    public void setHasSnapshot(boolean hasSnapshot) {
        this.hasSnapshot = hasSnapshot;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public void setOnShareSnapshotClick(OnShareSnapshotClick onShareSnapshotClick) {
        mOnShareSnapshotClick = onShareSnapshotClick;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six data fields, then the two flags as bytes 1 or 0. For example, hasPoster true
     * and hasSnapshot false end the record with the bytes 1, 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newsId);
        dest.writeInt(this.newsType);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.imageUrl);
        dest.writeByte(this.hasPoster ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasSnapshot ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by Android to rebuild instances and arrays from a Parcel; createFromParcel delegates to
     * the protected constructor.
     */
    public static final Parcelable.Creator<ShareInfoEntity> CREATOR = new Parcelable.Creator<ShareInfoEntity>() {
        @Override
        public ShareInfoEntity createFromParcel(Parcel source) {
            return new ShareInfoEntity(source);
        }

        @Override
        public ShareInfoEntity[] newArray(int size) {
            return new ShareInfoEntity[size];
        }
    };

    /**
     * No-argument callback held per instance through setOnShareSnapshotClick.
     */
    public interface OnShareSnapshotClick{
        void onClick();
    }

}
