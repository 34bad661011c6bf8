package com.calrivio.eveningnews.ui.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;

/** Job 83: the snapshot of an article, made from its detail page. */
public class SnapshotTest extends ScreenTestBase {

    @Test
    public void detailPageMakesASnapshotWithItsRecommendations() throws Exception {
        NewsDetailEntity story = repository.getNewsDetail("n001", true).blockingFirst().getData();
        Bundle extras = new Bundle();
        extras.putString("url", story.getNewsUrl());
        extras.putString("newsId", "n001");
        extras.putBoolean("isFirst", false);
        NewsDetailActivity detail = start(NewsDetailActivity.class, extras);
        // the page's load-finished callback (which a host without a web engine never makes) is
        // where the detail screen finds its web view once the body row is laid out
        assertTrue(waitFor(() -> detail.findViewById(com.ralronor.R.id.webView) != null));
        detail.getWebView();
        // a page body of some size stands in for the content a real web engine would render
        android.view.View page = detail.findViewById(com.ralronor.R.id.webView);
        page.setMinimumWidth(320);
        page.setMinimumHeight(480);
        detail.toShareSnapshot();
        Intent[] next = {null};
        assertTrue(waitFor(() -> (next[0] = Shadows.shadowOf(detail).getNextStartedActivity()) != null));
        assertEquals(SnapshotActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(next[0].getStringExtra("url"));

        SnapshotActivity snapshot = start(SnapshotActivity.class, next[0].getExtras());
        SnapshotViewModel model = new ViewModelProvider(snapshot).get(SnapshotViewModel.class);
        assertEquals(next[0].getStringExtra("url"), model.title.get());
        ArrayList<NewsDetailEntity> recommended = next[0].getParcelableArrayListExtra("recommendNewsList");
        if (recommended != null && !recommended.isEmpty()) {
            assertFalse(model.itemList.isEmpty());
        }
        screenshot(snapshot, "snapshot");
    }
}
