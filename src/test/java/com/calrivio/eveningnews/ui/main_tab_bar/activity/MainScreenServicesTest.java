/*
 * Starts MainActivity under Robolectric against a backend server that each test launches from an
 * edited copy of the seed directory. It checks what the screen does without input: the front-page
 * popup ad and its click report, the update dialog, downloading a skin archive, feature flags
 * fetched on resume, and task points. setUp copies the seed to a temp directory, rewrites
 * config.json and starts the server. It then points RetrofitClient at the server through a system
 * property and takes a repository; tearDown undoes each of these. waitFor mixes real sleeps with
 * main-looper idling because network replies arrive off the main thread.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.NewsBackendServer;

import com.blankj.utilcode.util.SPUtils;
import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.entity.SkinConfigEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.dynamic.DynamicMapActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexFragment;
import com.calrivio.eveningnews.web.CommWebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralronor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import androidx.databinding.DataBindingUtil;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.EveningNewsRepository;
import unnamed.FragmentIndexBinding2;
import unnamed.RepositoryProvider;
import unnamed.RetrofitClient;
import unnamed.TaskFinishEvent;
import unnamed.UserManager;

/**
 * What the main screen does on its own at start: the popup ad, the update offer,
 * the remote skin, the feature flags and points for a finished task.
 * The backend runs on a copy of the seed whose config offers an ad, an update and a skin.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenServicesTest {
    /**
     * Set by start(); tearDown only takes down the activity it holds, so a test that restarts
     * MainActivity destroys the earlier one itself.
     */
    private ActivityController<MainActivity> controller;
    private EveningNewsRepository repository;
    /**
     * URL returned by the server, used both for RetrofitClient and for direct HTTP calls such as
     * the skin upload.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        // Each test edits its own temp copy, so changes to config.json never reach the shared
        // seed.
        Path seed = Files.createTempDirectory("seed");
        for (Path f : Files.newDirectoryStream(Paths.get(findSeed()))) {
            Files.copy(f, seed.resolve(f.getFileName()));
        }
        JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(seed.resolve("config.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // The popup is a deepCopy of the first ad, so changing its type and jump URL leaves the
        // original entry intact; it is then appended as an extra ad.
        JsonObject popup = config.getAsJsonArray("ads").get(0).deepCopy().getAsJsonObject();
        popup.addProperty("typeCode", "popup_frontpage");
        popup.getAsJsonArray("adItems").get(0).getAsJsonObject().addProperty("jumpUrl", "/h5/news/n006.html");
        config.getAsJsonArray("ads").add(popup);
        JsonObject update = config.getAsJsonObject("update");
        update.addProperty("build", "999");
        update.addProperty("version", "9.9.9");
        update.addProperty("path", "/files/app.apk");
        update.addProperty("note", "A newer evening edition");
        long now = System.currentTimeMillis();
        // The skin window runs from one hour before now (3,600,000 ms) to one day after
        // (86,400,000 ms), so it is current while the test runs.
        config.add("skin", JsonParser.parseString("{\"skinAndroid\":\"/files/skin.zip\",\"grayStatus\":0,\"skinStartTime\":"
                + (now - 3600000) + ",\"skinEndTime\":" + (now + 86400000) + "}"));
        // Only the TX2HW entry's value is switched to true; every other appConfig entry keeps its
        // seed value.
        for (com.google.gson.JsonElement e : config.getAsJsonArray("appConfig")) {
            if ("TX2HW".equals(e.getAsJsonObject().get("configKey").getAsString())) {
                e.getAsJsonObject().addProperty("configValue", "true");
            }
        }
        Files.write(seed.resolve("config.json"), config.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.seed", seed.toString());
        base = NewsBackendServer.start(0);
        // The base URL is known only once start returns it, so this setting has to come after the
        // server is up.
        System.setProperty(RetrofitClient.BASE_URL_SETTING, base);
        repository = RepositoryProvider.provideNewsRepository();
    }

    /**
     * Walks up from the working directory until a stubs/backend/seed directory exists, so the seed
     * is found from any subdirectory; if none exists, getParent reaches null and the loop throws a
     * NullPointerException.
     */
    private static String findSeed() {
        Path p = Paths.get("").toAbsolutePath();
        while (!Files.isDirectory(p.resolve("stubs/backend/seed"))) {
            p = p.getParent();
        }
        return p.resolve("stubs/backend/seed").toString();
    }

    @After
    public void tearDown() {
        // controller is null when the test never started the activity; otherwise pause, stop and
        // destroy run in lifecycle order.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // UserManager is a singleton, so without this logout the session from the points test
        // would carry into the next test.
        UserManager.getInstance().logout();
        NewsBackendServer.stop();
        System.clearProperty(RetrofitClient.BASE_URL_SETTING);
        System.clearProperty("backend.seed");
    }

    private MainActivity start() {
        // setup() drives the activity through create, start and resume, so the returned activity
        // is already resumed.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        return controller.get();
    }

    /**
     * Runs up to 60 rounds of a 100 ms real sleep plus 200 ms of looper time: the sleep lets
     * background threads answer, the idle runs what they posted. It asserts at the end, so a
     * timeout fails after about 6 s of real time.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theHomePopupAdShowsOnceAndItsClickOpensThePageAndIsReported() throws Exception {
        // Saving the fetched ads before start gives the main screen the popup entry added in
        // setUp.
        repository.saveAdInfo(repository.getAllAd().blockingFirst().getData());
        MainActivity main = start();
        // Three seconds of looper time let delayed work posted during startup run before the popup
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        assertTrue(main.getViewModel().getAdAlertState("popup_frontpage"));
        View image = main.getWindow().getDecorView().findViewById(R.id.image_iv);
        assertNotNull(image);
        com.calrivio.eveningnews.ui.ScreenTestBase.screenshot(main.getWindow().getDecorView(), "popup_ad");
        image.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = null;
        // Drains every started intent and keeps the last CommWebViewActivity one, since the click
        // can start other activities too.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            page = CommWebViewActivity.class.getName().equals(i.getComponent().getClassName()) ? i : page;
        }
        assertNotNull(page);
        assertTrue(page.<com.calrivio.eveningnews.entity.UrlInfoEntity>getParcelableExtra("urlInfo").getUrl().endsWith("/h5/news/n006.html"));
        // The click report reaches the server asynchronously, so the test polls the server's
        // recorded ad count.
        waitFor(() -> adRecords() > 0);
    }

    @SuppressWarnings("unchecked")
    private static int adRecords() {
        try {
            java.lang.reflect.Field store = NewsBackendServer.class.getDeclaredField("store");
            store.setAccessible(true);
            java.lang.reflect.Field records = NewsBackendServer.class.getDeclaredField("adRecords");
            records.setAccessible(true);
            return ((java.util.List<Object>) records.get(store.get(null))).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aNewerBuildIsOfferedAsAnUpdate() throws Exception {
        start();
        // The dialog appears only after the update check answers, hence the wait.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(String.valueOf(shadowOf(dialog).getMessage()).contains("A newer evening edition"));
    }

    @Test
    public void theRemoteSkinIsDownloadedUnzippedAndKept() throws Exception {
        // Builds an in-memory zip with a single skin_file/skin.json entry that names tab_bg.png.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("skin_file/skin.json"));
            out.write("{\"tabBgImage\":\"tab_bg.png\"}".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // Uploads the archive with PUT to the same files/skin.zip path the skin config in setUp
        // names, so the app downloads exactly this zip; a 200 confirms it is stored before start.
        HttpURLConnection put = (HttpURLConnection) new URL(base + "files/skin.zip").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(zip.toByteArray());
        }
        assertEquals(200, put.getResponseCode());

        start();
        waitFor(() -> repository.getLocalSkinConfig() != null);
        SkinConfigEntity skin = repository.getLocalSkinConfig();
        assertTrue(skin.needChange());
        // The tab background name comes from the unzipped skin.json, which shows the archive was
        // both extracted and parsed.
        assertEquals("tab_bg.png", skin.getSkinConfigJsonFileEntity().getTabBgImage());
    }

    @Test
    public void resumingAfterTheFlagFetchesTheFeatureFlags() throws Exception {
        // The stored isTX2HW flag starts false and a_4 starts true; the fetch on resume is
        // expected to store true and clear a_4.
        SPUtils.getInstance().put("isTX2HW", false);
        BaseApplication.getInstance().a_4 = true;
        start();
        waitFor(() -> SPUtils.getInstance().getBoolean("isTX2HW"));
        assertEquals(4, repository.getAppConfigCache().size());
        assertTrue(!BaseApplication.getInstance().a_4);
        // szplus_dongtai=true: the home tab shows the map button, on the flags' arrival and when it starts
        waitFor(() -> mapButton().getVisibility() == View.VISIBLE);
        // Destroyed by hand because start() replaces controller, and the new activity must show
        // the button from the flags alone, before any later fetch.
        controller.pause().stop().destroy();
        MainActivity main = start();
        assertEquals(View.VISIBLE, mapButton().getVisibility());
        mapButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DynamicMapActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static View mapButton() {
        // Reads the button through the data binding of the view of the fragment held in
        // IndexFragment.indexFragment, so it reflects the fragment most recently stored there.
        return DataBindingUtil.<FragmentIndexBinding2>getBinding(IndexFragment.indexFragment.getView()).loadingAnimation;
    }

    @Test
    public void aFinishedTaskEarnsItsPoints() throws Exception {
        // Signs in through the repository before start: the OAuth data and user info are stored,
        // so the main screen has a signed-in user whose uuid keys the score.
        OauthInfoEntity oauth = repository.login("13800000002", "123456", "", "YOUR_APP_ID").blockingFirst().getData();
        repository.saveOauthInfo(oauth);
        UserManager.getInstance().saveUserInfo(repository.getUserInfo().blockingFirst().getData());
        String uid = UserManager.getInstance().getUserInfo().getUuid();
        start();

        // A finished comment task on news n001 is posted on the bus the main screen listens to.
        RxBus.getDefault().post(new TaskFinishEvent(TaskEnum.commentTask, "n001"));
        waitFor(() -> {
            // The total is fetched from the server on every poll; a null total counts as not yet
            // awarded.
            Integer total = repository.getUserScoreInfo(uid).blockingFirst().getData().getTotalScore();
            return total != null && total > 0;
        });
    }
}
