/*
 * Covers the dynamics area screen by screen against the backend. Each screen is built fully
 * through Robolectric, given four seconds of looper time so its delayed auto refresh can load the
 * lists, and saved as a screenshot. Checks read on-screen text, view models reached through the
 * activities, or the server itself through the repository, as myPosts does. The map screen is
 * opened first wherever a later screen reuses its location fix, and tests that write first call
 * the inherited login.
 */
package com.calrivio.eveningnews.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.ui.video.MediaTestBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.DynamicItemHeadBinding;
import unnamed.ThemeDetailItemBottomBinding;
import xyz.doikki.videoplayer.player.VideoView;

/** The dynamics map, themes, posts, publishing and managing own posts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicTest extends MediaTestBase {

    private <T extends Activity> T open(Class<T> screen, Intent intent, String shot) throws Exception {
        // setup takes the activity from create through resume, so the view model and lists are
        // bound before the clock moves.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // the lists load after the refresh layout's delayed auto refresh
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        screenshot(activity, shot);
        return activity;
    }

    /** The map, where users enter this area; it takes the location fix the other screens reuse. */
    private DynamicMapActivity openMap() throws Exception {
        // Fine location is granted up front so the map takes its fix without asking.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        return open(DynamicMapActivity.class, new Intent(), "dynamic_map");
    }

    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView()).toString();
    }

    /** The signed-in user's own posts, newest first, as the server holds them. */
    private List<DynamicEntity> myPosts(String userId) {
        // Reads the user's posts straight from the server, so checks see what was stored rather
        // than what a screen shows.
        return repository.getMyDynamic("", "", 0, 20, userId).blockingFirst().getData().getList();
    }

    @Test
    public void mapShowsNearbyPostsAndHotThemes() throws Exception {
        DynamicMapActivity map = openMap();
        // The message argument prints the whole screen text when the check fails.
        assertTrue(shown(map), shown(map).contains("#CityWalks"));
    }

    @Test
    public void aVideoPostsCommentsPageOnWithoutRepeats() throws Exception {
        login();
        // Eleven comments on post d003 are sent straight to the server, enough that the detail
        // needs loadMore to hold them all.
        for (int i = 0; i < 11; i++) {
            HashMap<String, Object> comment = new HashMap<>();
            comment.put("postId", "d003");
            comment.put("cmmContent", "paged comment " + i);
            comment.put("cmmType", "1");
            repository.sendDynamicComment(comment).blockingFirst();
        }
        DynamicDetailActivity post = open(DynamicDetailActivity.class,
                new Intent().putExtra("dynamicId", "d003"), "video_post_comments");
        // Fetches the next page; the checks below need all 11 comments present once each, so a
        // page added twice or lost fails.
        post.getViewModel().loadMoreCommand.execute();
        idle();
        java.util.Set<String> comments = new java.util.HashSet<>();
        int rows = 0;
        // itemList mixes row kinds and only comment rows are counted; the set beside the row count
        // tells duplicates apart from missing rows.
        for (Object row : post.getViewModel().itemList) {
            if (row instanceof unnamed.DynamicCommentItemViewModel) {
                rows++;
                comments.add(((unnamed.DynamicCommentItemViewModel) row).comment.get().getCmmContent());
            }
        }
        assertEquals(11, comments.size());
        assertEquals(11, rows);
    }

    @Test
    public void searchingPlacesWithoutTheLocationPermissionKeepsTheScreen() throws Exception {
        ChooseLocationActivity choose = open(ChooseLocationActivity.class, new Intent(), "choose_location_denied");
        ChooseLocationViewModel viewModel = choose.getViewModel();
        // Without the location permission or the map's fix, a keyword search must leave the
        // results empty and keep the screen open.
        viewModel.keyWord.set("书城");
        viewModel.searchCommand.execute();
        idle();
        assertTrue(viewModel.poiItems.isEmpty());
        assertFalse(choose.isFinishing());
    }

    @Test
    public void allThemesListsTheServersThemes() throws Exception {
        AllThemeActivity themes = open(AllThemeActivity.class, new Intent(), "all_themes");
        assertTrue(shown(themes), shown(themes).contains("#CityWalks"));
    }

    private ThemeDetailActivity openTheme(String shot) throws Exception {
        return open(ThemeDetailActivity.class,
                new Intent().putExtra("themeId", 1).putExtra("themeName", "#CityWalks"), shot);
    }

    /** The binding of that type in the first list row on the screen. */
    private static <B> B firstRow(View root, Class<B> type) {
        // DataBindingUtil.getBinding finds a binding only on a binding's root view, so the search
        // walks the tree depth first until a root of the wanted type turns up.
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        if (type.isInstance(binding)) {
            return type.cast(binding);
        }
        // The instanceof test sits in the loop condition, so a plain View ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            B found = firstRow(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the last visible text (a dialog's line lies above the screen's) that reads so. */
    private static void tap(Activity activity, String text) {
        View last = null;
        // Each shown match replaces the earlier one, so the loop ends holding the last match in
        // tree order.
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            last = v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown() ? v : last;
        }
        // A missing text fails the test with that text as the message.
        assertNotNull(text, last);
        last.performClick();
        idle();
    }

    @Test
    public void themeDetailShowsTheThemesPosts() throws Exception {
        ThemeDetailActivity theme = openTheme("theme_detail");
        assertTrue(shown(theme), shown(theme).contains("A long walk along the old wall today."));
        ThemeDetailItemBottomBinding row = firstRow(theme.getWindow().getDecorView(), ThemeDetailItemBottomBinding.class);
        DynamicEntity post = row.getViewModel().dynamicEntity.get();
        TextView like = row.likeText;
        like.performClick();
        idle();
        // The like count must rise by exactly one both on screen and on the server.
        assertEquals(String.valueOf(post.getLikeStatis() + 1), like.getText().toString());
        assertEquals(post.getLikeStatis() + 1, (int) repository.getDynamicDetail(post.getDynamicId()).blockingFirst().getData().getLikeStatis());
        like.performClick(); // a second tap is refused
        idle();
        // The refusal shows up as the latest toast.
        assertEquals("您已点赞", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInAndPublishWaitForTheTheme() throws Exception {
        // With a theme that has not loaded, neither signing in nor publishing may start a screen.
        ThemeDetailActivity theme = open(ThemeDetailActivity.class,
                new Intent().putExtra("themeId", 99).putExtra("themeName", "#Nowhere"), "theme_not_loaded");
        theme.getViewModel().clockInCommand.execute();
        theme.getViewModel().publishCommand.execute();
        assertNull(shadowOf(theme).getNextStartedActivity());
    }

    @Test
    public void postDetailShowsThePost() throws Exception {
        DynamicDetailActivity post = open(DynamicDetailActivity.class,
                new Intent().putExtra("dynamicId", "d001"), "dynamic_detail");
        assertTrue(shown(post), shown(post).contains("A long walk along the old wall today."));
    }

    @Test
    public void leavingAVideoPostScrolledToItsCommentsReleasesThePlayer() throws Exception {
        login();
        // Ten comments make the list long enough that scrolling to its end takes the video row off
        // screen.
        for (int i = 0; i < 10; i++) {
            HashMap<String, Object> comment = new HashMap<>();
            comment.put("postId", "d003");
            comment.put("cmmContent", "comment " + i);
            comment.put("cmmType", "1");
            repository.sendDynamicComment(comment).blockingFirst();
        }
        ActivityController<DynamicDetailActivity> post = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent().putExtra("dynamicId", "d003")).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        RecyclerView list = find(post.get().getWindow().getDecorView(), RecyclerView.class);
        // The player is found before scrolling; once its row is recycled it is no longer under the
        // list, as the null check shows.
        VideoView player = find(list, VideoView.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertNull(find(list, VideoView.class));
        // Destroying the screen after the player has left the list must still return it to
        // STATE_IDLE.
        post.pause().stop().destroy();
        assertEquals(VideoView.STATE_IDLE, player.getCurrentPlayState());
    }

    @Test
    public void publishedPostReachesTheServer() throws Exception {
        String userId = login();
        // The map is opened first so the publish screen has a location fix.
        openMap();
        PublishDynamicActivity publish = open(PublishDynamicActivity.class,
                new Intent().putExtra("themeTitle", "#CityWalks").putExtra("isModify", false), "publish");
        PublishDynamicViewModel viewModel = publish.getViewModel();
        // The text begins with the theme tag, and after submitting, the user's newest post on the
        // server must contain it.
        viewModel.contentText.set("#CityWalks posted by the dynamic test");
        viewModel.submitCommand.execute();
        idle();
        assertTrue(myPosts(userId).get(0).getContent().contains("posted by the dynamic test"));
    }

    @Test
    public void publishWithoutTextSendsNothing() throws Exception {
        String userId = login();
        // The server's post count is taken first, so the check shows an empty submit added
        // nothing.
        int before = myPosts(userId).size();
        openMap();
        PublishDynamicActivity publish = open(PublishDynamicActivity.class, new Intent(), "publish_empty");
        publish.getViewModel().submitCommand.execute();
        idle();
        assertEquals(before, myPosts(userId).size());
    }

    @Test
    public void chooseThemeListsThemesAndClosesOnAPick() throws Exception {
        ChooseThemeActivity choose = open(ChooseThemeActivity.class, new Intent(), "choose_theme");
        assertTrue(shown(choose), shown(choose).contains("#CityWalks"));
        ChooseThemeViewModel viewModel = choose.getViewModel();
        // Picking the first theme must close the chooser.
        viewModel.itemClickListener.onItemClick(viewModel.themeList.get(0));
        idle();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void chooseLocationListsNearbyPlaces() throws Exception {
        // Nearby places come from the location the map took, so the map opens first.
        openMap();
        ChooseLocationActivity choose = open(ChooseLocationActivity.class, new Intent(), "choose_location");
        assertTrue(shown(choose), shown(choose).contains("市民中心"));
    }

    @Test
    public void clearingTheSearchShowsTheNearbyPlacesAgain() throws Exception {
        openMap();
        ChooseLocationActivity choose = open(ChooseLocationActivity.class, new Intent(), "choose_location_search");
        ChooseLocationViewModel viewModel = choose.getViewModel();
        // A copy of the nearby list taken before searching, compared once the keyword is cleared.
        List<PoiInfo> nearby = new ArrayList<>(viewModel.poiItems);
        viewModel.keyWord.set("书城");
        viewModel.searchCommand.execute();
        idle();
        assertEquals(1, viewModel.poiItems.size());
        // Clearing the keyword must bring back the nearby list exactly, in the same order.
        viewModel.onKeywordChangeCommand.execute("");
        assertEquals(nearby, new ArrayList<>(viewModel.poiItems));
    }

    @Test
    public void ownPostsCanBePinnedUnpinnedAndDeletedWithTheirComments() throws Exception {
        String userId = login();
        HashMap<String, Object> post = new HashMap<>();
        post.put("content", "#CityWalks to pin and delete");
        // The post and its comment are created on the server directly, so the screens start from a
        // known post of the user's own.
        repository.publishDynamic(post).blockingFirst();
        String postId = myPosts(userId).get(0).getDynamicId();
        HashMap<String, Object> comment = new HashMap<>();
        comment.put("postId", postId);
        comment.put("cmmContent", "a comment to delete");
        comment.put("cmmType", "1");
        repository.sendDynamicComment(comment).blockingFirst();

        // The comment row of one's own comment deletes it, after the confirmation.
        DynamicDetailActivity detail = open(DynamicDetailActivity.class, new Intent().putExtra("dynamicId", postId), "own_comment");
        // The first tap hits the comment row's delete text and the second the confirmation's,
        // which tap finds as the last match.
        tap(detail, "删除");
        tap(detail, "删除");
        assertTrue(repository.getDynamicDetail(postId).blockingFirst().getData().getCommentVoList().isEmpty());

        // The newest post on the theme page is the new one; its menu pins it, then (the menu now
        // offering it) unpins it, then deletes it.
        ThemeDetailActivity theme = openTheme("own_post");
        // Each pass opens the menu from the post's head row and taps the action; after pinning,
        // the server's newest post must be top, and after unpinning it must not.
        for (String action : new String[] {"置顶动态", "取消置顶"}) {
            firstRow(theme.getWindow().getDecorView(), DynamicItemHeadBinding.class).trailingIcon.performClick();
            idle();
            tap(theme, action);
            idle();
            assertEquals("置顶动态".equals(action), myPosts(userId).get(0).getTop());
        }
        // The menu is opened once more for deletion, which is then confirmed in its dialog.
        firstRow(theme.getWindow().getDecorView(), DynamicItemHeadBinding.class).trailingIcon.performClick();
        idle();
        screenshot(theme, "own_post_menu");
        tap(theme, "删除动态");
        tap(theme, "删除");
        for (DynamicEntity left : myPosts(userId)) {
            assertFalse(postId.equals(left.getDynamicId()));
        }
        // The theme page's own list must also drop the post from its head.
        assertFalse(postId.equals(theme.getViewModel().dynamicList.get(0).getDynamicId()));
    }

    @Test
    public void themeHeadShowsTheHeatApartFromThePublishButton() throws Exception {
        ThemeDetailActivity theme = openTheme("theme_detail_head");
        View decor = theme.getWindow().getDecorView();
        ArrayList<View> heat = new ArrayList<>();
        // The heat text must appear exactly once and start nothing when tapped, while the publish
        // text, a separate view, opens the publish screen.
        decor.findViewsWithText(heat, "320", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(shown(theme), 1, heat.size());
        heat.get(0).performClick();
        idle();
        assertNull(shadowOf(theme).getNextStartedActivity());
        ArrayList<View> publish = new ArrayList<>();
        decor.findViewsWithText(publish, "发布动态", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(shown(theme), 1, publish.size());
        publish.get(0).performClick();
        idle();
        Intent next = shadowOf(theme).getNextStartedActivity();
        assertEquals(PublishDynamicActivity.class.getName(), next.getComponent().getClassName());
    }
}
