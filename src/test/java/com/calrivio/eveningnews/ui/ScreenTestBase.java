package com.calrivio.eveningnews.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.NewsBackendServer;

import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.EveningNewsRepository;
import unnamed.RepositoryProvider;
import unnamed.RetrofitClient;
import unnamed.UserManager;

/**
 * Screens against the backend stand-in: starts it for each test, signs in through the
 * repository the login screen uses, hosts fragments and waits for io-thread answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTestBase {
    protected EveningNewsRepository repository;

    @Before
    public void startBackend() throws Exception {
        // the host does not create the manifest's utilcode provider, which does this at start
        com.blankj.utilcode.util.Utils.init((android.app.Application) RuntimeEnvironment.getApplication());
        // the picker's double-tap guard is a static that outlives each test's clock: start it as a new process has it
        java.lang.reflect.Field guard = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        guard.setLong(null, -1000);
        System.setProperty(RetrofitClient.BASE_URL_SETTING, NewsBackendServer.start(0));
        repository = RepositoryProvider.provideNewsRepository();
    }

    @After
    public void stopBackend() {
        UserManager.getInstance().logout();
        NewsBackendServer.stop();
        System.clearProperty(RetrofitClient.BASE_URL_SETTING);
    }

    protected UserInfoEntity signIn(String mobile) {
        OauthInfoEntity oauth = repository.login(mobile, "123456", "", "YOUR_APP_ID").blockingFirst().getData();
        repository.saveOauthInfo(oauth);
        UserInfoEntity user = repository.getUserInfo().blockingFirst().getData();
        repository.saveUserInfo(user);
        return user;
    }

    /** Runs the main looper until the condition holds or 5 s pass; returns the condition. */
    protected static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // animations and delayed posts (e.g. a list's auto refresh) need the clock to move
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <A extends Activity> A start(Class<A> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** A tab's fragment in a plain host activity, as the main screen's pager shows it. */
    protected static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    protected static Intent nextStarted(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The fragment of the given class that the activity's pager has made, after idling. */
    protected static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity activity, Class<F> cls) {
        idle();
        F found = fragment(activity.getSupportFragmentManager(), cls);
        if (found == null) {
            throw new AssertionError("no " + cls.getSimpleName() + " in " + activity.getSupportFragmentManager().getFragments());
        }
        return found;
    }

    private static <F extends Fragment> F fragment(androidx.fragment.app.FragmentManager manager, Class<F> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            F child = fragment(f.getChildFragmentManager(), cls);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The first view of the given class under root, depth first. */
    protected static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays out the first list under root and returns its first row. */
    protected static View firstRow(View root) {
        RecyclerView list = find(root, RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** The texts of the visible text views under root, one per line. */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    public static void screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("buildDir", "target") + "/screenshots/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
