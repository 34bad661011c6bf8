/*
 * Parcelable holder for a story's text-to-speech audio link and its duration, both kept as
 * strings.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
* 扩展属性
* */
public class StoryPropertiesEntity implements Parcelable {
    /*
    * 声音地址
    * */
    String ttsMp3;
    /*
    * 音频时长
    * */
    String ttsTime;

    /**
     * The public no-arg form leaves both fields null until the setters fill them.
     */
    public StoryPropertiesEntity(){}

    public String getTtsMp3() {
        return ttsMp3;
    }

    public String getTtsTime() {
        return ttsTime;
    }

    /**
     * Reads ttsMp3 then ttsTime, the same order that writeToParcel writes and the Parcel
     * constructor reads.
     */
    public void readFromParcel(Parcel in) {
        this.ttsMp3 = in.readString();
        this.ttsTime = in.readString();
    }

    public void setTtsMp3(String ttsMp3) {
        this.ttsMp3 = ttsMp3;
    }

    public void setTtsTime(String ttsTime) {
        this.ttsTime = ttsTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ttsMp3);
        dest.writeString(this.ttsTime);
    }

    protected StoryPropertiesEntity(Parcel in) {
        this.ttsMp3 = in.readString();
        this.ttsTime = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<StoryPropertiesEntity> CREATOR = new Parcelable.Creator<StoryPropertiesEntity>() {
        @Override
        public StoryPropertiesEntity createFromParcel(Parcel source) {
            return new StoryPropertiesEntity(source);
        }

        @Override
        public StoryPropertiesEntity[] newArray(int size) {
            return new StoryPropertiesEntity[size];
        }
    };

}
