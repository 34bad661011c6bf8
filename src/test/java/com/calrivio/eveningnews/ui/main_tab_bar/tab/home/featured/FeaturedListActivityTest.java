/*
 * Checks the featured list: with a weather value supplied through the stub.weather system property
 * and fine location granted, it waits for three news rows. The screen must show the morning story,
 * the model's date text and both weather parts, and tapping a row must open the news detail
 * screen.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The featured list (精选榜) with the date, the weather, the morning column's news and a tap to read. */
public class FeaturedListActivityTest extends NewsTestBase {

    /**
     * Runs after each test, even a failed one, so the weather property never leaks into other
     * tests.
     */
    @After
    public void clearWeather() {
        System.clearProperty("stub.weather");
    }

    @Test
    public void showsTheDateWeatherAndTheMorningNewsAndOpensOne() throws Exception {
        // The value is split into the temperature, shown as "26°", and the text after the comma,
        // both asserted at 461.
        System.setProperty("stub.weather", "26,晴");
        // Granted before start() because the activity is created inside start().
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FeaturedListActivity activity = start(FeaturedListActivity.class, null);
        FeaturedListViewModel model = new ViewModelProvider(activity).get(FeaturedListViewModel.class);
        assertTrue(until(() -> model.newsList.size() == 3));
        firstRow(activity.getWindow().getDecorView());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Morning brief: rain later today") && shown.contains(model.dateText.get())
                && shown.contains("26°") && shown.contains("晴"));
        screenshot(activity, "featured");
        model.newsClickListener.onClick(model.newsList.get(0));
        Intent next = nextStarted(activity);
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
