/*
 * Exposes native functions to H5 pages through the WebView bridge: a page calls these annotated
 * methods with a JSON message, and each method parses it, acts on the hosting Activity or hands a
 * result back, either as a return value or through a CompletionHandler. User details with the
 * access token are released only when a user is logged in and the page's origin matches the API
 * base URL or the app's own H5 origin. Work that touches views or Activities is posted to the UI
 * thread, since bridge calls arrive on a background thread. mContext is shared by the UI actions
 * and is cleared by release.
 */
package com.calrivio.eveningnews.web.dsbridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.calrivio.eveningnews.app.AppConfigManager;
import unnamed.UserManager;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.PreviewPicturesEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.utils.CommJumpUtil;
import com.calrivio.eveningnews.web.CommWebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;
import okhttp3.HttpUrl;
import unnamed.RetrofitClient;

/**
 * ================================================
 *
 * @Note h5与方法数据交互
 * ================================================
 */
public class CommJsApi {

    /**
     * Several actions check its type (Activity, AppCompatActivity or CommWebViewActivity) before
     * use; once release sets it to null those checks fail and the actions do nothing.
     */
    private Context mContext;

    private JsCallback mJsCallback;//分离页面交互

    /**
     * Read only by isOwnPage; with the one-argument constructor it stays null, so user info is
     * never returned.
     */
    private DWebView mWebView;//页面所在的WebView

    public CommJsApi(Context context) {
        this.mContext = context;
    }

    public CommJsApi(Context context, DWebView webView, JsCallback jsCallback) {
        this.mContext = context;
        this.mWebView = webView;
        this.mJsCallback = jsCallback;
    }

    //当前页面是否来自本应用的服务器（基础地址或本应用的H5页面同源），只有这样的页面才能拿到用户令牌
    private boolean isOwnPage() {
        // A null WebView or an unparseable URL leaves page null, which fails every comparison
        // below, so the result is false.
        String url = mWebView == null ? null : mWebView.getPageUrl();
        HttpUrl page = url == null ? null : HttpUrl.parse(url);
        for (String base : new String[] {RetrofitClient.baseUrl(), "https://m.news.example/"}) {
            HttpUrl own = HttpUrl.get(base);
            // Only scheme, host and port are compared; path and query are ignored, so any page on
            // the same origin passes, e.g. an https page on the base host with default port 443
            // matches an https base.
            if (page != null && page.scheme().equals(own.scheme()) && page.host().equals(own.host()) && page.port() == own.port()) {
                return true;
            }
        }
        return false;
    }

    //获取已登录用户的信息
    @JavascriptInterface
    public String getUserInfo(Object msg) {
        // Runs synchronously on the bridge thread and returns the JSON straight to the page; an
        // empty string means not logged in or not an own page. The token is set on the stored user
        // object before serialising.
        if (UserManager.getInstance().isLogin() && isOwnPage()) {
            UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
            userInfoEntity.setToken(UserManager.getInstance().getAccessToken());
            return GsonUtils.toJson(userInfoEntity);
        } else {
            return "";
        }
    }

    //获取登录的用户信息
    @JavascriptInterface
    public void getUserInfoAndNeedLogin(Object msg, CompletionHandler<String> handler) {

        // Origin is checked first so a foreign page never starts the login flow; each branch below
        // ends in a complete call.
        if (!isOwnPage()) {
            handler.complete("");
        } else if (UserManager.getInstance().isLogin()) {
            UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
            userInfoEntity.setToken(UserManager.getInstance().getAccessToken());
            handler.complete(GsonUtils.toJson(userInfoEntity));
        } else {
            // Login needs the Activity's result registry, so only an AppCompatActivity host can
            // start it; other hosts get an empty answer.
            if (mContext instanceof AppCompatActivity){
                       ThreadUtils.runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                                  LoginManager.getInstance(((AppCompatActivity)mContext).getActivityResultRegistry(), mContext).toLogin(new LoginManager.LoginCallBack() {
                                      @Override
                                      public void onResult(boolean isLogin) {
                                          // The origin is checked again here because the WebView's
                                          // current URL is read anew after login finishes.
                                          if (isLogin && isOwnPage()){
                                              UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
                                              userInfoEntity.setToken(UserManager.getInstance().getAccessToken());
                                              handler.complete(GsonUtils.toJson(userInfoEntity));
                                          }else {
                                              handler.complete("");
                                          }
                                      }
                                  });
                           }
                       });
            }else {
                handler.complete("");
            }
        }

    }

    @JavascriptInterface
    public void setShare(Object msg) {

        try {
            // Expects a JSON object; id is optional, but link, title, describe, shareImg and
            // hasPoster are required, and a missing one throws inside the try so no share info
            // reaches the callback.
            JsonObject jsonObject = JsonParser.parseString(msg.toString()).getAsJsonObject();
            String id;
            if (jsonObject.has("id")) {
                id = jsonObject.get("id").getAsString();
            } else {
                id = "";
            }

            // An absent or empty id falls back to the class name.
            if (StringUtils.isEmpty(id)) {
                id = "CommJsApi";
            }

            // hasPoster is true only for the string "1"; "0" or "true" both give false.
            ShareInfoEntity shareInfoEntity = new ShareInfoEntity(id, 1, jsonObject.get("link").getAsString(), jsonObject.get("title").getAsString(), jsonObject.get("describe").getAsString(), jsonObject.get("shareImg").getAsString(), "1".equals(jsonObject.get("hasPoster").getAsString()));

            if (mJsCallback!=null)
            mJsCallback.shareInfo(shareInfoEntity);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void setNavTitle(Object msg) {
        // Parsing happens inside the posted Runnable, so a bad message is only logged on the UI
        // thread; the title is applied only when hosted by CommWebViewActivity.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String title = JsonParser.parseString(msg.toString()).getAsJsonObject().get("title").getAsString();
                    if (mContext instanceof CommWebViewActivity){
                        ((CommWebViewActivity)mContext).setTitle(title);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void openUrlWithNewPage(Object msg) {

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both title and url are required; the page opens only from an Activity host.
                    JsonObject jsonObject = JsonParser.parseString(msg.toString()).getAsJsonObject();
                    String title = jsonObject.get("title").getAsString();
                    String url = jsonObject.get("url").getAsString();
                    if (mContext instanceof Activity){
                        CommJumpUtil.openH5Page(url,title,mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @JavascriptInterface
    public void closeWindow(Object msg) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing after release or when the host is not an Activity.
                if (mContext instanceof Activity){
                    ((Activity)mContext).finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void openPgcDetail(Object msg) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // pgcUserId is required; a missing field is caught and logged.
                    String pgcUserId =  JsonParser.parseString(msg.toString()).getAsJsonObject().get("pgcUserId").getAsString();
                    CommJumpUtil.toSubscriptionDetail(pgcUserId,mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void previewPictures(Object msg){
        // Parsed on the calling thread before posting; image URLs keep the atlas order and index
        // picks the first one shown, e.g. three images with index 1 open on the second.
        PreviewPicturesEntity previewPicturesEntity = GsonUtils.fromJson(msg.toString(), PreviewPicturesEntity.class);
        List<String> imgList = new ArrayList<>();
        for (PreviewPicturesEntity.Atlas atlas : previewPicturesEntity.getAtlas() ) {
            imgList.add(atlas.getImgUrl());
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setImageList(imgList)
                        .setIndex(previewPicturesEntity.getIndex()) // 打开预览时显示的图片下标
                        .setEnableDragClose(true)//拖动关闭
                        .start();
            }
        });
    }

    @JavascriptInterface
    public void bodyHeight(Object msg) {

    }


    @JavascriptInterface
    public void fontMode(Object msg, CompletionHandler<String> handler) {

              String type;
              // Maps the stored setting to a name: 0 small, 1 normal, 2 big, and any other value
              // falls back to normal, e.g. a setting of 2 completes with "big".
              switch (AppConfigManager.getInstance().getFontSizeSetting()){
                  case 0:
                      type = "small";
                      break;

                  case 1:
                      type = "normal";
                      break;

                  case 2:
                      type = "big";
                      break;

                  default:
                      type = "normal";
                      break;

              }
              handler.complete(type);

    }

    @JavascriptInterface
    public void showFontMode(Object msg, CompletionHandler<String> handler) {

        // Only forwards to the host's callback; without one the call has no effect.
        if (mJsCallback!=null)
        mJsCallback.fontMode();
    }

    public void release(){
        // Drops only the Context so later UI actions' type checks fail; the WebView and callback
        // references are kept.
        mContext = null;
    }

}
