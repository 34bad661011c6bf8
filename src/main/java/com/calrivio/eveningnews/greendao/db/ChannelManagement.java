package com.calrivio.eveningnews.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A channel and its place in the user's channel order.
 */
@Entity
public class ChannelManagement {
    @Id
    private String uuid;
    private int displayOrder;

    @Generated
    public ChannelManagement(String uuid, int displayOrder) {
        this.uuid = uuid;
        this.displayOrder = displayOrder;
    }

    @Generated
    public ChannelManagement() {
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getDisplayOrder() {
        return this.displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }
}
