package com.calrivio.eveningnews.ui.main_tab_bar.tab.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.entity.UrlInfoEntity;
import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.web.CommWebViewActivity;
import com.ralronor.R;

import org.junit.Test;

/** The events tab, its carousel pages, its paged lists and opening an event. */
public class EventTabTest extends ScreenTestBase {

    private static EventViewModel vm(androidx.fragment.app.Fragment f) {
        return new ViewModelProvider(f).get(EventViewModel.class);
    }

    @Test
    public void tabShowsFourStatesAndPages() throws Exception {
        AppCompatActivity activity = host(new EventFragment());
        String shown = texts(activity.getWindow().getDecorView());
        for (String tab : new String[] {"进行中", "未开始", "已结束", "全部"}) {
            assertTrue(shown, shown.contains(tab));
        }
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        screenshot(activity, "event-tab");
    }

    @Test
    public void carouselShowsOngoingEventsAndOpensTheCardShown() {
        EventPageFragment page = EventPageFragment.newInstance(EventFragment.EventState.During);
        AppCompatActivity activity = host(page);
        ViewPager2 pager = page.getView().findViewById(R.id.viewPager);
        assertTrue(waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0));
        // the seed's ongoing events: e001 and e002 (started before today, ending after)
        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(vm(page).eventItems.stream().allMatch(e -> e.getBeginDate() <= System.currentTimeMillis()));

        page.getView().findViewById(R.id.more_btn).performClick();
        Intent next = nextStarted(activity);
        assertEquals(CommWebViewActivity.class.getName(), next.getComponent().getClassName());
        UrlInfoEntity info = next.getParcelableExtra("urlInfo");
        assertTrue(info.getUrl(), info.getUrl().contains(vm(page).eventItems.get(0).getUuid()));
    }

    @Test
    public void upcomingPageListsOnlyEventsNotStarted() {
        EventPageFragment page = EventPageFragment.newInstance(EventFragment.EventState.Before);
        host(page);
        EventViewModel model = vm(page);
        assertTrue(waitFor(() -> !model.eventItems.isEmpty()));
        for (EventInfoEntity e : model.eventItems) {
            assertTrue(e.getTitle(), e.getBeginDate() > System.currentTimeMillis());
        }
    }

    @Test
    public void endedListShowsEventsAndStopsPagingAtTheEnd() {
        EventListFragment list = EventListFragment.newInstance(EventFragment.EventState.After);
        AppCompatActivity activity = host(list);
        EventViewModel model = vm(list);
        assertTrue(waitFor(() -> !model.eventItems.isEmpty()));
        for (EventInfoEntity e : model.eventItems) {
            assertTrue(e.getTitle(), e.getEndDate() < System.currentTimeMillis());
        }
        assertTrue(texts(firstRow(list.getView())).contains(model.eventItems.get(0).getTitle()));
        int before = model.eventItems.size();
        boolean[] noMore = {false};
        model.uiEvents.noMoreDataEvent.observeForever(o -> noMore[0] = true);
        model.loadMoreCommand.execute();
        assertTrue(waitFor(() -> noMore[0]));
        assertEquals(before, model.eventItems.size());
        assertFalse(model.emptyState.get().isEnable());
    }

    @Test
    public void allListRowOpensTheEventPage() {
        EventListFragment list = EventListFragment.newInstance(EventFragment.EventState.All);
        AppCompatActivity activity = host(list);
        EventViewModel model = vm(list);
        assertTrue(waitFor(() -> !model.eventItems.isEmpty()));
        firstRow(list.getView()).performClick();
        Intent next = nextStarted(activity);
        assertEquals(CommWebViewActivity.class.getName(), next.getComponent().getClassName());
    }
}
