package com.calrivio.eveningnews.greendao.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * An article the user has liked on this device.
 */
@Entity
public class NewsLikeInfo {
    @Id
    private String articleId;

    @Generated
    public NewsLikeInfo(String articleId) {
        this.articleId = articleId;
    }

    @Generated
    public NewsLikeInfo() {
    }

    public String getArticleId() {
        return this.articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
