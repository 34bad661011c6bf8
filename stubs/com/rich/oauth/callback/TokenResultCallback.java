// Stand-in for the RichAuth one-key-login SDK's token callback (closed SDK).
package com.rich.oauth.callback;

public interface TokenResultCallback {
    void getTokenSuccess(String token);

    void getTokenFailure(String error);
}
