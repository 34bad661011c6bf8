/*
 * Drives the video tab inside the main activity through the base class's helpers: openVideoTabPage
 * picks a page by index, and texts, viewModelOf and the started-intent shadow show what that page
 * did. The expected titles, counts and ids are fetched from the same repository the screens read,
 * so the assertions follow whatever the server returns and not fixed data. Clicks go through
 * view-model listeners and commands, not view taps. After each click the test idles the main
 * looper and then inspects the next started intent or the window's text.
 */
package com.calrivio.eveningnews.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calrivio.eveningnews.entity.AppConfigEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The 视听 tab's pages, as MainActivity hosts them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTabTest extends MediaTestBase {

    @Test
    public void videoTabShowsItsFourPages() throws Exception {
        // Page 0 is opened only to build the tab. The tab strip belongs to videoFragment, so its
        // text holds all four labels, each followed by a newline, which also fixes their order.
        openVideoTabPage(0);
        String shown = texts(videoFragment.getView());
        screenshot(main, "video_tab");
        assertTrue(shown, shown.contains("视频\n小视频\n直播\n深音\n"));
    }

    @Test
    public void liveSwitchedOffDropsTheLivePage() {
        AppConfigEntity live = new AppConfigEntity();
        // The "szplus_live" key set to "false" is saved before the tab opens, and the config is
        // emptied again afterwards. The checks still expect no "直播" page, so the page set is fixed
        // when the tab is built.
        live.setConfigKey("szplus_live");
        live.setConfigValue("false");
        repository.saveAppConfig(Collections.singletonList(live));
        openVideoTabPage(0);
        repository.saveAppConfig(Collections.emptyList());
        String shown = texts(videoFragment.getView());
        assertTrue(shown, shown.contains("深音"));
        assertFalse(shown, shown.contains("直播"));
    }

    @Test
    public void videoListShowsTheServersVideos() throws Exception {
        // The first title is read straight from the repository before the page opens, so the
        // expectation matches the server's current list.
        String first = repository.getVideoList(0).blockingFirst().getData().get(0).getTitle();
        Fragment page = openVideoTabPage(0);
        screenshot(main, "video_list");
        assertTrue(texts(page.getView()).toString(), texts(page.getView()).contains(first));
    }

    @Test
    public void videoOpensItsDetailWithTheArticle() throws Exception {
        VideoListFragment list = (VideoListFragment) openVideoTabPage(0);
        // Takes the first video that the list page's view model holds and clicks it through
        // itemActionListener, as a row tap would.
        NewsDetailEntity first = viewModelOf(list, VideoListViewModel.class).videos.get(0);
        viewModelOf(list, VideoListViewModel.class).itemActionListener.onItemClick(first);
        idle();
        // Robolectric records the started intent without launching it, so the detail activity is
        // built by hand from that intent below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(com.calrivio.eveningnews.ui.news.detail.VideoDetailActivity.class.getName(),
                next.getComponent().getClassName());
        android.app.Activity detail = Robolectric.buildActivity(
                com.calrivio.eveningnews.ui.news.detail.VideoDetailActivity.class, next).setup().get();
        idle();
        screenshot(detail, "video_detail");
        assertTrue(texts(detail.getWindow().getDecorView()).toString(),
                texts(detail.getWindow().getDecorView()).contains(first.getTitle()));
    }

    @Test
    public void videoDetailOpenedByIdAloneShowsTheArticle() throws Exception {
        // The detail is started with only the "id" extra, so the article title can only come from
        // a lookup by id.
        NewsDetailEntity first = repository.getVideoList(0).blockingFirst().getData().get(0);
        android.app.Activity detail = Robolectric.buildActivity(com.calrivio.eveningnews.ui.news.detail.VideoDetailActivity.class,
                new Intent().putExtra("id", first.getId())).setup().get();
        idle();
        assertTrue(texts(detail.getWindow().getDecorView()).toString(),
                texts(detail.getWindow().getDecorView()).contains(first.getTitle()));
    }

    @Test
    public void liveListShowsTheLiveStreams() throws Exception {
        List<NewsDetailEntity> lives = repository.getLiveColumn("629089a390eebf97580f3a47", "0")
                .blockingFirst().getData().getStoryList();
        // Index 2 is the live page, the third label in the tab strip.
        Fragment page = openVideoTabPage(2);
        screenshot(main, "live_list");
        assertTrue(texts(page.getView()).toString(), texts(page.getView()).contains(lives.get(0).getTitle()));
    }

    @Test
    public void shortVideoSquareShowsTheServersVideos() throws Exception {
        UGCVideoDetailEntity first = repository.getUGCVideoList(0).blockingFirst().getData().get(0);
        Fragment page = openVideoTabPage(1);
        screenshot(main, "ugc_square");
        // The view model's list must hold every item the server returns for page 0, not only the
        // first.
        assertEquals(repository.getUGCVideoList(0).blockingFirst().getData().size(),
                viewModelOf(page, UGCVideoListViewModel.class).videoList.size());
        assertTrue(texts(page.getView()).toString(), texts(page.getView()).contains(first.getTitle()));
        // a tap opens the vertical player on that video
        viewModelOf(page, UGCVideoListViewModel.class).itemListener.onItemClick(first);
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(com.calrivio.eveningnews.ui.ugcvideo.TikTokDetailActivity.class.getName(),
                next.getComponent().getClassName());
        // The player receives the videos as the "newsList" parcelable list, and the tapped video
        // comes first.
        assertEquals(first.getId(), next.<UGCVideoDetailEntity>getParcelableArrayListExtra("newsList").get(0).getId());
    }

    @Test
    public void shortVideoWithoutACoverWidthIsStillListed() {
        // Signs in, then publishes one video with a cover width of 0 and 1280 as the following
        // size value.
        login();
        repository.publishUGCVideo(1, "v-no-width", "无封面尺寸", "http://localhost/c.png",
                "http://localhost/v.mp4", 0, 1280).blockingFirst();
        Fragment page = openVideoTabPage(1);
        List<UGCVideoDetailEntity> shown = viewModelOf(page, UGCVideoListViewModel.class).videoList;
        assertFalse(shown.isEmpty());
        // The new video is expected at the top of the square's list, with its title intact.
        assertEquals("无封面尺寸", shown.get(0).getTitle());
    }

    @Test
    public void uploadButtonOpensTheUploadSheetWhenSignedIn() throws Exception {
        login();
        UGCVideoListFragment page = (UGCVideoListFragment) openVideoTabPage(1);
        // clickCommand runs the upload button's action. Being signed in, it shows the sheet
        // containing "拍摄小视频".
        viewModelOf(page, UGCVideoListViewModel.class).clickCommand.execute();
        idle();
        screenshot(main, "upload_sheet");
        String shown = texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("拍摄小视频"));
    }

    @Test
    public void uploadButtonAsksForLoginWhenSignedOut() {
        UGCVideoListFragment page = (UGCVideoListFragment) openVideoTabPage(1);
        List<Object> asked = new java.util.ArrayList<>();
        // The NeedLoginEvent subscription starts before the click so the event cannot be missed.
        // It is disposed after idling so it does not outlive the test.
        io.reactivex.disposables.Disposable watch = me.goldze.mvvmhabit.bus.RxBus.getDefault()
                .toObservable(com.calrivio.eveningnews.event.NeedLoginEvent.class).subscribe(asked::add);
        viewModelOf(page, UGCVideoListViewModel.class).clickCommand.execute();
        idle();
        watch.dispose();
        // Exactly one login request is posted, and no upload sheet appears.
        assertEquals(1, asked.size());
        assertFalse(texts(main.getWindow().getDecorView()).contains("拍摄小视频"));
    }
}
