package com.calrivio.eveningnews.ui.viewpager.vm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The MVVMHabit sample view pager (not reached from the app): three titled pages, and a
 * page's click reports its text.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerViewModelTest {

    @Test
    public void threePagesWithTitlesAndAClickReportsThePageText() {
        ViewPagerViewModel viewModel = new ViewPagerViewModel(RuntimeEnvironment.getApplication());
        assertEquals(3, viewModel.items.size());
        assertEquals("条目1", viewModel.pageTitles.getPageTitle(1, viewModel.items.get(1)).toString());
        String[] clicked = new String[1];
        viewModel.itemClickEvent.observeForever(text -> clicked[0] = text);
        viewModel.items.get(2).onItemClick.execute();
        assertEquals("第3个页面", clicked[0]);
    }
}
