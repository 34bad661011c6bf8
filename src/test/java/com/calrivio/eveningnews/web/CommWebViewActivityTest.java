/*
 * Opens CommWebViewActivity signed in and checks three things: the URL and bearer header it loads,
 * the JS bridge calls a page makes, and the share dialog. Bridge calls are made by reflection on
 * the object registered as "_dsbridge", the way page script would reach it. Share checks read
 * ShareSDK's recorded shares and poll the user's total score until the share points arrive.
 */
package com.calrivio.eveningnews.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.calrivio.eveningnews.databinding.ActivityBaseWebviewBinding;
import com.calrivio.eveningnews.entity.UrlInfoEntity;
import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.ralronor.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import unnamed.BundleKeys;
import unnamed.RetrofitClient;
import unnamed.UserManager;

/**
 * The in-app H5 browser, the SZPlus JS bridge as a page calls it, and a share
 * from its share button that earns the share-task points, or as a poster.
 */
public class CommWebViewActivityTest extends ScreenTestBase {
    /**
     * Base URL of the client's backend, read after setup so page URLs point at the same server.
     */
    private String base;

    @Before
    public void signInFirst() {
        base = RetrofitClient.baseUrl();
        signIn("13800000001");
    }

    private CommWebViewActivity open(UrlInfoEntity info) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommWebViewActivity.class);
        intent.putExtra(BundleKeys.URL_INFO_ENTITY, info);
        // setup() takes the activity through create, start and resume. Idling then lets posted
        // work finish before the test looks at the views.
        ActivityController<CommWebViewActivity> controller = Robolectric.buildActivity(CommWebViewActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    private static ActivityBaseWebviewBinding binding(CommWebViewActivity activity) {
        // The first child of the content frame is the inflated layout root, and data binding
        // returns the binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private String bridge(CommWebViewActivity activity, String method, String data) throws Exception {
        // Each call is sent as the page would send it: the method name is prefixed with "SZPlus."
        // and the argument is wrapped as {"data": ...}. For example, setNavTitle with
        // {"title":"x"} arrives as {"data":{"title":"x"}}.
        Object bridge = ((ShadowWebView) shadowOf(activity.webView)).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        Object answer = call.invoke(bridge, "SZPlus." + method, "{\"data\":" + data + "}");
        idle();
        // The raw answer string is returned, and callers parse its "data" field themselves.
        return (String) answer;
    }

    @Test
    public void opensThePageSignedInWithItsTitleAndShareButton() throws Exception {
        String url = base + "h5/news/n001.html";
        CommWebViewActivity activity = open(new UrlInfoEntity(url, true, true, "Evening page"));

        ShadowWebView web = shadowOf(activity.webView);
        assertEquals(url, web.getLastLoadedUrl());
        // The signed-in page load must carry "Bearer " plus the current access token as an extra
        // header.
        assertEquals("Bearer " + UserManager.getInstance().getAccessToken(),
                web.getLastAdditionalHttpHeaders().get("Authorization"));
        assertEquals("Evening page", binding(activity).tvTitle.getText().toString());
        idle();
        assertEquals(View.VISIBLE, binding(activity).shareBtn.getVisibility());
        screenshot(activity, "web");
    }

    @Test
    public void thePageReadsTheUserRenamesTheBarSetsItsShareAndCloses() throws Exception {
        CommWebViewActivity activity = open(new UrlInfoEntity(base + "h5/news/n001.html", false, "Page"));
        // With these constructor arguments the share button starts hidden and appears only once
        // the page calls setShare.
        assertEquals(View.GONE, binding(activity).shareBtn.getVisibility());

        // The answer's "data" field is itself a JSON string, hence the two parses.
        JSONObject user = new JSONObject(new JSONObject(bridge(activity, "getUserInfo", "{}")).getString("data"));
        assertEquals(UserManager.getInstance().getAccessToken(), user.getString("token"));

        bridge(activity, "setNavTitle", "{\"title\":\"Renamed by the page\"}");
        assertEquals("Renamed by the page", binding(activity).tvTitle.getText().toString());

        bridge(activity, "setShare", "{\"link\":\"" + base + "h5/news/n002.html\",\"title\":\"Shared\","
                + "\"describe\":\"d\",\"shareImg\":\"\",\"hasPoster\":\"0\"}");
        assertEquals(View.VISIBLE, binding(activity).shareBtn.getVisibility());
        assertEquals("Shared", activity.getViewModel().shareInfo.getTitle());

        bridge(activity, "closeWindow", "{}");
        // closeWindow from the page finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageFromAnotherSiteReadsNoUserOrToken() throws Exception {
        CommWebViewActivity activity = open(new UrlInfoEntity("https://www.example.org/story.html", false, "Elsewhere"));

        // For a page outside the configured base URL, getUserInfo answers with an empty "data"
        // string, so no token is exposed.
        assertEquals("", new JSONObject(bridge(activity, "getUserInfo", "{}")).getString("data"));
    }

    @Test
    public void aTitleMessageWithoutATitleLeavesTheBarAsItIs() throws Exception {
        CommWebViewActivity activity = open(new UrlInfoEntity(base + "h5/news/n001.html", false, "Page"));
        Object bridge = ((ShadowWebView) shadowOf(activity.webView)).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // the page calls in on the bridge's thread, and the title is set on the main thread
        Thread page = new Thread(() -> {
            try {
                call.invoke(bridge, "SZPlus.setNavTitle", "{\"data\":{}}");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        page.start();
        page.join();
        idle();
        assertEquals("Page", binding(activity).tvTitle.getText().toString());
    }

    @Test
    public void aWeChatShareFromTheShareButtonIsRecordedAndEarnsPoints() throws Exception {
        String url = base + "h5/news/n003.html";
        CommWebViewActivity activity = open(new UrlInfoEntity(url, true, "To share"));
        // The score before sharing is the baseline that the polling below compares against.
        int before = shareScore();

        // the page shares with a poster: poster first, then WeChat
        RecyclerView platforms = shareList(activity);
        // Poster comes first because the page allows a poster, so WeChat is at adapter position 1.
        assertEquals("海报\n微信\n朋友圈\nQQ\nQQ空间\n微博\n举报\n复制链接\n", texts(platforms));
        // A layout pass plus idle gives the list view holders before one is looked up by position.
        platforms.requestLayout();
        idle();
        screenshot(activity, "share");
        platforms.findViewHolderForAdapterPosition(1).itemView.performClick();

        // ShareSDK keeps every share made, so the last entry is the one just triggered.
        List<Map<String, Object>> shares = ShareSDK.getShares();
        Map<String, Object> last = shares.get(shares.size() - 1);
        assertEquals(Wechat.NAME, last.get("platform"));
        assertEquals(url, last.get("url"));
        assertEquals("To share", last.get("title"));
        // The points arrive asynchronously, so the test polls for up to 5 s while idling the
        // looper.
        for (int i = 0; i < 50 && shareScore() == before; i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(shareScore() > before);
    }

    @Test
    public void thePosterEntryRendersAPosterThatSharesAsAnImage() throws Exception {
        CommWebViewActivity activity = open(new UrlInfoEntity(base + "h5/news/n004.html", true, "Poster page"));
        // Position 0 is the poster entry, and clicking it should open the poster dialog.
        shareList(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        screenshot(poster.getWindow().getDecorView(), "poster");
        RecyclerView platforms = find(poster.getWindow().getDecorView(), RecyclerView.class);
        // Within the poster dialog, position 0 shares the rendered image to WeChat, as the asserts
        // below check.
        layout(platforms).findViewHolderForAdapterPosition(0).itemView.performClick();

        List<Map<String, Object>> shares = ShareSDK.getShares();
        Map<String, Object> last = shares.get(shares.size() - 1);
        assertEquals(Wechat.NAME, last.get("platform"));
        assertEquals(Platform.SHARE_IMAGE, last.get("shareType"));
        assertTrue(last.get("imageData") instanceof Bitmap);
        // The poster dialog closes once the image has been shared.
        assertTrue(!poster.isShowing());
    }

    /** Opens the share dialog from the page's share button and returns its platform row. */
    private static RecyclerView shareList(CommWebViewActivity activity) {
        binding(activity).shareBtn.performClick();
        // Idles the looper for 500 ms, so any work delayed after the button click runs before the
        // dialog's list is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return layout(activity.getWindow().getDecorView().findViewById(R.id.recyclerView));
    }

    private static RecyclerView layout(RecyclerView list) {
        // Gives the list a fixed size and lays it out. Without a layout pass,
        // findViewHolderForAdapterPosition would have no view holders to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 8000, 400);
        return list;
    }

    private int shareScore() {
        Integer total = repository.getUserScoreInfo(UserManager.getInstance().getUserInfo().getUuid()).blockingFirst().getData().getTotalScore();
        // A missing total counts as 0, so the first share can still show a rise.
        return total == null ? 0 : total;
    }
}
