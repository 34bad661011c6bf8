// Stand-in for the Tencent Cloud core SDK's credentials (closed SDK).
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
