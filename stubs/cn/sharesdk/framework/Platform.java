// Stand-in for the ShareSDK share platform (closed SDK, no registry serves it): a share records
// what it was given (see ShareSDK.getShares) and reports completion to the listener, without
// leaving the app. showUser (the platform sign-in) reports the platform's user at once: it comes
// from the system property "sharesdk.user.<NAME>" as "openid,nickname,headimgurl,sex", by default
// openid "<NAME>-user-1", nickname "<NAME> user", no picture, sex "0".
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void share(ShareParams params) {
        ShareSDK.record(this, params);
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<>(params.values));
        }
    }

    public void showUser(String account) {
        String setting = System.getProperty("sharesdk.user." + name);
        String[] user = setting == null ? new String[0] : setting.split(",", -1);
        HashMap<String, Object> info = new HashMap<>();
        info.put("openid", user.length > 0 && !user[0].isEmpty() ? user[0] : name + "-user-1");
        info.put("nickname", user.length > 1 ? user[1] : name + " user");
        info.put("headimgurl", user.length > 2 ? user[2] : "");
        info.put("sex", user.length > 3 ? user[3] : "0");
        ShareSDK.recordSignIn(this);
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, info);
        }
    }

    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        public Object get(String key) {
            return values.get(key);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(values);
        }
    }
}
