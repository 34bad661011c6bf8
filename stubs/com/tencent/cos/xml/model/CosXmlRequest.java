// Stand-in for the Tencent COS SDK's request base (closed SDK).
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
    protected String bucket;

    public String getBucket() {
        return bucket;
    }
}
