/*
 * Opens the article detail screen and checks reading, liking, collecting, commenting, font size,
 * author subscription and sharing a poster to QQ. Each test first signs in or stays signed out,
 * then acts on the view model or on views found in the decor view. Effects are confirmed through
 * the repository, the web view's last evaluated script, ShareSDK's share record or Robolectric
 * shadows. Each call to open replaces the activity field, so later lookups always see the newest
 * screen.
 */
package com.calrivio.eveningnews.ui.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.ui.login.LoginActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;
import com.calrivio.eveningnews.web.dsbridge.DWebView;
import com.ralronor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import unnamed.SharedPrefs;

/** Reading an article, like/collect, commenting, font size, subscribing its author. */
public class NewsDetailActivityTest extends NewsTestBase {
    /**
     * Set by open and overwritten on each call; it refers to the most recently started detail
     * screen.
     */
    private NewsDetailActivity activity;

    /**
     * Starts the screen with the id in the "newsId" extra and asserts that both the article and at
     * least one recommendation are loaded, so callers begin with a filled page.
     */
    private NewsDetailViewModel open(String newsId) {
        Bundle extras = new Bundle();
        extras.putString("newsId", newsId);
        activity = start(NewsDetailActivity.class, extras);
        NewsDetailViewModel model = new ViewModelProvider(activity).get(NewsDetailViewModel.class);
        assertTrue(until(() -> model.uiEvents.newsDetail.getValue() != null && model.recommendItems.size() > 0));
        return model;
    }

    @Test
    public void anArticleShowsItsPageAndRecommendationsAndIsRecordedAsRead() throws Exception {
        signIn("13800000001");
        NewsDetailViewModel model = open("n001");
        assertEquals("New tram line opens to riders", model.uiEvents.newsDetail.getValue().getTitle());
        // The page URL is built from the id and ends in the H5 path "/h5/news/n001.html".
        assertTrue(model.url.get(), model.url.get().endsWith("/h5/news/n001.html"));
        firstRow(activity.getWindow().getDecorView());
        assertNotNull(find(activity.getWindow().getDecorView(), DWebView.class));
        screenshot(activity, "news-detail");
        // the header shows the reads count; without an author there is no subscribe button
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\n0\nNew tram line opens to riders.") && !shown.contains("订阅"));
        // Once the read is recorded, the signed-in user's browse list totals 1. The same check
        // after switching users shows that the list counts only the current user's reads.
        assertTrue(until(() -> repository.getBrowseList(0, 10).blockingFirst().getData().getTotalElements() == 1));
        signIn("13800000002"); // a second reader: once both reads are recorded the header shows 2
        open("n001");
        assertTrue(until(() -> repository.getBrowseList(0, 10).blockingFirst().getData().getTotalElements() == 1));
        // A third open loads the article again, now from a server that has recorded both reads.
        open("n001");
        android.view.View screen = activity.getWindow().getDecorView();
        assertTrue(until(() -> firstRow(screen) != null && texts(screen).contains("\n2\nNew tram line opens to riders.")));
        screenshot(activity, "news-detail-reads");
    }

    @Test
    public void likeAndCollectReachTheServer() {
        signIn("13800000001");
        NewsDetailViewModel model = open("n002");
        // The server's like count for the article is read before the tap.
        long before = repository.getLikeCount("n002", "1").blockingFirst().getData();
        model.addLike();
        assertTrue(until(() -> repository.hasLikeInfo("n002")));
        assertEquals(before + 1, (long) repository.getLikeCount("n002", "1").blockingFirst().getData());
        long shown = model.likeBar.likeCount.get();
        model.likeBar.likeCommand.execute(); // a second tap is refused and the count stays
        settle();
        assertEquals(shown, (long) model.likeBar.likeCount.get());
        // Collect toggles: the first execution stores state 1 on the server, the second stores 0.
        model.collectCommand.execute();
        assertTrue(until(() -> model.isCollect.get()));
        assertEquals(1, (int) repository.getCollectState("n002").blockingFirst().getData());
        model.collectCommand.execute();
        assertTrue(until(() -> !model.isCollect.get()));
        assertEquals(0, (int) repository.getCollectState("n002").blockingFirst().getData());
    }

    @Test
    public void collectingSignedOutOpensLogin() {
        // With no one signed in, collecting starts the login screen instead of reaching the
        // server.
        NewsDetailViewModel model = open("n003");
        model.collectCommand.execute();
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCommentWrittenInTheDialogIsPostedAndListed() {
        signIn("13800000001");
        NewsDetailViewModel model = open("n004");
        model.commentCommand.execute();
        idle();
        EditText input = find(activity.getWindow().getDecorView(), EditText.class);
        assertNotNull("the comment dialog is open", input);
        input.setText("Great news for the city");
        activity.getWindow().getDecorView().findViewById(R.id.send_btn).performClick();
        assertTrue(until(() -> commentOnServer("n004", "Great news for the city")));
        // Either the text appears on screen or the view model's comment list is non-empty.
        assertTrue(until(() -> texts(activity.getWindow().getDecorView()).contains("Great news for the city")
                || model.commentItems.size() > 0));
    }

    @Test
    public void theFontSizeCyclesIsStoredAndReachesThePage() {
        NewsDetailViewModel model = open("n005");
        // The stored setting starts at 1 and cycles 1 → 2 → 0 → 1 on each execution.
        assertEquals(1, repository.getFontSizeSetting());
        model.fontSizeCommand.execute();
        assertEquals(2, repository.getFontSizeSetting());
        model.fontSizeCommand.execute();
        assertEquals(0, repository.getFontSizeSetting());
        firstRow(activity.getWindow().getDecorView());
        model.onPageFinished(); // what the page's web client reports once it has loaded
        settle();
        // After the page has reported that it finished loading, a change also reaches it as
        // JavaScript. Setting 1 produces a SZPlus.setFontMode call containing "normal", as the
        // final assertion checks.
        model.fontSizeCommand.execute();
        assertEquals(1, repository.getFontSizeSetting());
        idle();
        DWebView web = find(activity.getWindow().getDecorView(), DWebView.class);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue("" + js, js != null && js.contains("SZPlus.setFontMode") && js.contains("normal"));
    }

    /**
     * Scans all subscriptions for the author's uuid; returns false when it is absent or when its
     * subscribe flag is not TRUE, null included.
     */
    private boolean subscribedOnServer(String pgc) {
        for (SubscriptionDetailEntity s : repository.getAllSubscription().blockingFirst().getData()) {
            if (pgc.equals(s.getUuid())) {
                return Boolean.TRUE.equals(s.getSubscribe());
            }
        }
        return false;
    }

    @Test
    public void theAuthorOfAPgcArticleCanBeSubscribedAndCancelled() throws Exception {
        signIn("13800000002");
        NewsDetailViewModel model = open("pg01");
        // The author's uuid comes from the loaded article's PGC user.
        String pgc = model.uiEvents.newsDetail.getValue().getPgcUser().getUuid();
        android.view.View screen = activity.getWindow().getDecorView();
        firstRow(screen);
        clickText(screen, "订阅");
        assertTrue(until(() -> subscribedOnServer(pgc)));
        // The labels are matched between newlines so that "订阅" does not also match inside "取消订阅".
        assertTrue(until(() -> texts(screen).contains("\n取消订阅\n") && !texts(screen).contains("\n订阅\n")));
        screenshot(activity, "news-detail-subscribed");
        clickText(screen, "取消订阅");
        assertTrue(until(() -> !subscribedOnServer(pgc)));
        assertTrue(until(() -> texts(screen).contains("\n订阅\n") && !texts(screen).contains("\n取消订阅\n")));
    }

    @Test
    public void aPosterSharedToQqAsksForStorageFirstAndIsSharedOnceGranted() {
        signIn("13800000001");
        NewsDetailViewModel model = open("n001");
        model.showShare();
        // Half a second of looper time lets the share panel appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewGroup screen = (ViewGroup) activity.getWindow().getDecorView();
        // The share panel is the decor view's last child; cell 0 of its list is the poster.
        layout(screen.getChildAt(screen.getChildCount() - 1).findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(0).itemView.performClick(); // poster
        idle();
        View poster = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // In the poster dialog's list, the cell at position 2 is QQ.
        layout(find(poster, RecyclerView.class)).findViewHolderForAdapterPosition(2).itemView.performClick(); // QQ
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<Map<String, Object>> shares = ShareSDK.getShares();
        // The share count before consent; it must not change until permission is granted.
        int before = shares.size();

        // agree in the storage explanation: the system is asked, and the ask is remembered
        screen.getChildAt(screen.getChildCount() - 1).findViewById(R.id.agree_btn).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("storage permission is asked for", asked);
        // The "IS_REQUEST_STORGE_PERMISSION" flag in "szplus_sp.db" records that storage was asked
        // for.
        assertTrue((Boolean) new SharedPrefs(activity, "szplus_sp.db").getSharedPreference("IS_REQUEST_STORGE_PERMISSION", false));
        assertEquals(before, ShareSDK.getShares().size());
        shadowOf(activity).grantPermissions(asked.requestedPermissions);
        // Two granted results are passed, one for each of the two permissions the request is
        // expected to hold; the share then completes.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        shares = ShareSDK.getShares();
        // Exactly one share is added, and its platform is QQ.
        assertEquals(before + 1, shares.size());
        assertEquals(QQ.NAME, shares.get(shares.size() - 1).get("platform"));
    }

    /**
     * Measures the list 8000 px wide and at most 400 px high, then lays it out so that view
     * holders exist for the positions clicked. Without a layout pass,
     * findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 8000, 400);
        return list;
    }
}
