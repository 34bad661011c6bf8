// Stand-in for the Tencent COS SDK's result base (closed SDK).
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
