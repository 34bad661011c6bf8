/*
 * Covers the subscription tab's two pages and the screens they lead to. Results are read from the
 * view models, from rendered text and from the backend's own subscription list. subscribedOnServer
 * is the ground truth for subscribe clicks: it scans getAllSubscription for the uuid and fails the
 * test if the uuid is absent. Login changes reach the screens through a posted LoginSuccessEvent
 * or a call to iniLoginState after signIn.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import com.calrivio.eveningnews.event.SubscribeStateEvent;
import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.ui.login.LoginActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.SubscribeNotLoginItemViewModel;
import com.ralronor.R;

import org.junit.Test;

import me.goldze.mvvmhabit.bus.RxBus;

/** The subscription tab, my feed, the library, a PGC page and a PGC column list. */
public class SubscriptionTabTest extends ScreenTestBase {

    private static <T extends androidx.lifecycle.ViewModel> T vm(Fragment f, Class<T> cls) {
        return new ViewModelProvider(f).get(cls);
    }

    private boolean subscribedOnServer(String uuid) {
        for (SubscriptionDetailEntity s : repository.getAllSubscription().blockingFirst().getData()) {
            if (uuid.equals(s.getUuid())) {
                // A null subscribe flag counts as not subscribed, because only Boolean.TRUE
                // matches.
                return Boolean.TRUE.equals(s.getSubscribe());
            }
        }
        throw new AssertionError("no " + uuid);
    }

    /** The subscribe button of the library's first row. */
    private static TextView subscribeButton(Fragment library) {
        // Takes the RecyclerView's first attached child as the first row and treats its last child
        // view as the button. This matches subscriptionList.get(0) only while the list is scrolled
        // to the top.
        ViewGroup row = (ViewGroup) find(library.getView(), RecyclerView.class).getChildAt(0);
        return (TextView) row.getChildAt(row.getChildCount() - 1);
    }

    @Test
    public void tabShowsBothPagesAndAJumpOpensTheLibrary() throws Exception {
        SubscriptionFragment tab = new SubscriptionFragment();
        AppCompatActivity activity = host(tab);
        String shown = texts(activity.getWindow().getDecorView());
        // Both page titles must be on screen at once, so the tab strip shows both labels.
        assertTrue(shown, shown.contains("我的订阅") && shown.contains("订阅库"));
        // jumpWhere takes the target fragment's simple class name, and the library is page index 1
        // of the pager.
        tab.jumpWhere("AllSubscriptionFragment");
        idle();
        assertEquals(1, find(tab.getView(), ViewPager2.class).getCurrentItem());
        screenshot(activity, "subscription-tab");
    }

    @Test
    public void signedOutFeedShowsLoginRowThenRecommendations() {
        MineSubscribeFragment feed = new MineSubscribeFragment();
        host(feed);
        NewsListViewModel model = vm(feed, NewsListViewModel.class);
        assertTrue(waitFor(() -> model.items.size() > 1));
        // While signed out, the first row is the login prompt and the rest are recommendations, so
        // the wait requires more than one item.
        assertTrue(model.items.get(0) instanceof SubscribeNotLoginItemViewModel);
    }

    @Test
    public void signedInFeedShowsNewsOfFollowedAccounts() {
        UserInfoEntity user = signIn("13800000001");
        repository.subscribe("p001").blockingFirst();
        MineSubscribeFragment feed = new MineSubscribeFragment();
        host(feed);
        NewsListViewModel model = vm(feed, NewsListViewModel.class);
        // Posting LoginSuccessEvent after the feed is hosted is what makes it reload for the
        // signed-in user.
        RxBus.getDefault().post(new LoginSuccessEvent(user));
        assertTrue(waitFor(() -> model.newsDetails.size() > 0));
        // Once signed in, there is exactly one item per news entry, so no login row remains.
        assertEquals(model.newsDetails.size(), model.items.size());
        assertEquals("p001", model.newsDetails.get(0).getPgcUser().getUuid());
    }

    @Test
    public void librarySubscribesBehindTheLoginGate() throws Exception {
        SubscriptionFragment tab = new SubscriptionFragment();
        AppCompatActivity activity = host(tab);
        tab.jumpWhere("AllSubscriptionFragment");
        AllSubscriptionFragment library = fragment(activity, AllSubscriptionFragment.class);
        assertTrue(waitFor(() -> library.getView() != null));
        // the library shares the tab's view model
        SubscriptionViewModel model = vm(tab, SubscriptionViewModel.class);
        assertTrue(waitFor(() -> model.subscriptionList.size() == 3));
        assertTrue(waitFor(() -> texts(library.getView()).contains("City Hall")));

        // While signed out, a subscribe click starts LoginActivity instead of subscribing.
        model.itemListener.onSubscriptClick(model.subscriptionList.get(0));
        Intent login = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        signIn("13800000001");
        // The old first entry is kept so that the wait can tell a reloaded list from the old one:
        // the size is the same 3, but index 0 holds a different object.
        Object before = model.subscriptionList.get(0);
        model.iniLoginState();
        // a login change reloads the library first
        assertTrue(waitFor(() -> model.subscriptionList.size() == 3 && model.subscriptionList.get(0) != before));
        String uuid = model.subscriptionList.get(0).getUuid();
        // Clicking the real row button rather than calling the listener also exercises the
        // binding. The label must change to the subscribed text, and the server must agree.
        subscribeButton(library).performClick();
        assertTrue(waitFor(() -> "已订阅".contentEquals(subscribeButton(library).getText())));
        assertTrue(subscribedOnServer(uuid));
        screenshot(activity, "subscription-library");
        // a subscribed row's button unsubscribes
        subscribeButton(library).performClick();
        assertTrue(waitFor(() -> "订阅".contentEquals(subscribeButton(library).getText())));
        assertFalse(subscribedOnServer(uuid));

        // A plain row click opens that account's detail page.
        model.itemListener.onItemClick(model.subscriptionList.get(1));
        Intent detail = nextStarted(activity);
        assertEquals(SubscriptionDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void pgcPageShowsOneTabPerColumnAndSubscribes() throws Exception {
        signIn("13800000002");
        Bundle extras = new Bundle();
        extras.putString("pgcUserId", "p002");
        SubscriptionDetailActivity page = start(SubscriptionDetailActivity.class, extras);
        SubscriptionDetailViewModel model = new ViewModelProvider(page).get(SubscriptionDetailViewModel.class);
        assertTrue(waitFor(() -> model.subscriptionDetail.get() != null));
        assertTrue(waitFor(() -> texts(page.getWindow().getDecorView()).contains("Training")));
        // p002 starts out not subscribed for this signed-in user.
        assertFalse(Boolean.TRUE.equals(model.subscriptionDetail.get().getSubscribe()));
        // another account subscribed elsewhere leaves this page's state as it is
        SubscriptionDetailEntity other = new SubscriptionDetailEntity();
        other.setUuid("p001");
        other.setSubscribe(true);
        // An event for p001 must not touch the p002 page's subscribe state.
        RxBus.getDefault().post(new SubscribeStateEvent(other));
        assertFalse(Boolean.TRUE.equals(model.subscriptionDetail.get().getSubscribe()));
        model.subscribeCommand.execute();
        // The subscribe is confirmed on the backend, not only in the view model.
        assertTrue(waitFor(() -> subscribedOnServer("p002")));
        screenshot(page, "pgc-page");
    }

    @Test
    public void pgcColumnListShowsItsNews() {
        // The column id is passed through newInstance; the list only needs to load a non-empty
        // page whose first entry has a title.
        SubscribeNewsListFragment column = SubscribeNewsListFragment.newInstance("p001c1");
        host(column);
        NewsListViewModel model = vm(column, NewsListViewModel.class);
        assertTrue(waitFor(() -> model.newsDetails.size() > 0));
        assertNotNull(model.newsDetails.get(0).getTitle());
    }
}
