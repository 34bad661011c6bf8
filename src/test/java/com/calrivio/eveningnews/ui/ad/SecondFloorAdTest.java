/*
 * Checks the home page's second-floor pull. Without a saved ad the refresh layout refuses to
 * refresh. With an ad image, URL and title saved in the repository, pulling the header past its
 * prompt and releasing starts the ad screen. That screen routes its click to the web page and
 * saves its image to the gallery. IndexFragment's static instance is cleared after each test so
 * the next host starts fresh.
 */
package com.calrivio.eveningnews.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import backend.NewsBackendServer;

import com.calrivio.eveningnews.entity.UrlInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexFragment;
import com.calrivio.eveningnews.web.CommWebViewActivity;
import com.calrivio.eveningnews.widget.SecondFloorRefreshLottieHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pulling the home page down past the prompt opens the cached full-screen ad. */
public class SecondFloorAdTest extends NewsTestBase {

    @After
    public void forgetHome() {
        // IndexFragment keeps a static reference to itself; clearing it stops one test's fragment
        // from reaching into the next.
        IndexFragment.indexFragment = null;
    }

    @Test
    public void withoutACachedAdTheHomePageCannotBePulled() {
        AppCompatActivity home = host(IndexFragment.newInstance());
        // autoRefresh returns false when the layout will not start a refresh, which is the
        // expected state with no ad saved.
        assertFalse(find(home.getWindow().getDecorView(), SmartRefreshLayout.class).autoRefresh());
    }

    @Test
    public void aPullPastThePromptOpensTheAdWhichOpensItsPageAndSavesItsImage() throws Exception {
        repository.saveAdImageUrl(NewsBackendServer.baseUrl() + "files/ad-start.png");
        repository.saveAdUrl(NewsBackendServer.baseUrl() + "h5/news/n002.html");
        repository.saveAdTitle("Winter offers");
        AppCompatActivity home = host(IndexFragment.newInstance());
        SmartRefreshLayout refresh = find(home.getWindow().getDecorView(), SmartRefreshLayout.class);
        SecondFloorRefreshLottieHeader header = find(refresh, SecondFloorRefreshLottieHeader.class);
        // Reports a drag to 2.5 times the header's height (offset 500 against a 200 height, 400
        // max drag), past the prompt point, then releases it, as a finger would.
        header.onMoving(true, 2.5f, 500, 200, 400);
        header.onReleased(refresh, 200, 400);
        Intent next = nextStarted(home);
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());

        // The ad screen is built separately, because Robolectric only records the intent and does
        // not launch it.
        AdActivity ad = start(AdActivity.class, null);
        screenshot(ad, "second-floor-ad");
        new ViewModelProvider(ad).get(AdViewModel.class).onClickCommand.execute();
        Intent page = nextStarted(ad);
        assertEquals(CommWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(((UrlInfoEntity) page.getParcelableExtra("urlInfo")).getUrl().endsWith("h5/news/n002.html"));

        // Saving needs the write storage permission; granting it on the shadow application means
        // no permission prompt appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickText(ad.getWindow().getDecorView(), "保存图片");
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存成功，请在图库查看", ShadowToast.getTextOfLatestToast());
    }
}
