// Stand-in for the ShareSDK Wechat platform (closed SDK): the app uses only its name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
