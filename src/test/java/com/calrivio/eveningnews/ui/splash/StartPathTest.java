/*
 * Runs the real splash, privacy, guide and main screens in Robolectric against NewsBackendServer,
 * which is started before each test and stopped after it. Each test first seeds the stored flags
 * through the repository (policy agreed, guide pending). It then launches an activity, clicks or
 * waits, and checks which screen was started next. The splash countdown runs on a timer thread, so
 * afterCountdown mixes real sleeps with steps of the main looper's simulated clock. The ad-display
 * record is read out of the server's private state by reflection.
 */
package com.calrivio.eveningnews.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import backend.NewsBackendServer;

import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.google.gson.JsonObject;
import com.mob.MobSDK;
import com.ralronor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.EveningNewsRepository;
import unnamed.RepositoryProvider;
import unnamed.RetrofitClient;
import unnamed.TabSwitchEvent;

/**
 * The start path through the real screens, against the backend stand-in: the privacy consent
 * (agree, disagree), the splash to the guide on the first run and to the main screen later, and
 * switching the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * Shared by setUp and the tests; the flags saved through it decide which path the splash
     * takes.
     */
    private EveningNewsRepository repository;

    @Before
    public void setUp() throws Exception {
        // The string returned by start(0) is stored as the base URL setting before the repository
        // is fetched.
        System.setProperty(RetrofitClient.BASE_URL_SETTING, NewsBackendServer.start(0));
        repository = RepositoryProvider.provideNewsRepository();
    }

    @After
    public void tearDown() {
        // Clearing the property after stopping the server keeps one test's address from reaching
        // the next.
        NewsBackendServer.stop();
        System.clearProperty(RetrofitClient.BASE_URL_SETTING);
    }

    @Test
    public void agreeingStartsTheSdksAndTheFirstRunOpensTheGuide() {
        // With the policy not yet agreed the splash shows the privacy dialog, and the guide flag
        // set to true marks a first run.
        repository.saveAgreePolicy(false);
        repository.saveGuide(true);
        SplashActivity splash = launch(SplashActivity.class);

        // click fails with a message if the button is not in the window.
        click(splash, R.id.agree_btn);

        assertTrue(repository.isAgreePolicy());
        // Agreeing must also grant the Mob SDK's policy, not only set the stored flag.
        assertTrue(MobSDK.isPolicyGranted());
        assertEquals(GuideActivity.class.getName(), nextStarted(splash));
        // Opening the guide clears the first-run flag, so a later launch skips it.
        assertFalse(repository.isGuide());
    }

    @Test
    public void disagreeingClosesTheApp() {
        repository.saveAgreePolicy(false);
        SplashActivity splash = launch(SplashActivity.class);

        click(splash, R.id.disagree_btn);

        // The splash finishes while the flag stays false, so the dialog would show again next
        // time.
        assertTrue(splash.isFinishing());
        assertFalse(repository.isAgreePolicy());
    }

    @Test
    public void laterLaunchesGoFromTheSplashToTheMainScreen() {
        repository.saveAgreePolicy(true);
        repository.saveGuide(false);
        // The first launch only fetches and keeps the ad; the second launch is the one that shows
        // it.
        assertEquals(MainActivity.class.getName(), afterCountdown(launch(SplashActivity.class)));

        // The first launch kept the startup ad; the next one shows it and reports how long it was seen.
        assertEquals(MainActivity.class.getName(), afterCountdown(launch(SplashActivity.class)));
        // The list read here is rechecked up to 50 times at 100 ms, about five seconds, while the
        // report reaches the server.
        List<JsonObject> records = adRecords();
        for (int i = 0; i < 50 && records.isEmpty(); i++) {
            sleep(100);
        }
        // records.get(0) throws if nothing arrived; compareTo orders the two time texts
        // lexicographically, so the end must sort after the start.
        String start = records.get(0).get("startTime").getAsString();
        String end = records.get(0).get("endTime").getAsString();
        assertTrue(start + " to " + end, "show".equals(records.get(0).get("recordType").getAsString()) && end.compareTo(start) > 0);
    }

    /** The screen the splash opens once its countdown (a timer thread, then a delayed post) ends. */
    private static String afterCountdown(SplashActivity splash) {
        // Each round sleeps 200 ms of real time so the timer thread can fire, then advances the
        // main looper by 500 ms to run the delayed post; 60 rounds cap the wait at about 12 s real
        // and 30 s simulated.
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Failing here means no screen was opened within the cap.
        assertNotNull("the splash opened no screen", next);
        return next.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> adRecords() {
        try {
            Field store = NewsBackendServer.class.getDeclaredField("store");
            store.setAccessible(true);
            Field records = NewsBackendServer.class.getDeclaredField("adRecords");
            records.setAccessible(true);
            return (List<JsonObject>) records.get(store.get(null));
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the test fails instead of throwing
            // a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theBottomTabsAndTabEventsSwitchThePages() {
        repository.saveAgreePolicy(true);
        // Only the policy flag is set before the main screen is launched directly.
        MainActivity main = launch(MainActivity.class);
        // find returns the first ViewPager2 in depth-first order, or null if there is none.
        ViewPager2 pager = find(main.getWindow().getDecorView(), ViewPager2.class);
        assertNotNull(pager);

        // The tab event goes through RxBus; idling lets its main-thread delivery switch the page
        // before the current item is read.
        RxBus.getDefault().post(new TabSwitchEvent(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());

        RxBus.getDefault().post(new TabSwitchEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    private static <T extends Activity> T launch(Class<T> cls) {
        // setup runs the activity through create, start and resume, and idling then drains what
        // those steps posted.
        T activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * An interrupt is recorded again on the thread instead of being thrown, so callers keep
     * polling.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Lookup goes through the decor view so that buttons inside the window's dialog content are
     * found.
     */
    private static void click(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull("the privacy dialog is not shown", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call consumes one started intent from the activity's shadow.
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        return next.getComponent().getClassName();
    }

    /**
     * Pre-order search: the view itself is tested first, then each child subtree in index order.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null is returned for a leaf of another type or a group with no match.
        return null;
    }
}
