/*
 * Runs BaseUploadViewModel against an in-process NewsBackendServer, whose address goes into the
 * RetrofitClient base-URL property before each test and is removed after it. The view model is
 * subclassed so that referenceUploadData only records the URLs it receives, which turns the end of
 * an upload into a list the test can watch. Each test polls that list, or a publish result, while
 * draining the main looper so that posted callbacks run. A third test points the base URL at a
 * local server that answers with HTML and checks that TXUGCPublish reports ERR_UPLOAD.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.NewsBackendServer;

import com.calrivio.eveningnews.utils.videoupload.TXUGCPublish;
import com.calrivio.eveningnews.utils.videoupload.TXUGCPublishTypeDef;
import com.luck.picture.lib.entity.LocalMedia;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.RepositoryProvider;
import unnamed.RetrofitClient;

/**
 * Media upload: with the temporary keys from the backend, the selected picture goes to
 * the storage service (Tencent COS, or Huawei OBS when TX2HW is on) and comes back as a URL that
 * serves the same bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaUploadTest {
    private final List<String> uploaded = new ArrayList<>();
    private BaseUploadViewModel viewModel;
    private byte[] picture;

    @Before
    public void setUp() throws Exception {
        // The address returned by the backend becomes the base URL that the repository's client
        // uses.
        System.setProperty(RetrofitClient.BASE_URL_SETTING, NewsBackendServer.start(0));
        viewModel = new BaseUploadViewModel(RuntimeEnvironment.getApplication(), RepositoryProvider.provideNewsRepository()) {
            @Override
            public void referenceUploadData(List<String> urls, String cosType, String key, int type) {
                uploaded.addAll(urls);
            }
        };
        File file = File.createTempFile("tip", ".png");
        // The PNG signature prefix followed by 1 to 4 is enough for the served bytes to be
        // compared exactly with what was written.
        picture = new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(file.toPath(), picture);
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        // This single selected item is what both key paths upload.
        viewModel.selectedMedia.add(media);
    }

    @After
    public void tearDown() {
        NewsBackendServer.stop();
        System.clearProperty(RetrofitClient.BASE_URL_SETTING);
    }

    private void assertServedBack() throws Exception {
        // Polls up to 60 rounds of 100 ms, about 6 seconds, and idles the main looper on each
        // round so that callbacks posted there can run.
        for (int i = 0; i < 60 && uploaded.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one URL is expected because one picture was selected, and the bytes fetched from
        // it must equal the bytes written.
        assertEquals(1, uploaded.size());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = new URL(uploaded.get(0)).openStream()) {
            in.transferTo(body);
        }
        assertArrayEquals(picture, body.toByteArray());
    }

    @Test
    public void aPictureGoesToCosAndIsServedFromItsUrl() throws Exception {
        viewModel.getTencentcosTemporaryKey();
        assertServedBack();
    }

    @Test
    public void onTheHuaweiPathItGoesToObsAndIsServedFromTheDomain() throws Exception {
        viewModel.getHuaWeiTemporaryKey();
        assertServedBack();
    }

    @Test
    public void aStorageAnswerThatIsNotJsonIsReportedAsAFailedUpload() throws Exception {
        // Binds to loopback on a free port. Every path reads the request fully and then answers
        // 200 with an HTML body.
        HttpServer storage = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        storage.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] page = "<html>ok</html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        storage.start();
        // The backend's base URL is saved here and restored in finally, so tearDown still works
        // after the test swaps in this server.
        String base = System.getProperty(RetrofitClient.BASE_URL_SETTING);
        System.setProperty(RetrofitClient.BASE_URL_SETTING, "http://127.0.0.1:" + storage.getAddress().getPort() + "/");
        try {
            // A one-element array lets the anonymous listener store the result.
            final TXUGCPublishTypeDef.TXMediaPublishResult[] outcome = new TXUGCPublishTypeDef.TXMediaPublishResult[1];
            TXUGCPublish publisher = new TXUGCPublish(RuntimeEnvironment.getApplication(), "independence_android");
            publisher.setListener(new TXUGCPublishTypeDef.ITXMediaPublishListener() {
                @Override
                public void onMediaPublishProgress(long uploadBytes, long totalBytes) {
                }

                @Override
                public void onMediaPublishComplete(TXUGCPublishTypeDef.TXMediaPublishResult result) {
                    outcome[0] = result;
                }
            });
            TXUGCPublishTypeDef.TXMediaPublishParam param = new TXUGCPublishTypeDef.TXMediaPublishParam();
            param.signature = "signature";
            param.mediaPath = viewModel.selectedMedia.get(0).getRealPath();
            // OK only means the request was accepted; the failure arrives later through
            // onMediaPublishComplete.
            assertEquals(TXUGCPublish.OK, publisher.publishMedia(param));
            for (int i = 0; i < 60 && outcome[0] == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(outcome[0]);
            // A 200 reply whose body is not JSON still ends as a failed upload, with a description
            // set.
            assertEquals(TXUGCPublish.ERR_UPLOAD, outcome[0].retCode);
            assertNotNull(outcome[0].descMsg);
        } finally {
            System.setProperty(RetrofitClient.BASE_URL_SETTING, base);
            storage.stop(0);
        }
    }
}
