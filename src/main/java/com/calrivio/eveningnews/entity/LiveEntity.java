/*
 * Carries a live-stream address and a replay address, and can cross Android component boundaries
 * as a Parcelable by writing and reading the two strings in one fixed order.
 */
package com.calrivio.eveningnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveEntity implements Parcelable {

    private String liveUrl;
    private String replayUrl;

    public LiveEntity() {
    }

    /**
     * Used by CREATOR to rebuild an instance from a parcel.
     */
    protected LiveEntity( Parcel in ) {
        readFromParcel(in);
    }

    public static final Creator< LiveEntity > CREATOR = new Creator< LiveEntity >() {
        @Override
        public LiveEntity createFromParcel( Parcel in ) {
            return new LiveEntity(in);
        }

        @Override
        public LiveEntity[] newArray( int size ) {
            return new LiveEntity[ size ];
        }
    };

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // The order here must match readFromParcel, with liveUrl first and then replayUrl;
        // swapping either side silently exchanges the two values.
        dest.writeString(this.liveUrl);
        dest.writeString(this.replayUrl);
    }

    /**
     * Public, so an existing instance can also be refilled from a parcel positioned at these two
     * strings.
     */
    public void readFromParcel(Parcel dest){
        this.liveUrl = dest.readString();
        this.replayUrl = dest.readString();
    }

    public void setLiveUrl( String liveUrl ) {
        this.liveUrl = liveUrl;
    }

    public void setReplayUrl( String replayUrl ) {
        this.replayUrl = replayUrl;
    }
}
