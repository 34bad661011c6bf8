/*
 * Wraps a single liked-item record in a data envelope, with the record itself a flat bag of public
 * fields mirrored by plain getters and setters. Nothing is computed or checked: each accessor
 * reads or writes one field directly, so the envelope and every field stay null or zero until
 * assigned.
 */
package com.calrivio.eveningnews.entity;

import java.util.Date;

public class LikesEntity {

    /**
     * Null until setData runs, so code reading getData().someField must check it first.
     */
    public Likes data;

    public Likes getData() {
        return data;
    }

    public void setData( Likes data ) {
        this.data = data;
    }

    /**
     * Static nested class, so a record can be built on its own without an outer envelope instance.
     */
    public static class Likes {

        public String avatar;//头像
        public String channelId;
        public String columnId;
        public String columnName;
        public String  contentType;
        /**
         * Primitive, so an unset count reads as 0 rather than null, unlike the String fields
         * around it.
         */
        public int count;
        public String coverUrl;
        /**
         * Only the creation time is held as a Date; publishTime below is kept as unparsed text, so
         * the two timestamps need different handling when shown or compared.
         */
        public Date created;
        public String itemChannelId;
        public String itemId;
        public String jsonUrl;
        public String nickname;
        public String platform;
        public String publishTime;
        public String tag;
        public String title;
        /**
         * Also primitive and defaults to 0; no constant or check in this class limits which values
         * it may take.
         */
        public int type;
        public String url;
        public String userId;
        public String uuid;

        /**
         * Every accessor from here down returns or assigns its field with no copying, so the Date
         * returned by getCreated is the same mutable object stored in the record.
         */
        public String getAvatar() {
            return avatar;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getColumnId() {
            return columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getContentType() {
            return contentType;
        }

        public int getCount() {
            return count;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public Date getCreated() {
            return created;
        }

        public String getItemChannelId() {
            return itemChannelId;
        }

        public String getItemId() {
            return itemId;
        }

        public String getJsonUrl() {
            return jsonUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUserId() {
            return userId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAvatar( String avatar ) {
            this.avatar = avatar;
        }

        public void setChannelId( String channelId ) {
            this.channelId = channelId;
        }

        public void setColumnId( String columnId ) {
            this.columnId = columnId;
        }

        public void setColumnName( String columnName ) {
            this.columnName = columnName;
        }

        public void setContentType( String contentType ) {
            this.contentType = contentType;
        }

        public void setCount( int count ) {
            this.count = count;
        }

        public void setCoverUrl( String coverUrl ) {
            this.coverUrl = coverUrl;
        }

        /**
         * Stores the caller's Date reference as is, so later changes to that Date show through
         * this record.
         */
        public void setCreated( Date created ) {
            this.created = created;
        }

        public void setItemChannelId( String itemChannelId ) {
            this.itemChannelId = itemChannelId;
        }

        public void setItemId( String itemId ) {
            this.itemId = itemId;
        }

        public void setJsonUrl( String jsonUrl ) {
            this.jsonUrl = jsonUrl;
        }

        public void setNickname( String nickname ) {
            this.nickname = nickname;
        }

        public void setPlatform( String platform ) {
            this.platform = platform;
        }

        public void setPublishTime( String publishTime ) {
            this.publishTime = publishTime;
        }

        public void setTag( String tag ) {
            this.tag = tag;
        }

        public void setTitle( String title ) {
            this.title = title;
        }

        public void setType( int type ) {
            this.type = type;
        }

        public void setUrl( String url ) {
            this.url = url;
        }

        public void setUserId( String userId ) {
            this.userId = userId;
        }

        public void setUuid( String uuid ) {
            this.uuid = uuid;
        }
    }
}
