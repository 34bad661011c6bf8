// Stand-in for the RichAuth one-key-login SDK's certification-token callback (closed SDK).
package com.rich.oauth.callback;

public interface CertifiTokenCallback {
    void onGetCertifiTokenSuccessResult(String token, String carrier);

    void onGetCertifiTokenFailureResult(String error);
}
