// Stand-in for the RichAuth carrier one-key-login SDK (closed SDK, no registry serves it): no
// carrier is reachable, so one-key login is never available: every token request answers
// getTokenFailure and the app keeps its SMS login.
package com.rich.oauth.core;

import android.content.Context;

import com.rich.oauth.callback.TokenResultCallback;

public class RichAuth {
    public static final String UNAVAILABLE = "one-key login is not available";

    private static final RichAuth instance = new RichAuth();

    public static RichAuth getInstance() {
        return instance;
    }

    public void getToken(Context context, TokenResultCallback callback) {
        if (callback != null) {
            callback.getTokenFailure(UNAVAILABLE);
        }
    }
}
