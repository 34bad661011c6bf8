/*
 * Uploads a 64 KiB clip to a local backend over HTTP PUT, then asks PreloadManager to preload that
 * URL. It polls getPlayUrl until the manager hands back something other than the network address,
 * and checks that this is a file holding the same bytes. The server listens on a free port and is
 * stopped after each test.
 */
package com.calrivio.eveningnews.ui.video.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.NewsBackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Video playback infrastructure: a list row's video is preloaded into the cache, and
 * the player is then given the cached file instead of the network address.
 */
@RunWith(RobolectricTestRunner.class)
public class PreloadManagerTest {
    @After
    public void tearDown() {
        NewsBackendServer.stop();
    }

    @Test
    public void aPreloadedVideoPlaysFromTheCache() throws Exception {
        String base = NewsBackendServer.start(0);
        byte[] clip = new byte[64 * 1024];
        // The cast wraps each index mod 256, so the clip repeats 0..255. A truncated or shifted
        // copy fails the byte comparison.
        for (int i = 0; i < clip.length; i++) {
            clip[i] = (byte) i;
        }
        HttpURLConnection put = (HttpURLConnection) new URL(base + "files/clip.mp4").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(clip);
        }
        assertEquals(200, put.getResponseCode());

        String url = base + "files/clip.mp4";
        PreloadManager preload = PreloadManager.getInstance(RuntimeEnvironment.getApplication());
        // Before any preload, getPlayUrl returns the network URL unchanged.
        assertEquals(url, preload.getPlayUrl(url));
        preload.addPreloadTask(url, 0);
        // Polls for at most 50 × 100 ms = 5 s, and stops as soon as a cached path comes back.
        for (int i = 0; i < 50 && preload.getPlayUrl(url).equals(url); i++) {
            Thread.sleep(100);
        }
        File cached = new File(preload.getPlayUrl(url));
        assertTrue(cached.isFile());
        assertArrayEquals(clip, Files.readAllBytes(cached.toPath()));
    }
}
