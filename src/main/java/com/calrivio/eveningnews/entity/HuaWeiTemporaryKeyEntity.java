/*
 * Holds a set of short-lived upload credentials and their target location as plain mutable
 * strings, with no validation, parsing or defaults, so every field is null until set.
 */
package com.calrivio.eveningnews.entity;

/**
 * 华为 临时key 实体类
 */
public class HuaWeiTemporaryKeyEntity {

    /**
     * Fields are public as well as wrapped by getters and setters, so both routes read and write
     * the same value.
     */
    public String accessKey;// AK
    public String secretkey;// SK
    public String bucketName;
    public String domain;// 上传的域名
    public String server;
    /**
     * Kept as raw text; nothing here parses it or compares it against the current time.
     */
    public String expiresAt;
    public String securitytoken;// 华为 临时Token

    public String getAccessKey() {
        return accessKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getDomain() {
        return domain;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getSecretkey() {
        return secretkey;
    }

    public String getSecuritytoken() {
        return securitytoken;
    }

    public String getServer() {
        return server;
    }

    public void setAccessKey( String accessKey ) {
        this.accessKey = accessKey;
    }

    public void setBucketName( String bucketName ) {
        this.bucketName = bucketName;
    }

    public void setDomain( String domain ) {
        this.domain = domain;
    }

    public void setExpiresAt( String expiresAt ) {
        this.expiresAt = expiresAt;
    }

    public void setSecretkey( String secretkey ) {
        this.secretkey = secretkey;
    }

    public void setSecuritytoken( String securitytoken ) {
        this.securitytoken = securitytoken;
    }

    public void setServer( String server ) {
        this.server = server;
    }
}
