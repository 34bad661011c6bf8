// Stand-in for the RichAuth one-key-login SDK's number-certification callback (closed SDK).
package com.rich.oauth.callback;

public interface PhoneNumberCertificationCallback {
    void onPhoneNumberCertificationSuccess(String result);

    void onPhoneNumberCertificationFailure(String error);
}
