/*
 * Checks the events tab through hosted fragments, each read back through its own EventViewModel.
 * The top-level fragment must show four state tabs backed by a four-page pager. A state page feeds
 * a carousel whose more button opens a web page for the first event. The list fragments keep only
 * events whose begin or end date fits their state against the current time, and they stop paging
 * when the backend signals no more data. A data-bound text row must switch between three labels as
 * its item's dates change.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.entity.UrlInfoEntity;
import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.databinding.EventListTextItemLayoutBinding;
import com.calrivio.eveningnews.web.CommWebViewActivity;
import com.ralronor.R;

import org.junit.Test;

/** The events tab, its carousel pages, its paged lists and opening an event. */
public class EventTabTest extends ScreenTestBase {

    /**
     * ViewModelProvider scoped to the fragment returns the instance already held in that
     * fragment's ViewModelStore, creating one only if none exists, so the assertions read the same
     * model the screen filled.
     */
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
        // One pager page per tab label checked above, so the two counts must move together.
        assertEquals(4, pager.getAdapter().getItemCount());
        screenshot(activity, "event-tab");
    }

    @Test
    public void carouselShowsOngoingEventsAndOpensTheCardShown() {
        EventPageFragment page = EventPageFragment.newInstance(EventFragment.EventState.During);
        AppCompatActivity activity = host(page);
        ViewPager2 pager = page.getView().findViewById(R.id.viewPager);
        // The adapter may be attached or filled only after loading finishes, so the count is read
        // after the wait and not straight after hosting.
        assertTrue(waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0));
        // the seed's ongoing events: e001 and e002 (started before today, ending after)
        assertEquals(2, pager.getAdapter().getItemCount());
        // Every carousel item must already have begun by the current time.
        assertTrue(vm(page).eventItems.stream().allMatch(e -> e.getBeginDate() <= System.currentTimeMillis()));

        page.getView().findViewById(R.id.more_btn).performClick();
        Intent next = nextStarted(activity);
        assertEquals(CommWebViewActivity.class.getName(), next.getComponent().getClassName());
        UrlInfoEntity info = next.getParcelableExtra("urlInfo");
        // The URL must carry the uuid of item 0, the card at the carousel's starting position.
        assertTrue(info.getUrl(), info.getUrl().contains(vm(page).eventItems.get(0).getUuid()));
    }

    @Test
    public void upcomingPageListsOnlyEventsNotStarted() {
        EventPageFragment page = EventPageFragment.newInstance(EventFragment.EventState.Before);
        host(page);
        EventViewModel model = vm(page);
        assertTrue(waitFor(() -> !model.eventItems.isEmpty()));
        for (EventInfoEntity e : model.eventItems) {
            // The comparison is strict, so an event starting at this exact millisecond would fail.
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
            // Strict as well: an ended event's end date must lie before now.
            assertTrue(e.getTitle(), e.getEndDate() < System.currentTimeMillis());
        }
        // The first row's text must match item 0, so row order follows the model's list order.
        assertTrue(texts(firstRow(list.getView())).contains(model.eventItems.get(0).getTitle()));
        int before = model.eventItems.size();
        // A one-element array lets the observer lambda write the flag, since captured locals must
        // be effectively final.
        boolean[] noMore = {false};
        // observeForever needs no lifecycle owner, so the flag is set whenever the event fires,
        // whatever state the fragment is in.
        model.uiEvents.noMoreDataEvent.observeForever(o -> noMore[0] = true);
        model.loadMoreCommand.execute();
        assertTrue(waitFor(() -> noMore[0]));
        // The extra page added nothing, and 90 checks that reaching the end does not switch on the
        // empty state while rows are shown.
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

    @Test
    public void aTextRowShowsOnlyTheLabelOfItsOwnState() {
        AppCompatActivity activity = host(new EventFragment());
        // Inflated with no parent and no attach, so the binding stands alone; the hosted activity
        // only supplies the inflater.
        EventListTextItemLayoutBinding row = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.event_list_text_item_layout, null, false);
        long now = System.currentTimeMillis();
        EventInfoEntity ongoing = new EventInfoEntity();
        ongoing.setTitle("Ongoing walk");
        // 86_400_000 ms is one day, so this event began a day ago and ends a day from now.
        ongoing.setBeginDate(now - 86_400_000L);
        ongoing.setEndDate(now + 86_400_000L);
        EventInfoEntity ended = new EventInfoEntity();
        ended.setTitle("Ended walk");
        // Both dates lie in the past, from two days ago to one day ago, which makes the item an
        // ended event.
        ended.setBeginDate(now - 2 * 86_400_000L);
        ended.setEndDate(now - 86_400_000L);
        // the row's labels, in layout order: ended, not started, ongoing
        ViewGroup root = (ViewGroup) row.getRoot();
        row.setItem(ongoing);
        // executePendingBindings applies the new item at once; without it the visibilities would
        // still show the previous binding.
        row.executePendingBindings();
        assertEquals(View.GONE, root.getChildAt(1).getVisibility());
        assertEquals(View.GONE, root.getChildAt(2).getVisibility());
        assertEquals(View.VISIBLE, root.getChildAt(3).getVisibility());
        // Rebinding the same row checks that the binding hides labels as well as showing them: the
        // ongoing label must go back to GONE.
        row.setItem(ended);
        row.executePendingBindings();
        assertEquals(View.VISIBLE, root.getChildAt(1).getVisibility());
        assertEquals(View.GONE, root.getChildAt(2).getVisibility());
        assertEquals(View.GONE, root.getChildAt(3).getVisibility());
    }
}
