/*
 * Exercises channel management together with the home tabs and the server's subscriptions. open
 * passes the locally stored column list under the "channle" key. subscribedOnServer re-reads all
 * subscriptions from the backend, so assertions see server state rather than the screen's. The
 * first test edits channels while a hosted home fragment is alive, to show that its tabs follow
 * the new selection. The second shows that subscribing while signed out starts the login screen,
 * and that after signing in the same click reaches the server.
 */
package com.calrivio.eveningnews.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.ui.login.LoginActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexFragment;
import com.ralronor.R;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;

import unnamed.ColumnRepository;

/** Channel management (edit my channels, the home tabs follow) and its subscription list. */
public class ChannelManagementTest extends NewsTestBase {

    @After
    public void forgetHome() {
        // IndexFragment keeps a static reference to itself; clearing it keeps one test's home page
        // out of the next.
        IndexFragment.indexFragment = null;
    }

    private ChannelManagementActivity open() {
        Bundle extras = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList accepts only that type.
        extras.putParcelableArrayList("channle", new ArrayList<ColumnEntity>(ColumnRepository.queryColumnList()));
        return start(ChannelManagementActivity.class, extras);
    }

    private boolean subscribedOnServer(String uuid) {
        // blockingFirst makes the server call synchronous, so each poll of this helper sees fresh
        // server state.
        for (SubscriptionDetailEntity s : repository.getAllSubscription().blockingFirst().getData()) {
            if (uuid.equals(s.getUuid())) {
                return Boolean.TRUE.equals(s.getSubscribe());
            }
        }
        // An unknown uuid fails the test rather than reading as not subscribed.
        throw new AssertionError("no " + uuid);
    }

    @Test
    public void aRemovedChannelLeavesTheHomeTabs() throws Exception {
        AppCompatActivity home = host(IndexFragment.newInstance());
        assertTrue(until(() -> texts(home.findViewById(R.id.tabs)).contains("Tech")));
        ChannelManagementActivity activity = open();
        screenshot(activity, "channels");
        View editor = activity.getSupportFragmentManager().findFragmentById(R.id.content_view).getView();
        // Enter edit mode, tap Tech to remove it, then confirm; clicking through the on-screen
        // texts keeps a user's order.
        clickText(editor, "编辑");
        clickText(editor, "Tech");
        clickText(editor, "完成");
        // After confirming, the repository's channel-adjust flag must be set, and the selectable
        // list must no longer hold Tech.
        assertTrue(repository.getChannelAdjust());
        for (ColumnEntity column : ColumnRepository.queryColumnListForSelect()) {
            assertFalse(column.getName(), "Tech".equals(column.getName()));
        }
        until(() -> !texts(home.findViewById(R.id.tabs)).contains("Tech"));
        // The exact remaining tabs, one per line as texts joins them, pin down both which tabs
        // stay and their order.
        assertEquals("Focus\nCity\nCulture\nSports\n", texts(home.findViewById(R.id.tabs)));
    }

    @Test
    public void subscribingFromTheListNeedsALogin() {
        ChannelManagementActivity activity = open();
        ChannelManagementModel model = new ViewModelProvider(activity).get(ChannelManagementModel.class);
        assertTrue(until(() -> model.subscriptionList.size() > 0));
        model.itemListener.onSubscriptClick(model.subscriptionList.get(0));
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        signIn("13800000002");
        ChannelManagementActivity signedIn = open();
        ChannelManagementModel model2 = new ViewModelProvider(signedIn).get(ChannelManagementModel.class);
        assertTrue(until(() -> model2.subscriptionList.size() > 0));
        SubscriptionDetailEntity first = model2.subscriptionList.get(0);
        // Precondition: the user does not hold this subscription yet, so a later true value can
        // only come from the click.
        assertFalse(subscribedOnServer(first.getUuid()));
        model2.itemListener.onSubscriptClick(first);
        assertTrue(until(() -> subscribedOnServer(first.getUuid())));
    }
}
