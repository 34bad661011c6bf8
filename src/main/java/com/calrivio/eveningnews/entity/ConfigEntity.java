/*
 * Parsed start-up configuration holding two lists of Ad records. Each Ad carries an image, a
 * display mode, a platform value, a time window, extra text and image info. No selection or
 * filtering happens here; the lists are kept exactly as parsed.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * App start configuration: launch ads (splash) and in-app ads.
 */
public class ConfigEntity {
    private List<Ad> launches;
    private List<Ad> advs;

    public List<Ad> getLaunches() {
        return launches;
    }

    public void setLaunches(List<Ad> launches) {
        this.launches = launches;
    }

    public List<Ad> getAdvs() {
        return advs;
    }

    /**
     * One ad: mode 1 countdown, 2 full screen, 3 mask layer; start/end time in epoch ms.
     */
    public static class Ad {
        private String id;
        private String name;
        /**
         * Public, unlike the other Ad fields, so it can be read or written directly as well as
         * through its getter and setter.
         */
        public String imageUrl;
        /**
         * mode and plat are primitives, so an absent field parses as 0, a value none of the
         * documented modes uses.
         */
        private int mode;
        private int plat;
        /**
         * Primitive longs, so a missing start or end time reads as 0, not null.
         */
        private long startTime;
        private long endTime;
        /**
         * Both nested objects stay null when the source leaves them out, so check them before
         * reading their fields.
         */
        private Ext ext;
        private AdImageInfo adImageInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getPlat() {
            return plat;
        }

        public void setPlat(int plat) {
            this.plat = plat;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public Ext getExt() {
            return ext;
        }

        public void setExt(Ext ext) {
            this.ext = ext;
        }

        public AdImageInfo getAdImageInfo() {
            return adImageInfo;
        }

        public void setAdImageInfo(AdImageInfo adImageInfo) {
            this.adImageInfo = adImageInfo;
        }
    }

    /**
     * Text and link shown with an ad.
     */
    public static class Ext {
        /**
         * The fields are public and also have getters and setters; both paths reach the same
         * values.
         */
        public String title;
        public String url;
        public String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
