/*
 * Supplies a fixed position through the "stub.location" system property, then calls
 * BdLocationUtil.locate and waits for its callback. The test checks the coordinates, the city and
 * that the callback runs once. The property is cleared after each test.
 */
package com.calrivio.eveningnews.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.BDLocation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Location helper: a one-shot locate reports the device's position (a setting of the
 * location stand-in) with its city.
 */
@RunWith(RobolectricTestRunner.class)
public class BdLocationUtilTest {
    @After
    public void tearDown() {
        System.clearProperty("stub.location");
    }

    @Test
    public void aLocateReportsThePositionOnce() throws Exception {
        // Comma-separated values: latitude and longitude first, which the callback checks against
        // lat and lon, then the address fields, from which getCity must give 上海市.
        System.setProperty("stub.location", "31.230416,121.473701,上海市,上海市,黄浦区,南京东路,310101");
        BDLocation[] fix = new BDLocation[1];
        int[] calls = new int[1];
        BdLocationUtil.locate(RuntimeEnvironment.getApplication(), (lat, lon, location) -> {
            fix[0] = location;
            calls[0]++;
            assertEquals(31.230416, lat, 1e-6);
            assertEquals(121.473701, lon, 1e-6);
        });
        // The callback may be posted to the main looper, so each 50 ms wait also idles it, for up
        // to 30 rounds.
        for (int i = 0; i < 30 && fix[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(fix[0]);
        assertEquals("上海市", fix[0].getCity());
        // Waits and idles once more, so that a second delivery would be counted and fail the
        // single-call check.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
    }
}
