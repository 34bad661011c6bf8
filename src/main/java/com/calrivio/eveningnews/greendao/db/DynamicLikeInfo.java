package com.calrivio.eveningnews.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A community post the user has liked on this device.
 */
@Entity
public class DynamicLikeInfo {
    @Id
    private String dynamicId;

    @Generated
    public DynamicLikeInfo(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Generated
    public DynamicLikeInfo() {
    }

    public String getDynamicId() {
        return this.dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
