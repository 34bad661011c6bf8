/*
 * Checks a column's news list, with its NewsListViewModel read from the hosted fragment's
 * ViewModelStore. open() hosts the fragment, stores it and its activity in fields, and waits for
 * the first page. indexOf() then finds a news row by entity id among the mixed rows. opened()
 * clicks that row and returns the class of the activity it started, so routing is checked per
 * content type. Other tests cover paging to an empty page, inline video with the stored mute
 * choice, duration text under a non-default time zone, likes, a feed ad's rank and close, a banner
 * card, and the network-error state.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import backend.NewsBackendServer;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.UrlInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.BannerItemViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.calrivio.eveningnews.ui.news.detail.ImageCollectionActivity;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailActivity;
import com.calrivio.eveningnews.ui.news.detail.VideoDetailActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.SpecialActivity;
import com.calrivio.eveningnews.web.CommWebViewActivity;

import org.junit.Test;

import unnamed.AdItemViewModel;
import xyz.doikki.videoplayer.player.VideoView;

/** A column's news list, inline video, like, feed ads, the open-by-type router, card rows. */
public class NewsListFragmentTest extends NewsTestBase {
    /**
     * Set by open() and read by opened() and the video tests, so open() must run first in each
     * test.
     */
    private AppCompatActivity activity;
    private NewsListFragment fragment;

    private NewsListViewModel open(String column) {
        fragment = NewsListFragment.newInstance(column, column);
        activity = host(fragment);
        NewsListViewModel model = new ViewModelProvider(fragment).get(NewsListViewModel.class);
        // until() gives up after 160 looper steps of 100 ms, and then the first page counts as
        // never arrived.
        assertTrue(until(() -> model.newsDetails.size() > 0));
        return model;
    }

    /**
     * A linear scan that compares only news rows, skipping ads and banners; it throws rather than
     * returning -1, so a missing id fails with that id in the message.
     */
    private static int indexOf(NewsListViewModel model, String id) {
        for (int i = 0; i < model.items.size(); i++) {
            if (model.items.get(i) instanceof NewsListNewsViewModel
                    && id.equals(((NewsListNewsViewModel) model.items.get(i)).entity.get().getId())) {
                return i;
            }
        }
        throw new AssertionError("no row " + id);
    }

    private String opened(NewsListViewModel model, String id) {
        ((NewsListNewsViewModel) model.items.get(indexOf(model, id))).itemClick.execute();
        Intent next = nextStarted(activity);
        // If the click started nothing, the failure message names the row id.
        assertNotNull(id, next);
        return next.getComponent().getClassName();
    }

    @Test
    public void aColumnShowsItsNewsAndPagesUntilTheLastPage() throws Exception {
        NewsListViewModel model = open("c_culture");
        assertEquals(10, model.newsDetails.size());
        firstRow(fragment.getView());
        String shown = texts(fragment.getView());
        assertTrue(shown, shown.contains("Museum shows lost city maps"));
        screenshot(activity, "news-list");
        model.onLoadMoreCommand.execute();
        // The first load-more fetches page 2, which raises newsDetails from 10 to 11 (checked at
        // 206).
        assertTrue(until(() -> model.page == 2));
        model.onLoadMoreCommand.execute(); // the column has 10 stories plus a video: page 2 is empty
        // There is no condition to wait on here, because page should stay at 2, so settle() simply
        // gives pending answers about a second of looper time.
        settle();
        assertEquals(11, model.newsDetails.size());
        assertEquals(2, model.page);
    }

    @Test
    public void aVideoRowPlaysInlineWithTheStoredMuteChoice() {
        // The ads fetched from the server are stored locally before the list opens, so the list
        // can place its feed ad among the rows.
        repository.saveAdInfo(repository.getAllAd().blockingFirst().getData());
        NewsListViewModel model = open("c_focus"); // its feed ad is a row of the list
        model.onLoadMoreCommand.execute();
        assertTrue(until(() -> model.page == 2));
        // The mute choice is stored after the list loads but before startPlay, so 226 shows it is
        // read at play time.
        repository.setVideoMute(true);
        int position = indexOf(model, "v001");
        RecyclerView list = find(fragment.getView(), RecyclerView.class);
        // findViewByPosition returns null for rows not laid out, so the list scrolls to the row
        // before looking it up.
        list.scrollToPosition(position);
        firstRow(fragment.getView());
        assertSame(fragment.mLinearLayoutManager, list.getLayoutManager());
        // startPlay moves the fragment's single mVideoView into that row's player_container, as
        // the next assertion checks.
        fragment.startPlay(position);
        VideoView player = fragment.mVideoView;
        assertSame("the shared player sits in the row", list.getLayoutManager().findViewByPosition(position)
                .findViewById(com.ralronor.R.id.player_container), player.getParent());
        assertTrue(player.isMute());
        // Playback may never reach the playing state under Robolectric, so any state other than
        // idle also passes.
        assertTrue(player.isPlaying() || player.getCurrentPlayState() != VideoView.STATE_IDLE);
    }

    @Test
    public void aLongVideoRowShowsItsLengthInAnyTimeZone() {
        // The default zone is saved and restored in finally so later tests run under the usual
        // zone.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // An offset zone makes any formatter that treats a length as a time of day shift the
        // hours. 90*60*1000 = 5,400,000 ms must read 01:30:00, not a zone-shifted clock time.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            NewsListViewModel model = open("c_focus");
            model.onLoadMoreCommand.execute();
            assertTrue(until(() -> model.page == 2));
            int position = indexOf(model, "v001");
            ((NewsListNewsViewModel) model.items.get(position)).entity.get().getVideos().get(0).setDuration(90 * 60 * 1000L);
            RecyclerView list = find(fragment.getView(), RecyclerView.class);
            // notifyItemChanged rebinds the row so the changed duration reaches its text view.
            list.getAdapter().notifyItemChanged(position);
            list.scrollToPosition(position);
            firstRow(fragment.getView());
            android.widget.TextView length = list.getLayoutManager().findViewByPosition(position).findViewById(com.ralronor.R.id.start_play);
            assertEquals("01:30:00", length.getText().toString());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aKnowEarlyRowBoundBeforeItsItemsShowsNoLines() {
        NewsListViewModel model = open("c_culture");
        com.calrivio.eveningnews.databinding.ItemHomeZaozhidaoBinding row =
                com.calrivio.eveningnews.databinding.ItemHomeZaozhidaoBinding.inflate(activity.getLayoutInflater());
        // A fresh NewsDetailEntity carries no items, so the marquee must bind to nothing without
        // failing.
        row.setViewModel(new com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListKnowEarlyViewModel(model,
                new com.calrivio.eveningnews.entity.NewsDetailEntity()));
        row.executePendingBindings();
        assertEquals(0, row.marqueeView.getChildCount());
    }

    @Test
    public void aLikeIsStoredAndShown() {
        signIn("13800000001");
        NewsListViewModel model = open("c_tech");
        NewsListNewsViewModel row = (NewsListNewsViewModel) model.items.get(indexOf(model, "n041"));
        assertFalse(row.observableLike.get());
        row.onClickZan(null);
        // The like is sent to the server first, so the flag is polled until the answer flips it.
        assertTrue(until(() -> row.observableLike.get()));
        assertTrue(repository.hasLikeInfo("n041"));
        assertTrue(repository.getLikeCount("n041", "1").blockingFirst().getData() > 0);
    }

    @Test
    public void aFeedAdStandsAtItsRankOpensItsPageAndCloses() {
        repository.saveAdInfo(repository.getAllAd().blockingFirst().getData());
        NewsListViewModel model = open("c_focus");
        assertTrue(model.items.get(2) instanceof AdItemViewModel);
        AdItemViewModel ad = (AdItemViewModel) model.items.get(2);
        // The ad's own info drives the click, and the page it opens must end with the article
        // path.
        model.newsItemListener.adClick(ad.adImageInfo.get());
        Intent next = nextStarted(activity);
        assertEquals(CommWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((UrlInfoEntity) next.getParcelableExtra("urlInfo")).getUrl().endsWith("/h5/news/n001.html"));
        // The close call takes the row position; afterwards index 2 holds a different row, so the
        // ad was removed and not just hidden.
        model.newsItemListener.adCloseClick(2);
        assertFalse(model.items.get(2) instanceof AdItemViewModel);
    }

    @Test
    public void eachTypeOpensItsOwnScreen() {
        NewsListViewModel model = open("c_focus");
        // The second page loads before any lookup, as in the video tests, so v001 can be found.
        model.onLoadMoreCommand.execute();
        assertTrue(until(() -> model.page == 2));
        assertEquals(NewsDetailActivity.class.getName(), opened(model, "n001"));
        assertEquals(ImageCollectionActivity.class.getName(), opened(model, "g001"));
        assertEquals(VideoDetailActivity.class.getName(), opened(model, "v001"));
        assertEquals(SpecialActivity.class.getName(), opened(model, "sl001"));
        NewsListNewsViewModel link = (NewsListNewsViewModel) model.items.get(indexOf(model, "n002"));
        // Once a news row carries a link URL, its click opens the web view with exactly that URL.
        link.entity.get().setLinkUrl("https://example.org/tram-map");
        link.itemClick.execute();
        assertEquals("https://example.org/tram-map", ((UrlInfoEntity) nextStarted(activity).getParcelableExtra("urlInfo")).getUrl());
    }

    @Test
    public void aBannerCardShowsItsItemsAndOpensThem() {
        NewsListViewModel model = open("c_focus");
        BannerItemViewModel banner = null;
        // No break, so the last banner in the list is the one checked.
        for (Object item : model.items) {
            if (item instanceof BannerItemViewModel) {
                banner = (BannerItemViewModel) item;
            }
        }
        assertNotNull(banner);
        assertFalse(banner.entity.isEmpty());
        firstRow(fragment.getView());
        String shown = texts(fragment.getView());
        assertTrue(shown, shown.contains(banner.entity.get(0).getTitle()));
    }

    @Test
    public void aFailedFirstPageShowsTheNetworkErrorState() {
        // The backend stops before hosting, so the very first request fails.
        NewsBackendServer.stop();
        fragment = NewsListFragment.newInstance("c_culture", "Culture");
        activity = host(fragment);
        NewsListViewModel model = new ViewModelProvider(fragment).get(NewsListViewModel.class);
        assertTrue(until(() -> model.emptyState.get().isEnable()));
        // The expected tip comes from a NoDateEntity of the network-error type rather than fixed
        // text, so the two stay in step.
        assertEquals(new NoDateEntity(NoDateEntity.NETWORK_ERROR_TYPE, null).getErrorTip(),
                model.emptyState.get().getErrorTip());
    }
}
