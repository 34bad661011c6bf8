// Stand-in for the ShareSDK SinaWeibo platform (closed SDK): the app uses only its name.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
