/*
 * Holds one collected article's id, title, cover, address, extra text, publish time and comment
 * flag, plus a checkState used for selection. As a data binding BaseObservable it tells bound
 * views to refresh only when the check state changes.
 */
package com.calrivio.eveningnews.entity;

import androidx.databinding.BaseObservable;

/**
 * One collected article; a change of its check state rebinds its row.
 */
public class NewsCollectEntity extends BaseObservable {
    private String itemId;
    private String title;
    private String coverUrl;
    private String url;
    private String ext;
    /**
     * Boxed Long, so it may be null, and unboxing it into a long throws NullPointerException.
     */
    private Long publishTime;
    private boolean canComment;
    private boolean checkState;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public void setCanComment(boolean canComment) {
        this.canComment = canComment;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
        // notifyChange marks every bound property as changed, so the whole row rebinds. The other
        // setters skip this step, so their changes show only after the next notification.
        notifyChange();
    }
}
