// Stand-in for the Huawei OBS SDK's upload result (closed SDK).
package com.obs.services.model;

public class PutObjectResult {
    private final String bucketName;
    private final String objectKey;
    private final String objectUrl;
    private final int statusCode;

    public PutObjectResult(String bucketName, String objectKey, String objectUrl, int statusCode) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.objectUrl = objectUrl;
        this.statusCode = statusCode;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getObjectUrl() {
        return objectUrl;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
