/*
 * Holds temporary upload credentials, a start time and an expiry time as longs, and the target
 * bucket and region. Credentials exposes its three values only as public fields, with no
 * accessors.
 */
package com.calrivio.eveningnews.entity;

/**
 * Temporary credentials for uploading to the cloud storage bucket.
 */
public class TencentcosEntity {
    private Credentials credentials;
    private long startTime;
    private long expiredTime;
    /**
     * Public as well as readable through getBucket, so it can be assigned directly even though
     * there is no setter.
     */
    public String bucket;
    public String region;

    public Credentials getCredentials() {
        return credentials;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * The temporary key pair and session token.
     */
    public static class Credentials {
        public String tmpSecretId;
        public String tmpSecretKey;
        public String sessionToken;
    }
}
