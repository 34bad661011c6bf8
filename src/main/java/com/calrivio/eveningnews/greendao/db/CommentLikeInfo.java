package com.calrivio.eveningnews.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A comment the user has liked on this device.
 */
@Entity
public class CommentLikeInfo {
    @Id
    private String commId;

    @Generated
    public CommentLikeInfo(String commId) {
        this.commId = commId;
    }

    @Generated
    public CommentLikeInfo() {
    }

    public String getCommId() {
        return this.commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }
}
