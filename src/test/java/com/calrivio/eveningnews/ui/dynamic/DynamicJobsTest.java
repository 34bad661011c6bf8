package com.calrivio.eveningnews.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.ui.video.MediaJobTestBase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 42-48 and 50: the dynamics map, themes, posts, publishing and managing own posts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicJobsTest extends MediaJobTestBase {

    private <T extends Activity> T open(Class<T> screen, Intent intent, String shot) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // the lists load after the refresh layout's delayed auto refresh
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        screenshot(activity, shot);
        return activity;
    }

    /** The map, where users enter this area; it takes the location fix the other screens reuse. */
    private DynamicMapActivity openMap() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        return open(DynamicMapActivity.class, new Intent(), "job42_dynamic_map");
    }

    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView()).toString();
    }

    /** The signed-in user's own posts, newest first, as the server holds them. */
    private List<DynamicEntity> myPosts(String userId) {
        return repository.getMyDynamic("", "", 0, 20, userId).blockingFirst().getData().getList();
    }

    @Test
    public void job42_mapShowsNearbyPostsAndHotThemes() throws Exception {
        DynamicMapActivity map = openMap();
        assertTrue(shown(map), shown(map).contains("#CityWalks"));
    }

    @Test
    public void job43_allThemesListsTheServersThemes() throws Exception {
        AllThemeActivity themes = open(AllThemeActivity.class, new Intent(), "job43_all_themes");
        assertTrue(shown(themes), shown(themes).contains("#CityWalks"));
    }

    @Test
    public void job44_themeDetailShowsTheThemesPosts() throws Exception {
        ThemeDetailActivity theme = open(ThemeDetailActivity.class,
                new Intent().putExtra("themeId", 1).putExtra("themeName", "#CityWalks"), "job44_theme_detail");
        assertTrue(shown(theme), shown(theme).contains("A long walk along the old wall today."));
    }

    @Test
    public void job45_postDetailShowsThePost() throws Exception {
        DynamicDetailActivity post = open(DynamicDetailActivity.class,
                new Intent().putExtra("dynamicId", "d001"), "job45_dynamic_detail");
        assertTrue(shown(post), shown(post).contains("A long walk along the old wall today."));
    }

    @Test
    public void job46_publishedPostReachesTheServer() throws Exception {
        String userId = login();
        openMap();
        PublishDynamicActivity publish = open(PublishDynamicActivity.class,
                new Intent().putExtra("themeTitle", "#CityWalks").putExtra("isModify", false), "job46_publish");
        PublishDynamicViewModel viewModel = publish.getViewModel();
        viewModel.contentText.set("#CityWalks posted by the dynamic test");
        viewModel.submitCommand.execute();
        idle();
        assertTrue(myPosts(userId).get(0).getContent().contains("posted by the dynamic test"));
    }

    @Test
    public void job46_publishWithoutTextSendsNothing() throws Exception {
        String userId = login();
        int before = myPosts(userId).size();
        openMap();
        PublishDynamicActivity publish = open(PublishDynamicActivity.class, new Intent(), "job46_publish_empty");
        publish.getViewModel().submitCommand.execute();
        idle();
        assertEquals(before, myPosts(userId).size());
    }

    @Test
    public void job47_chooseThemeListsThemesAndClosesOnAPick() throws Exception {
        ChooseThemeActivity choose = open(ChooseThemeActivity.class, new Intent(), "job47_choose_theme");
        assertTrue(shown(choose), shown(choose).contains("#CityWalks"));
        ChooseThemeViewModel viewModel = choose.getViewModel();
        viewModel.itemClickListener.onItemClick(viewModel.themeList.get(0));
        idle();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void job48_chooseLocationListsNearbyPlaces() throws Exception {
        openMap();
        ChooseLocationActivity choose = open(ChooseLocationActivity.class, new Intent(), "job48_choose_location");
        assertTrue(shown(choose), shown(choose).contains("市民中心"));
    }

    @Test
    public void job50_ownPostsCanBePinnedAndDeleted() {
        String userId = login();
        java.util.HashMap<String, Object> post = new java.util.HashMap<>();
        post.put("content", "to pin and delete");
        repository.publishDynamic(post).blockingFirst();
        List<DynamicEntity> mine = myPosts(userId);
        DynamicEntity pinned = mine.get(mine.size() - 1);
        repository.moveTopDynamic(pinned.getDynamicId()).blockingFirst();
        assertEquals(pinned.getDynamicId(), myPosts(userId).get(0).getDynamicId());
        repository.deleteDynamic(pinned.getDynamicId()).blockingFirst();
        for (DynamicEntity left : myPosts(userId)) {
            assertFalse(pinned.getDynamicId().equals(left.getDynamicId()));
        }
    }
}
