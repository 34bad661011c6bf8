package com.calrivio.eveningnews.ui.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import backend.NewsBackendServer;

import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.video.VideoFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.EveningNewsRepository;
import unnamed.RepositoryProvider;
import unnamed.RetrofitClient;
import unnamed.UserManager;

/**
 * Shared set-up of the video, audio and dynamic job tests: the backend stand-in on a free port,
 * io work run in place (results still reach the main looper), and what the user sees.
 */
public abstract class MediaJobTestBase {
    protected EveningNewsRepository repository;
    /** The activity hosting the video tab (MainActivity's tab 1 in the app). */
    protected AppCompatActivity main;
    protected VideoFragment videoFragment;

    /** Opens the 视听 tab (VideoFragment) and its page {@code page}; returns the page. */
    protected Fragment openVideoTabPage(int page) {
        main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        videoFragment = new VideoFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videoFragment).commitNow();
        idle();
        ViewPager2 pager = first(videoFragment.getView(), ViewPager2.class);
        pager.setCurrentItem(page, false);
        idle();
        idle();
        return videoFragment.getChildFragmentManager().findFragmentByTag("f" + page);
    }

    @Before
    public void startBackend() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // every media source "plays" for 15 s, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        System.setProperty(RetrofitClient.BASE_URL_SETTING, NewsBackendServer.start(0));
        repository = RepositoryProvider.provideNewsRepository();
    }

    @After
    public void stopBackend() {
        UserManager.getInstance().logout();
        NewsBackendServer.stop();
        System.clearProperty(RetrofitClient.BASE_URL_SETTING);
        RxJavaPlugins.reset();
    }

    /** Signs in seed user 13800000001 as the login screen does (token, then profile); returns the user id. */
    protected String login() {
        OauthInfoEntity oauth = repository.login("13800000001", "123456", "", "YOUR_APP_ID").blockingFirst().getData();
        repository.saveOauthInfo(oauth);
        repository.saveUserInfo(repository.getUserInfo().blockingFirst().getData());
        return oauth.getUserId();
    }

    /** The view model a screen already made for itself (the provider hands out the stored one). */
    protected static <T extends ViewModel> T viewModelOf(ViewModelStoreOwner owner, Class<T> type) {
        return new ViewModelProvider(owner).get(type);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The first view of that type under root, depth first. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views under root. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity into target-NAME/screenshots/NAME.png (needs NATIVE graphics). */
    protected static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
