/*
 * Checks search: the activity opens with hot words passed as the hotWords string-list extra. A
 * search is driven through the model's keyword and requestSearchNetWork(), which must page the
 * results, keep each non-empty word once in both the model's history and the repository (a repeat
 * moves to the front), reject an empty word with a toast, and show the search empty state when
 * nothing matches.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Search with hot words, local history and paged results. */
public class SearchActivityTest extends NewsTestBase {

    /**
     * With no arguments it still passes an empty list under hotWords rather than leaving the extra
     * out.
     */
    private SearchActivity open(String... hotWords) {
        Bundle extras = new Bundle();
        extras.putStringArrayList("hotWords", new ArrayList<>(Arrays.asList(hotWords)));
        return start(SearchActivity.class, extras);
    }

    @Test
    public void searchShowsHotWordsThenPagedResultsAndKeepsTheHistory() throws Exception {
        SearchActivity activity = open("tram", "winter");
        SearchViewModel model = new ViewModelProvider(activity).get(SearchViewModel.class);
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tram") && shown.contains("winter"));

        model.keyword.set("the");
        model.requestSearchNetWork();
        assertTrue(until(() -> model.newsDetails.size() == 10));
        // The history is already stored in the repository after a single search.
        assertEquals(Arrays.asList("the"), repository.getSearchList());
        model.onLoadMoreCommand.execute();
        assertTrue(until(() -> model.newsDetails.size() > 10));
        settle();
        shown = texts(activity.getWindow().getDecorView());
        // the keyword is highlighted inside the titles, so look for the title's other words
        String title = model.newsDetails.get(0).getTitle();
        // For an assumed title "Tram lines reopen after the storm", indexOf("the") is 24 and
        // length/3 is 11, giving "Tram lines reopen after". If "the" is missing, indexOf is -1 and
        // the first third of the title is used.
        String words = title.substring(0, Math.max(title.indexOf("the"), title.length() / 3)).trim();
        assertTrue(shown + " / " + title, shown.contains(words));
        screenshot(activity, "search");
    }

    @Test
    public void aRepeatedWordMovesToTheFrontAndAnEmptyWordIsNotSearched() {
        SearchActivity activity = open();
        SearchViewModel model = new ViewModelProvider(activity).get(SearchViewModel.class);
        // The second "tram" moves ahead of "winter" instead of being added again, and "" is not
        // stored but shows the toast checked at 529.
        for (String word : new String[] {"tram", "winter", "tram", ""}) {
            model.keyword.set(word);
            model.requestSearchNetWork();
        }
        assertEquals(Arrays.asList("tram", "winter"), model.historyItems);
        assertEquals(Arrays.asList("tram", "winter"), repository.getSearchList());
        assertEquals("检索关键词不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWordWithoutResultsShowsTheSearchEmptyState() {
        SearchActivity activity = open();
        SearchViewModel model = new ViewModelProvider(activity).get(SearchViewModel.class);
        model.keyword.set("zzzz-nothing");
        model.requestSearchNetWork();
        assertTrue(until(() -> model.emptyState.get().isEnable()));
        // The expected tip comes from a NoDateEntity of the no-search type, so no tip text is
        // fixed in the test.
        assertEquals(new NoDateEntity(NoDateEntity.NO_SEARCH_TYPE, null).getErrorTip(), model.emptyState.get().getErrorTip());
    }
}
