// Stand-in for the ShareSDK WeChat callback activity base (closed SDK): a plain activity; the
// subclass handles the WeChat requests and responses itself.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
