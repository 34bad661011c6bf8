// Stand-in for the Tencent Cloud core SDK's time-boxed credentials (closed SDK).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    /** "startSeconds;expirySeconds". */
    String getKeyTime();

    boolean isValid();
}
