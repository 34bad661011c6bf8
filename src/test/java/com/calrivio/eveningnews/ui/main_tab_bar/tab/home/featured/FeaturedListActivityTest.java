package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailActivity;

import org.junit.Test;

/** Job 11: the featured list (精选榜) with the date, the morning column's news and a tap to read. */
public class FeaturedListActivityTest extends NewsTestBase {

    @Test
    public void showsTheDateAndTheMorningNewsAndOpensOne() throws Exception {
        FeaturedListActivity activity = start(FeaturedListActivity.class, null);
        FeaturedListViewModel model = new ViewModelProvider(activity).get(FeaturedListViewModel.class);
        assertTrue(until(() -> model.newsList.size() == 3));
        firstRow(activity.getWindow().getDecorView());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Morning brief: rain later today") && shown.contains(model.dateText.get()));
        screenshot(activity, "featured");
        model.newsClickListener.onClick(model.newsList.get(0));
        Intent next = nextStarted(activity);
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
