/*
 * Drives each outside entry into content against a news backend started before each test, whose
 * base URL goes into a system property that is set before any screen is built and cleared after
 * the test. Tests build activities with Robolectric and read the next started intent from the
 * shadow activity. nextStarted polls by advancing the main looper clock and sleeping, because data
 * arrives on an io thread, and skipTo discards intents until one targets the wanted screen.
 * mainController holds at most one main screen: main closes the previous one before building
 * another, and tearDown closes the last.
 */
package com.calrivio.eveningnews.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import backend.NewsBackendServer;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import com.calrivio.eveningnews.entity.PushMessageEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.SpecialActivity;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailActivity;
import com.calrivio.eveningnews.web.CommWebViewActivity;
import com.ralronor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;

import unnamed.BundleKeys;
import unnamed.NewsJumpRouter;
import unnamed.RetrofitClient;

/**
 * Ways into content from outside: a JPush notification click, a vendor-channel landing,
 * the WeChat entry, deep-link params and the in-app sxzm:// scheme.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndDeepLinkTest {
    /**
     * Controller of the main screen now alive; null when none is, so closeMain may be called any
     * number of times.
     */
    private ActivityController<MainActivity> mainController;
    private final Context context = org.robolectric.RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Set before any screen is built so that requests made during the test reach the server
        // started here.
        System.setProperty(RetrofitClient.BASE_URL_SETTING, NewsBackendServer.start(0));
    }

    @After
    public void tearDown() {
        // Teardown runs in the reverse order of setup: close the screen, stop the server, then
        // clear the property.
        closeMain();
        NewsBackendServer.stop();
        System.clearProperty(RetrofitClient.BASE_URL_SETTING);
    }

    private void closeMain() {
        if (mainController != null) {
            // Runs the remaining lifecycle steps so the activity is destroyed; clearing the field
            // keeps a later call from destroying it twice.
            mainController.pause().stop().destroy();
            mainController = null;
        }
    }

    private static void idle(long millis) {
        // Advances Robolectric's paused main looper clock, running the posted and delayed tasks
        // that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the activity to start the next screen (its data comes from the backend on an io thread). */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Runs at most 50 rounds of 600 ms looper time and 100 ms real sleep, giving up after
        // about 5 s real time and 30 s of looper time. The real sleep lets the io thread hand its
        // result to the main looper.
        for (int i = 0; i < 50; i++) {
            idle(600);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        // null means nothing was started within the rounds, and callers assert on it.
        return null;
    }

    /** Starts the main screen; the one before it is closed first, as the relaunch's CLEAR_TOP does. */
    private MainActivity main(Intent intent) {
        // Closing first keeps a single MainActivity alive, as when the relaunch intent replaces
        // the running one.
        closeMain();
        // setup runs create, start, post-create, resume and visible, so the screen is fully up
        // before the test reads it.
        mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = mainController.get();
        idle(100);
        return main;
    }

    private static Intent skipTo(Activity activity, Class<?> wanted) throws InterruptedException {
        Intent next;
        // Each nextStarted call consumes one intent from the shadow's queue. The loop drops
        // intents not aimed at the wanted screen and stops on a match or on null, which is then
        // returned. A miss after the queue empties waits the full polling span.
        while ((next = nextStarted(activity)) != null && !next.getComponent().getClassName().equals(wanted.getName())) {
            // other screens the main screen opens by itself
        }
        return next;
    }

    @Test
    public void aNotificationClickRelaunchesTheMainScreenWhichOpensTheArticle() throws Exception {
        MainActivity running = main(new Intent(context, MainActivity.class));
        NotificationMessage message = new NotificationMessage();
        // The extras JSON carries the article id that must come back as the relaunch's pushData
        // id.
        message.notificationExtras = "{\"id\":\"n002\",\"title\":\"t\",\"content\":\"c\"}";
        // The receiver's click handler is called directly, in place of a tap on the notification.
        new MessageReceiver().onNotifyMessageOpened(context, message);

        Intent relaunch = skipTo(running, MainActivity.class);
        assertNotNull(relaunch);
        PushMessageEntity push = relaunch.getParcelableExtra("pushData");
        assertEquals("n002", push.getId());

        // Feeding the relaunch to a fresh main screen completes the two-step path: the receiver
        // restarts the main screen, and that screen opens the detail for the pushed id.
        MainActivity relaunched = main(relaunch);
        Intent detail = skipTo(relaunched, NewsDetailActivity.class);
        assertNotNull(detail);
        assertEquals("n002", detail.getStringExtra("newsId"));
    }

    @Test
    public void aVendorChannelLandingStartsTheMainScreenAndReportsTheOpen() {
        Intent intent = new Intent(context, PushOpenActivity.class);
        // msg_id must turn up among JPushInterface's opened reports, and n_extras.id must become
        // the pushData id.
        intent.putExtra("JMessageExtra", "{\"msg_id\":\"m-77\",\"rom_type\":2,\"n_title\":\"t\","
                + "\"n_content\":\"c\",\"n_extras\":{\"id\":\"n003\"}}");
        // Only create is run, since the landing starts the main screen and finishes within it.
        PushOpenActivity landing = Robolectric.buildActivity(PushOpenActivity.class, intent).create().get();

        // Read without idling, because the start happens during create.
        Intent main = shadowOf(landing).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("n003", ((PushMessageEntity) main.getParcelableExtra("pushData")).getId());
        assertTrue(JPushInterface.getOpenedReports().contains("m-77"));
        assertTrue(landing.isFinishing());
    }

    @Test
    public void aLandingWithoutAPayloadCloses() {
        // With no JMessageExtra extra there is nothing to route, and the landing must still
        // finish.
        PushOpenActivity landing = Robolectric.buildActivity(PushOpenActivity.class,
                new Intent(context, PushOpenActivity.class)).create().get();
        assertTrue(landing.isFinishing());
    }

    @Test
    public void aMessageFromWeChatOpensTheMainScreenWithItsParams() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent(context, WXEntryActivity.class)).create().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // messageExt carries the same newsFlag and id map that deep links use, and it must reach
        // the main screen as the h5ToAppData extra.
        req.message.messageExt = "{\"newsFlag\":\"0\",\"id\":\"n004\"}";
        // onReq is called directly, in place of the WeChat SDK delivering a shown message.
        entry.onReq(req);

        Intent main = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The params arrive as a Serializable HashMap; the cast fails the test if the extra's type
        // changes.
        HashMap<?, ?> params = (HashMap<?, ?>) main.getSerializableExtra("h5ToAppData");
        assertEquals("n004", params.get("id"));
    }

    @Test
    public void deepLinkParamsOpenTheArticleTheyName() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        // This test expects newsFlag "0" together with an id to route to the article detail.
        params.put("newsFlag", "0");
        params.put("id", "n005");
        // The same h5ToAppData extra that the WeChat entry produces is put straight on the launch
        // intent.
        MainActivity main = main(new Intent(context, MainActivity.class).putExtra("h5ToAppData", params));
        Intent detail = skipTo(main, NewsDetailActivity.class);
        assertNotNull(detail);
        assertEquals("n005", detail.getStringExtra("newsId"));

    }

    @Test
    public void sxzmLinksOpenTheirScreenAndOtherLinksTheWebPage() throws Exception {
        MainActivity main = main(new Intent(context, MainActivity.class));
        NewsJumpRouter.openUrl("sxzm://subject?uuid=s002", "", main.getViewModel());
        Intent special = skipTo(main, SpecialActivity.class);
        assertEquals("s002", special.getStringExtra(BundleKeys.UUID));

        NewsJumpRouter.openUrl("sxzm://activity?uuid=e001", "", main.getViewModel());
        Intent vote = skipTo(main, CommWebViewActivity.class);
        assertTrue(((com.calrivio.eveningnews.entity.UrlInfoEntity) vote.getParcelableExtra(BundleKeys.URL_INFO)).getUrl().endsWith("activityId=e001"));

        // A non-sxzm URL must fall back to the web page; only the start of that screen is checked.
        NewsJumpRouter.openUrl("https://example.org/page", "Page", main.getViewModel());
        Intent web = skipTo(main, CommWebViewActivity.class);
        assertNotNull(web);
    }
}
