// Stand-in for the ShareSDK QZone platform (closed SDK): the app uses only its name.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
