/*
 * Carries one activity record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and both the Parcel constructor used by
 * CREATOR and readFromParcel read them back in that same order with matching read calls, so the
 * three must stay aligned field by field. Boxed numbers and flags go through writeValue and
 * readValue so nulls survive the trip, and the extension-field list travels with writeList and
 * readList. getState compares beginDate and endDate with the current clock to label the activity
 * as not started, in progress or ended.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */
public class EventInfoEntity implements Parcelable {

    /**
     * Each field below is parceled; a new field has to be added at the same position in
     * writeToParcel, the Parcel constructor and readFromParcel, or every later field is read from
     * the wrong slot.
     */
    private String uuid;
    /**
     * Boxed Long so an absent value stays null; writeValue and readValue carry that null through a
     * Parcel, which writeLong could not.
     */
    private Long created;
    private String createdBy;
    private Long updated;
    private String updatedBy;
    /**
     * Boxed Boolean, so getDeleted may return null.
     */
    private Boolean deleted;
    private String channelId;
    private String title;      // 标题
    private String type;
    private String h5Url;
    private String place;      // 活动地点
    /**
     * getState compares this with System.currentTimeMillis(), so it is used as a millisecond
     * timestamp; a null value makes getState fall back to its default.
     */
    private Long beginDate;    // 开始时间
    /**
     * Used the same way as beginDate in getState.
     */
    private Long endDate;      // 结束时间
    private String coverImageName;
    private String coverImageUrl;             // 封面图
    private String disabled;
    private String reviewStatus;
    private String reviewUserId;
    private Long reviewTimestamp;
    private String publishStatus;
    private String content;                  // 内容
    private String isOuterchain;
    private String isSignin;
    private String isrankinglist;
    /**
     * Parceled with writeList, which writes each element through Parcel's generic value writing;
     * the nested DTO being Serializable is what lets its elements be written that way.
     */
    private List<TactivityExtfieldRelDTO> tactivityExtfieldRel;
    private String posterImageUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Long getUpdated() {
        return updated;
    }

    public void setUpdated(Long updated) {
        this.updated = updated;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public Long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Long beginDate) {
        this.beginDate = beginDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public String getCoverImageName() {
        return coverImageName;
    }

    public void setCoverImageName(String coverImageName) {
        this.coverImageName = coverImageName;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getReviewUserId() {
        return reviewUserId;
    }

    public void setReviewUserId(String reviewUserId) {
        this.reviewUserId = reviewUserId;
    }

    public Long getReviewTimestamp() {
        return reviewTimestamp;
    }

    public void setReviewTimestamp(Long reviewTimestamp) {
        this.reviewTimestamp = reviewTimestamp;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsOuterchain() {
        return isOuterchain;
    }

    public void setIsOuterchain(String isOuterchain) {
        this.isOuterchain = isOuterchain;
    }

    public String getIsSignin() {
        return isSignin;
    }

    public void setIsSignin(String isSignin) {
        this.isSignin = isSignin;
    }

    public String getIsrankinglist() {
        return isrankinglist;
    }

    public void setIsrankinglist(String isrankinglist) {
        this.isrankinglist = isrankinglist;
    }

    public List<TactivityExtfieldRelDTO> getTactivityExtfieldRel() {
        return tactivityExtfieldRel;
    }

    public void setTactivityExtfieldRel(List<TactivityExtfieldRelDTO> tactivityExtfieldRel) {
        this.tactivityExtfieldRel = tactivityExtfieldRel;
    }

    public String getPosterImageUrl() {
        return posterImageUrl;
    }

    public void setPosterImageUrl(String posterImageUrl) {
        this.posterImageUrl = posterImageUrl;
    }

    /**
     * One extension field attached to an activity. It is Serializable rather than Parcelable, so
     * inside a Parcel each instance is written with Java serialization, which needs every
     * non-transient field, including whatever extfieldVal holds, to be serializable at that
     * moment.
     */
    public static class TactivityExtfieldRelDTO implements Serializable {
        /**
         * activityId : string
         * createTime : 0
         * datasource : string
         * extMaxlength : 0
         * extMust : string
         * extName : string
         * extOrder : 0
         * extfieldId : string
         * extfieldVal : {}
         * fieldDesc : string
         * sysDeleteflag : 0
         * typeCode : string
         * updateTime : 0
         * uuid : string
         */

        private String activityId;
        private Long createTime;
        private String datasource;
        private Integer extMaxlength;
        private String extMust;
        private String extName;
        private Integer extOrder;
        private String extfieldId;
        /**
         * Declared as Object, so the concrete type depends on what the data source put here; it is
         * serialized along with the DTO.
         */
        private Object extfieldVal;
        private String fieldDesc;
        private Integer sysDeleteflag;
        private String typeCode;
        private Long updateTime;
        private String uuid;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getDatasource() {
            return datasource;
        }

        public void setDatasource(String datasource) {
            this.datasource = datasource;
        }

        public Integer getExtMaxlength() {
            return extMaxlength;
        }

        public void setExtMaxlength(Integer extMaxlength) {
            this.extMaxlength = extMaxlength;
        }

        public String getExtMust() {
            return extMust;
        }

        public void setExtMust(String extMust) {
            this.extMust = extMust;
        }

        public String getExtName() {
            return extName;
        }

        public void setExtName(String extName) {
            this.extName = extName;
        }

        public Integer getExtOrder() {
            return extOrder;
        }

        public void setExtOrder(Integer extOrder) {
            this.extOrder = extOrder;
        }

        public String getExtfieldId() {
            return extfieldId;
        }

        public void setExtfieldId(String extfieldId) {
            this.extfieldId = extfieldId;
        }

        public Object getExtfieldVal() {
            return extfieldVal;
        }

        public void setExtfieldVal(Object extfieldVal) {
            this.extfieldVal = extfieldVal;
        }

        public String getFieldDesc() {
            return fieldDesc;
        }

        public void setFieldDesc(String fieldDesc) {
            this.fieldDesc = fieldDesc;
        }

        public Integer getSysDeleteflag() {
            return sysDeleteflag;
        }

        public void setSysDeleteflag(Integer sysDeleteflag) {
            this.sysDeleteflag = sysDeleteflag;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * 获取活动状态
     */
    public String getState(){
        // Default label; it is also what is returned when any comparison below throws, and when
        // the current time exactly equals beginDate or endDate, since no branch matches then.
        String state = "已结束";
        try {
            // Read once so all three comparisons use the same instant. Example: begin 1000, end
            // 2000; now 500 gives not started, 1500 in progress, 2500 ended.
            long time = System.currentTimeMillis();
            // getBeginDate and getEndDate return Long and are unboxed here, so a null date throws
            // NullPointerException into the catch below.
            if(getBeginDate()>time){
                state = "未开始";
            }else if(time>getEndDate()){
                state = "已结束";
            } else if((getBeginDate()<time)&&(getEndDate()>time)){
                state = "进行中";
            }
        }catch (Exception e){
            // The exception is only printed; the method still returns the current value of state.
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the layout the readers depend on: strings with writeString,
        // boxed values with writeValue.
        dest.writeString(this.uuid);
        // writeValue records a type tag before the value, which is how a null Long can be told
        // apart from a number on the reading side.
        dest.writeValue(this.created);
        dest.writeString(this.createdBy);
        dest.writeValue(this.updated);
        dest.writeString(this.updatedBy);
        dest.writeValue(this.deleted);
        dest.writeString(this.channelId);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.h5Url);
        dest.writeString(this.place);
        dest.writeValue(this.beginDate);
        dest.writeValue(this.endDate);
        dest.writeString(this.coverImageName);
        dest.writeString(this.coverImageUrl);
        dest.writeString(this.disabled);
        dest.writeString(this.reviewStatus);
        dest.writeString(this.reviewUserId);
        dest.writeValue(this.reviewTimestamp);
        dest.writeString(this.publishStatus);
        dest.writeString(this.content);
        dest.writeString(this.isOuterchain);
        dest.writeString(this.isSignin);
        dest.writeString(this.isrankinglist);
        // The list itself may be null here; the readers always rebuild it as a new ArrayList.
        dest.writeList(this.tactivityExtfieldRel);
        dest.writeString(this.posterImageUrl);
    }

    /**
     * Refills an existing instance with exactly the reads the Parcel constructor performs, in the
     * same order; any change to one must be made in the other and in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.uuid = source.readString();
        // readValue returns Object, so the result is cast back to the boxed type; the class loader
        // argument is the one the value is looked up with.
        this.created = (Long) source.readValue(Long.class.getClassLoader());
        this.createdBy = source.readString();
        this.updated = (Long) source.readValue(Long.class.getClassLoader());
        this.updatedBy = source.readString();
        this.deleted = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.channelId = source.readString();
        this.title = source.readString();
        this.type = source.readString();
        this.h5Url = source.readString();
        this.place = source.readString();
        this.beginDate = (Long) source.readValue(Long.class.getClassLoader());
        this.endDate = (Long) source.readValue(Long.class.getClassLoader());
        this.coverImageName = source.readString();
        this.coverImageUrl = source.readString();
        this.disabled = source.readString();
        this.reviewStatus = source.readString();
        this.reviewUserId = source.readString();
        this.reviewTimestamp = (Long) source.readValue(Long.class.getClassLoader());
        this.publishStatus = source.readString();
        this.content = source.readString();
        this.isOuterchain = source.readString();
        this.isSignin = source.readString();
        this.isrankinglist = source.readString();
        // A fresh list is needed because readList adds into the list it is given; this also drops
        // any elements the instance held before.
        this.tactivityExtfieldRel = new ArrayList<TactivityExtfieldRelDTO>();
        source.readList(this.tactivityExtfieldRel, TactivityExtfieldRelDTO.class.getClassLoader());
        this.posterImageUrl = source.readString();
    }

    /**
     * Leaves every field null; the values come later through the setters.
     */
    public EventInfoEntity() {
    }

    /**
     * Used by CREATOR; must read fields in the same order and with the same read calls that
     * writeToParcel used to write them.
     */
    protected EventInfoEntity(Parcel in) {
        this.uuid = in.readString();
        this.created = (Long) in.readValue(Long.class.getClassLoader());
        this.createdBy = in.readString();
        this.updated = (Long) in.readValue(Long.class.getClassLoader());
        this.updatedBy = in.readString();
        this.deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.channelId = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.h5Url = in.readString();
        this.place = in.readString();
        this.beginDate = (Long) in.readValue(Long.class.getClassLoader());
        this.endDate = (Long) in.readValue(Long.class.getClassLoader());
        this.coverImageName = in.readString();
        this.coverImageUrl = in.readString();
        this.disabled = in.readString();
        this.reviewStatus = in.readString();
        this.reviewUserId = in.readString();
        this.reviewTimestamp = (Long) in.readValue(Long.class.getClassLoader());
        this.publishStatus = in.readString();
        this.content = in.readString();
        this.isOuterchain = in.readString();
        this.isSignin = in.readString();
        this.isrankinglist = in.readString();
        // Same rebuild of the extension-field list as in readFromParcel before readList fills it.
        this.tactivityExtfieldRel = new ArrayList<TactivityExtfieldRelDTO>();
        in.readList(this.tactivityExtfieldRel, TactivityExtfieldRelDTO.class.getClassLoader());
        this.posterImageUrl = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object
     * from a Parcel.
     */
    public static final Creator<EventInfoEntity> CREATOR = new Creator<EventInfoEntity>() {
        @Override
        public EventInfoEntity createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so this is the path used when the
            // object is unparceled.
            return new EventInfoEntity(source);
        }

        @Override
        public EventInfoEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new EventInfoEntity[size];
        }
    };
}
