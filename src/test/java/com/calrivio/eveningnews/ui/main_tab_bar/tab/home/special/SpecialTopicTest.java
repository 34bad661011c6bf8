/*
 * Drives the special-topic screens end to end. It starts SpecialActivity with a topic uuid in the
 * extras, waits on the view models the screens load, and checks the rendered text, the child news
 * list and the activity each command starts. HotSpecialActivity is covered the other way round: a
 * row click leads back to SpecialActivity and carries the clicked uuid.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListFragment;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import unnamed.BundleKeys;

/** A special topic page with a news tab per child, and the paged hot specials list. */
public class SpecialTopicTest extends NewsTestBase {

    @Test
    public void aSpecialShowsItsHeaderAndOneNewsTabPerChild() throws Exception {
        Bundle extras = new Bundle();
        extras.putString(BundleKeys.UUID, "s001");
        SpecialActivity activity = start(SpecialActivity.class, extras);
        // The header text arrives asynchronously, so the test waits for one expected word before
        // reading the whole decor view once.
        assertTrue(until(() -> texts(activity.getWindow().getDecorView()).contains("Tips")));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Winter in the city") && shown.contains("Events"));
        NewsListFragment tab = fragment(activity, NewsListFragment.class);
        NewsListViewModel list = new ViewModelProvider(tab).get(NewsListViewModel.class);
        // The titles are compared as sets because the order of the two list entries is not fixed
        // by the test.
        assertTrue(until(() -> list.newsDetails.size() == 2));
        assertEquals(new HashSet<>(Arrays.asList("Ice rink opens in the square", "Winter lights parade")),
                new HashSet<>(Arrays.asList(list.newsDetails.get(0).getTitle(), list.newsDetails.get(1).getTitle())));
        screenshot(activity, "special");

        // The command runs directly on the activity-scoped view model rather than through a tap on
        // a view, and the intent it starts is read back with nextStarted.
        new ViewModelProvider(activity).get(SpecialViewModel.class).hotSpecialCommand.execute();
        Intent next = nextStarted(activity);
        assertEquals(HotSpecialActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shareWaitsForTheSpecial() {
        Bundle extras = new Bundle();
        // No special is expected for this uuid, so selectedSpecial is still null after settling,
        // and shareCommand must then run without throwing.
        extras.putString(BundleKeys.UUID, "s999");
        SpecialViewModel model = new ViewModelProvider(start(SpecialActivity.class, extras)).get(SpecialViewModel.class);
        settle();
        assertNull(model.selectedSpecial.get());
        model.shareCommand.execute();
    }

    @Test
    public void hotSpecialsListTheTopicsAndOpenOne() throws Exception {
        HotSpecialActivity activity = start(HotSpecialActivity.class, null);
        HotSpecialViewModel model = new ViewModelProvider(activity).get(HotSpecialViewModel.class);
        assertTrue(until(() -> model.specials.size() == 2));
        firstRow(activity.getWindow().getDecorView());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("The new tram"));
        screenshot(activity, "hot-specials");
        // With both specials already loaded, a load-more leaves the size at 2, so paging adds no
        // extra or repeated rows here.
        model.loadMoreCommand.execute();
        settle();
        assertEquals(2, model.specials.size());
        model.itemClickListener.onItemClick("s002");
        Intent next = nextStarted(activity);
        assertEquals(SpecialActivity.class.getName(), next.getComponent().getClassName());
        // The uuid given to the click listener travels as the BundleKeys.UUID extra of the started
        // intent.
        assertEquals("s002", next.getStringExtra(BundleKeys.UUID));
    }
}
