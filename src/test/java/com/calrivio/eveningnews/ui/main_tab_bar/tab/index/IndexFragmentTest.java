/*
 * Hosts IndexFragment and checks how the server's column list becomes the tab strip and the
 * ViewPager2 pages. It also checks how a stored user order and a device location reorder those
 * tabs, and how the hot-word marquee feeds the search screen. The tab strip is read as text with
 * each title followed by a newline, so each expected string lists the titles in display order.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.SecondChannelListFragment;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.search.SearchActivity;
import com.ralronor.R;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ColumnRepository;

/** The home columns, the location column, the hot-search marquee, second-level tabs. */
public class IndexFragmentTest extends NewsTestBase {

    /**
     * The location property and the static IndexFragment.indexFragment outlive a single test, so
     * both are reset after each one to keep one test's location or fragment from reaching the
     * next.
     */
    @After
    public void clearLocation() {
        System.clearProperty("stub.location");
        IndexFragment.indexFragment = null;
    }

    private static String tabs(AppCompatActivity activity) {
        // Gives the tab titles in order, each ending in a newline, so six columns give six lines.
        return texts(activity.findViewById(R.id.tabs));
    }

    private static IndexViewModel vm(IndexFragment fragment) {
        return new ViewModelProvider(fragment).get(IndexViewModel.class);
    }

    @Test
    public void columnsFromTheServerBecomeTabsAndPages() throws Exception {
        IndexFragment fragment = IndexFragment.newInstance();
        AppCompatActivity activity = host(fragment);
        assertTrue(until(() -> tabs(activity).contains("Morning brief")));
        assertEquals("Focus\nCity\nCulture\nSports\nTech\nMorning brief\n", tabs(activity));
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // Six pages match the six tab titles above, one page per column.
        assertEquals(6, pager.getAdapter().getItemCount());
        // Index 1 is City, which has children. Switching without a smooth scroll and then idling
        // lets the pager create that page's fragment before it is looked up.
        pager.setCurrentItem(1, false);
        idle();
        // City has children: its page is the second-level tabs
        SecondChannelListFragment second = child(fragment, SecondChannelListFragment.class);
        assertNotNull(second);
        String shown = texts(second.getView());
        assertTrue(shown, shown.contains("East") && shown.contains("West"));
        screenshot(activity, "index");
    }

    @Test
    public void theStoredOrderStaysUntilTheServerListChanges() {
        host(IndexFragment.newInstance());
        assertTrue(until(() -> ColumnRepository.queryColumnList().size() == 6));
        // The stored columns are copied, reversed and renumbered from 0, so each displayOrder
        // matches its reversed position; for example, the last stored column gets order 0.
        List<ColumnEntity> mine = new ArrayList<>(ColumnRepository.queryColumnList());
        Collections.reverse(mine);
        for (int i = 0; i < mine.size(); i++) {
            mine.get(i).setDisplayOrder(i);
        }
        // Saving the list with changed displayOrder values is what the next start must respect
        // while the server's list stays the same.
        ColumnRepository.saveColumnList(mine); // the first edit in channel management
        // a restart asks the server again
        IndexFragment fragment = IndexFragment.newInstance();
        AppCompatActivity host = host(fragment);
        IndexViewModel model = vm(fragment);
        // the stored order, without the column the server marks as not chosen (type -1)
        assertTrue(until(() -> texts(host.findViewById(R.id.tabs)).equals("Tech\nSports\nCulture\nCity\nFocus\n")));
        // Storing a different server payload before requestColumnList makes the next server answer
        // count as a changed list, so the tabs return to the server order, which starts with Focus
        // and City.
        repository.saveServiceColumnData("an older list");
        model.requestColumnList();
        assertTrue(until(() -> texts(host.findViewById(R.id.tabs)).startsWith("Focus\nCity")));
    }

    @Test
    public void inShenzhenTheDistrictColumnMovesToTheFourthTab() {
        // A location in Shenzhen is passed as one comma-separated string, and the fine-location
        // permission is granted so that the location can be used.
        System.setProperty("stub.location", "22.5,114.0,广东省,深圳市,Tech district,Main road,440304");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        IndexFragment fragment = IndexFragment.newInstance();
        AppCompatActivity activity = host(fragment);
        // Compared with the default order, Tech moves from fifth to fourth place and Sports drops
        // to fifth.
        assertTrue(until(() -> tabs(activity).equals("Focus\nCity\nCulture\nTech\nSports\nMorning brief\n")));
    }

    @Test
    public void hotWordsRunInTheMarqueeAndATapOpensSearchWithThem() {
        IndexFragment fragment = IndexFragment.newInstance();
        AppCompatActivity activity = host(fragment);
        MarqueeView marquee = activity.findViewById(R.id.marqueeView);
        assertTrue(until(() -> texts(marquee).contains("tram")));
        vm(fragment).searchOnClick.execute();
        Intent next = nextStarted(activity);
        assertNotNull(next);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // The hot words shown in the marquee reach SearchActivity as the hotWords string-list
        // extra.
        assertTrue(next.getStringArrayListExtra("hotWords").contains("winter"));
    }
}
