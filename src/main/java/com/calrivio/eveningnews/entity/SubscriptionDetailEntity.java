/*
 * Describes a PGC account by id, name, comment, cover and icon, its subscription state and
 * subscriber count, the attached user record, and its columns as a list of ColumnListItem id and
 * name pairs. It is a plain holder with no checks, so every reference field may be null.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * A PGC account (subscription) with its columns.
 */
public class SubscriptionDetailEntity {
    private String uuid;
    private String name;
    private String comment;
    private String coverImageUrl;
    private String iconUrl;
    /**
     * Boxed Boolean, so it has three states. Null means the value was never set, and unboxing it
     * in an if or with ! throws NullPointerException.
     */
    private Boolean subscribe;
    /**
     * Like iconUrl, it has only a getter, and it stays 0 when the data omits it.
     */
    private int subscribeNum;
    private DetailPgcUserEntity pgcUser;
    /**
     * Null when unset rather than empty, so check it before iterating.
     */
    private List<ColumnListItem> children;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Boolean getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Boolean subscribe) {
        this.subscribe = subscribe;
    }

    public int getSubscribeNum() {
        return subscribeNum;
    }

    public DetailPgcUserEntity getPgcUser() {
        return pgcUser;
    }

    public void setPgcUser(DetailPgcUserEntity pgcUser) {
        this.pgcUser = pgcUser;
    }

    public List<ColumnListItem> getChildren() {
        return children;
    }

    public void setChildren(List<ColumnListItem> children) {
        this.children = children;
    }

    /**
     * One column of the account.
     */
    public static class ColumnListItem {
        private String uuid;
        private String name;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
