// Stand-in for the ShareSDK entry point (closed SDK): hands out one Platform per name and keeps
// a record of every share made (platform name + the params it was given) and of each sign-in.
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final List<Map<String, Object>> shares = new ArrayList<>();

    public static synchronized Platform getPlatform(String name) {
        if (name == null) {
            return null;
        }
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    static synchronized void record(Platform platform, Platform.ShareParams params) {
        Map<String, Object> share = params.toMap();
        share.put("platform", platform.getName());
        shares.add(share);
    }

    static synchronized void recordSignIn(Platform platform) {
        Map<String, Object> signIn = new HashMap<>();
        signIn.put("platform", platform.getName());
        signIn.put("action", "showUser");
        shares.add(signIn);
    }

    /** Every share (and sign-in) made so far, oldest first. */
    public static synchronized List<Map<String, Object>> getShares() {
        return new ArrayList<>(shares);
    }
}
