/*
 * Carries a set of item properties: flags, status values, a play count and two optional nested
 * objects, a DynamicData post and a video detail record. The outer class and DynamicData are both
 * Parcelable. In each, writeToParcel and readFromParcel must visit the fields in exactly the same
 * order and with the same types. Nested objects travel through writeParcelable and readParcelable,
 * so the outer parcel embeds each child's own field sequence.
 */
package com.calrivio.eveningnews.entity;

import com.calrivio.eveningnews.utils.CommUtils;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PropertiesEntity implements Parcelable {

    private boolean sole;
    private int publishStatus;
    private int s_dc_copyId;
    private String status;
    private int playNum;
    private boolean b_noLike;
    private DynamicData dynamicInfo;
    /**
     * Public, unlike its sibling fields, so it can be read or replaced directly as well as through
     * its accessors.
     */
    public UGCVideoHomeDetailEntity videoInfo;

    public PropertiesEntity() {
    }

    /**
     * Called by CREATOR; delegates to readFromParcel so the constructor and any later refill share
     * one field order.
     */
    protected PropertiesEntity( Parcel in ) {
        readFromParcel(in);
    }

    public static final Creator< PropertiesEntity > CREATOR = new Creator< PropertiesEntity >() {
        @Override
        public PropertiesEntity createFromParcel( Parcel in ) {
            return new PropertiesEntity(in);
        }

        @Override
        public PropertiesEntity[] newArray( int size ) {
            return new PropertiesEntity[ size ];
        }
    };

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum( int playNum ) {
        this.playNum = playNum;
    }

    public DynamicData getDynamicInfo() {
        return dynamicInfo;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public int getS_dc_copyId() {
        return s_dc_copyId;
    }

    public String getStatus() {
        return status;
    }

    public UGCVideoHomeDetailEntity getVideoInfo() {
        return videoInfo;
    }

    public boolean isB_noLike() {
        return b_noLike;
    }

    public boolean isSole() {
        return sole;
    }

    public void setB_noLike( boolean b_noLike ) {
        this.b_noLike = b_noLike;
    }

    public void setDynamicInfo( DynamicData dynamicInfo ) {
        this.dynamicInfo = dynamicInfo;
    }

    public void setPublishStatus( int publishStatus ) {
        this.publishStatus = publishStatus;
    }

    public void setS_dc_copyId( int s_dc_copyId ) {
        this.s_dc_copyId = s_dc_copyId;
    }

    public void setSole( boolean sole ) {
        this.sole = sole;
    }

    public void setStatus( String status ) {
        this.status = status;
    }

    public void setVideoInfo( UGCVideoHomeDetailEntity videoInfo ) {
        this.videoInfo = videoInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // Booleans go out as one byte, 1 for true and 0 for false, and readFromParcel turns any
        // nonzero byte back into true.
        dest.writeByte(this.sole ? ( byte ) 1 : ( byte ) 0);
        dest.writeInt(this.publishStatus);
        dest.writeInt(this.s_dc_copyId);
        dest.writeString(this.status);
        dest.writeInt(this.playNum);
        dest.writeByte(this.b_noLike ? ( byte ) 1 : ( byte ) 0);
        // writeParcelable accepts null and records it, so an absent dynamicInfo or videoInfo comes
        // back as null instead of failing. UGCVideoHomeDetailEntity has to implement Parcelable
        // for this call to compile.
        dest.writeParcelable(this.dynamicInfo, flags);
        dest.writeParcelable(this.videoInfo, flags);
    }

    /**
     * Reads in the sequence writeToParcel wrote: sole, publishStatus, s_dc_copyId, status,
     * playNum, b_noLike, dynamicInfo, videoInfo. Inserting, removing or reordering a field on only
     * one side shifts every later read and garbles the values.
     */
    public void readFromParcel( Parcel dest ) {
        this.sole = dest.readByte() != 0;
        this.publishStatus = dest.readInt();
        this.s_dc_copyId = dest.readInt();
        this.status = dest.readString();
        this.playNum = dest.readInt();
        this.b_noLike = dest.readByte() != 0;
        // Each child is read with its own class's loader, so the parcel can resolve the concrete
        // class name it recorded.
        this.dynamicInfo = dest.readParcelable(DynamicData.class.getClassLoader());
        this.videoInfo = dest.readParcelable(UGCVideoHomeDetailEntity.class.getClassLoader());
    }

    /**
     * Holds a post's content, keywords, timing and media fields. It is parcelled on its own and
     * embedded in PropertiesEntity.
     */
    public static class DynamicData implements Parcelable {

        private List< String > keywords;
        private long id;
        private int fileType;
        private String content;
        private long createTime;
        private String videoImg;
        private String videoUrl;
        private long duration;

        public DynamicData() {
        }

        protected DynamicData( Parcel in ) {
            readFromParcel(in);
        }

        public static final Creator< DynamicData > CREATOR = new Creator< DynamicData >() {
            @Override
            public DynamicData createFromParcel( Parcel in ) {
                return new DynamicData(in);
            }

            @Override
            public DynamicData[] newArray( int size ) {
                return new DynamicData[ size ];
            }
        };

        public String getContent() {
            return content;
        }

        /**
         * Unlike the setter, which takes the raw long, this returns the value formatted by
         * CommUtils.dateFormat, so no getter exposes the stored number.
         */
        public String getCreateTime() {
            return CommUtils.dateFormat(createTime);
        }

        public long getDuration() {
            return duration;
        }

        public int getFileType() {
            return fileType;
        }

        public long getId() {
            return id;
        }

        public List< String > getKeywords() {
            return keywords;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setContent( String content ) {
            this.content = content;
        }

        public void setCreateTime( long createTime ) {
            this.createTime = createTime;
        }

        public void setDuration( long duration ) {
            this.duration = duration;
        }

        public void setFileType( int fileType ) {
            this.fileType = fileType;
        }

        public void setId( long id ) {
            this.id = id;
        }

        public void setKeywords( List< String > keywords ) {
            this.keywords = keywords;
        }

        public void setVideoImg( String videoImg ) {
            this.videoImg = videoImg;
        }

        public void setVideoUrl( String videoUrl ) {
            this.videoUrl = videoUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            // A null keywords list is written as a -1 length, and createStringArrayList turns that
            // back into null; a non-null list comes back as a new ArrayList.
            dest.writeStringList(this.keywords);
            dest.writeLong(this.id);
            dest.writeInt(this.fileType);
            dest.writeString(this.content);
            dest.writeLong(this.createTime);
            dest.writeString(this.videoImg);
            dest.writeString(this.videoUrl);
            dest.writeLong(this.duration);
        }

        /**
         * Order matches writeToParcel: keywords, id, fileType, content, createTime, videoImg,
         * videoUrl, duration. The longs and the int must be read with the same widths they were
         * written with.
         */
        public void readFromParcel( Parcel dest ) {
            this.keywords = dest.createStringArrayList();
            this.id = dest.readLong();
            this.fileType = dest.readInt();
            this.content = dest.readString();
            this.createTime = dest.readLong();
            this.videoImg = dest.readString();
            this.videoUrl = dest.readString();
            this.duration = dest.readLong();
        }
    }
}
