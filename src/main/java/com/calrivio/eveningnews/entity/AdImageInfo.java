/*
 * Carries one ad item's fields (identifiers, material type, jump and publish URLs, counts, yes/no
 * switches, publish time windows, feed ranks and column ids) and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and both the
 * Parcel constructor and readFromParcel read them back in that same order, so adding, removing or
 * reordering a field means changing all three together. The nested PublishTimes follows the same
 * pattern for a start string and an end string. AdInfoEntity holds these items as a typed list.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AdImageInfo implements Parcelable{
    private String name;

    private String webAdSpaceId;

    private String materialId;

    private String materialType;

    private String jumpUrl;

    private String publishUrl;

    private List<String> publishUrls;

    /**
     * The boxed Integer and Boolean fields can stay null, for example when parsed JSON omits them,
     * which is why they are parcelled with writeValue rather than writeInt or writeByte.
     */
    private Integer carouselDisplay;

    private Integer numberOfTime;

    private Boolean ifGuaranteed;

    private Boolean ifShowAdLogo;

    private Boolean ifEnableCloseAd;

    /**
     * Each element is a PublishTimes, and the list is parcelled with writeList and readList.
     */
    private List<PublishTimes> publishTimes;

    private List<String> feedsRank;

    private String webAdItemNo;

    private List<String> columnId;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getCarouselDisplay() {
        return carouselDisplay;
    }

    public List<String> getColumnId() {
        return columnId;
    }

    public List<String> getFeedsRank() {
        return feedsRank;
    }

    public Boolean getIfEnableCloseAd() {
        return ifEnableCloseAd;
    }

    public Boolean getIfGuaranteed() {
        return ifGuaranteed;
    }

    public Boolean getIfShowAdLogo() {
        return ifShowAdLogo;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getName() {
        return name;
    }

    public Integer getNumberOfTime() {
        return numberOfTime;
    }

    public List<PublishTimes> getPublishTimes() {
        return publishTimes;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public List<String> getPublishUrls() {
        return publishUrls;
    }

    public String getWebAdItemNo() {
        return webAdItemNo;
    }

    public String getWebAdSpaceId() {
        return webAdSpaceId;
    }

    public AdImageInfo() {
    }

    public void setCarouselDisplay(Integer carouselDisplay) {
        this.carouselDisplay = carouselDisplay;
    }

    public void setColumnId(List<String> columnId) {
        this.columnId = columnId;
    }

    public void setFeedsRank(List<String> feedsRank) {
        this.feedsRank = feedsRank;
    }

    public void setIfEnableCloseAd(Boolean ifEnableCloseAd) {
        this.ifEnableCloseAd = ifEnableCloseAd;
    }

    public void setIfGuaranteed(Boolean ifGuaranteed) {
        this.ifGuaranteed = ifGuaranteed;
    }

    public void setIfShowAdLogo(Boolean ifShowAdLogo) {
        this.ifShowAdLogo = ifShowAdLogo;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfTime(Integer numberOfTime) {
        this.numberOfTime = numberOfTime;
    }

    public void setPublishTimes(List<PublishTimes> publishTimes) {
        this.publishTimes = publishTimes;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public void setPublishUrls(List<String> publishUrls) {
        this.publishUrls = publishUrls;
    }

    public void setWebAdItemNo(String webAdItemNo) {
        this.webAdItemNo = webAdItemNo;
    }

    public void setWebAdSpaceId(String webAdSpaceId) {
        this.webAdSpaceId = webAdSpaceId;
    }

    /**
     * Refills an existing instance with the same read sequence as the Parcel constructor; both
     * must follow writeToParcel field for field.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        webAdSpaceId = in.readString();
        materialId = in.readString();
        materialType = in.readString();
        jumpUrl = in.readString();
        publishUrl = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so these list
        // fields keep their null.
        publishUrls = in.createStringArrayList();
        // readValue returns the null that writeValue marked, so a missing count or flag stays null
        // instead of becoming 0 or false.
        carouselDisplay = (Integer) in.readValue(Integer.class.getClassLoader());
        numberOfTime = (Integer) in.readValue(Integer.class.getClassLoader());
        ifGuaranteed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ifShowAdLogo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ifEnableCloseAd = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readList fills a fresh list, so a publishTimes that was null when written comes back as
        // an empty list rather than null.
        publishTimes = new ArrayList<PublishTimes>();
        in.readList(publishTimes, PublishTimes.class.getClassLoader());
        feedsRank = in.createStringArrayList();
        webAdItemNo = in.readString();
        columnId = in.createStringArrayList();
    }

    /**
     * Android calls createFromParcel to rebuild an instance, and AdInfoEntity passes this CREATOR
     * to createTypedArrayList.
     */
    public static final Creator<AdImageInfo> CREATOR = new Creator<AdImageInfo>() {
        @Override
        public AdImageInfo createFromParcel(Parcel source) {
            return new AdImageInfo(source);
        }

        @Override
        public AdImageInfo[] newArray(int size) {
            return new AdImageInfo[size];
        }
    };

    /**
     * This order is the parcel layout: six strings, publishUrls, five boxed values, publishTimes,
     * feedsRank, webAdItemNo, then columnId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(webAdSpaceId);
        dest.writeString(materialId);
        dest.writeString(materialType);
        dest.writeString(jumpUrl);
        dest.writeString(publishUrl);
        dest.writeStringList(publishUrls);
        dest.writeValue(carouselDisplay);
        dest.writeValue(numberOfTime);
        dest.writeValue(ifGuaranteed);
        dest.writeValue(ifShowAdLogo);
        dest.writeValue(ifEnableCloseAd);
        // writeList writes each PublishTimes as a tagged Parcelable value, so the reader needs
        // PublishTimes' class loader to find its CREATOR.
        dest.writeList(publishTimes);
        dest.writeStringList(feedsRank);
        dest.writeString(webAdItemNo);
        dest.writeStringList(columnId);
    }

    /**
     * Used by CREATOR and reads in the same order as readFromParcel.
     */
    protected AdImageInfo(Parcel in) {
        name = in.readString();
        webAdSpaceId = in.readString();
        materialId = in.readString();
        materialType = in.readString();
        jumpUrl = in.readString();
        publishUrl = in.readString();
        publishUrls = in.createStringArrayList();
        carouselDisplay = (Integer) in.readValue(Integer.class.getClassLoader());
        numberOfTime = (Integer) in.readValue(Integer.class.getClassLoader());
        ifGuaranteed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ifShowAdLogo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ifEnableCloseAd = (Boolean) in.readValue(Boolean.class.getClassLoader());
        publishTimes = new ArrayList<PublishTimes>();
        in.readList(publishTimes, PublishTimes.class.getClassLoader());
        feedsRank = in.createStringArrayList();
        webAdItemNo = in.readString();
        columnId = in.createStringArrayList();
    }

    /**
     * Holds one publish window as a start string and an end string, parcelled start first, then
     * end.
     */
    public static class PublishTimes implements Parcelable{
        private String startTime;

        private String endTime;

        public PublishTimes() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Reads start then end, which matches writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            startTime = in.readString();
            endTime = in.readString();
        }

        /**
         * Rebuilds each publishTimes element when AdImageInfo's readList reads it.
         */
        public static final Creator<PublishTimes> CREATOR = new Creator<PublishTimes>() {
            @Override
            public PublishTimes createFromParcel(Parcel source) {
                return new PublishTimes(source);
            }

            @Override
            public PublishTimes[] newArray(int size) {
                return new PublishTimes[size];
            }

        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(startTime);
            dest.writeString(endTime);
        }

        protected PublishTimes(Parcel in) {
            startTime = in.readString();
            endTime = in.readString();
        }


    }
}
