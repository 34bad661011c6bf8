package com.calrivio.eveningnews.ui.video;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.video.VideoFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Shared set-up of the video, audio and dynamic screen tests: io work run in place (results still
 * reach the main looper) and media sources that play.
 */
public abstract class MediaTestBase extends ScreenTestBase {
    /** The activity hosting the video tab (MainActivity's tab 1 in the app). */
    protected AppCompatActivity main;
    protected VideoFragment videoFragment;

    /** Opens the 视听 tab (VideoFragment) and its page {@code page}; returns the page. */
    protected Fragment openVideoTabPage(int page) {
        videoFragment = new VideoFragment();
        main = host(videoFragment);
        ViewPager2 pager = find(videoFragment.getView(), ViewPager2.class);
        pager.setCurrentItem(page, false);
        idle();
        idle();
        return videoFragment.getChildFragmentManager().findFragmentByTag("f" + page);
    }

    @Before
    @Override
    public void startBackend() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // every media source "plays" for 15 s, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        super.startBackend();
    }

    @After
    @Override
    public void stopBackend() {
        super.stopBackend();
        RxJavaPlugins.reset();
    }

    /** Signs in seed user 13800000001; returns the user id. */
    protected String login() {
        return signIn("13800000001").getUuid();
    }

    /** The view model a screen already made for itself (the provider hands out the stored one). */
    protected static <T extends ViewModel> T viewModelOf(ViewModelStoreOwner owner, Class<T> type) {
        return new ViewModelProvider(owner).get(type);
    }
}
