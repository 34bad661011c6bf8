// Stand-in for the Tencent Cloud core SDK's refreshing credential source (closed SDK): keeps the
// last credentials while they are valid and fetches new ones otherwise.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    @Override
    public synchronized QCloudCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        if (credentials == null || !credentials.isValid()) {
            throw new QCloudClientException("no valid credentials");
        }
        return credentials;
    }
}
