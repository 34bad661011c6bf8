/*
 * Starts each screen reachable from the mine tab with the extras it reads, then waits on its view
 * model or rendered text and checks server-side effects through repository calls. Data is prepared
 * with the same repository, sometimes while signed in as another account, so the screen under test
 * sees content made by a different user. The pinning, edit and delete tests work on the signed-in
 * user's own lists, where showDelete is set.
 */
package com.calrivio.eveningnews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.NewsCollectEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.ImagePreviewActivity;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.MyUGCVideoFragment;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.MyUGCVideoViewModel;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalDynamicOrVideoActivity;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalDynamicOrVideoViewModel;
import com.calrivio.eveningnews.ui.mine.notification.CommentNotificationFragment;
import com.calrivio.eveningnews.ui.mine.notification.NotificationActivity;
import com.calrivio.eveningnews.ui.mine.notification.NotificationViewModel;
import com.calrivio.eveningnews.ui.mine.notification.ServiceNotificationFragment;
import com.calrivio.eveningnews.ui.mine.task.TaskActivity;
import com.calrivio.eveningnews.ui.mine.task.TaskViewModel;
import com.calrivio.eveningnews.ui.ugcvideo.TikTokDetailActivity;
import com.calrivio.eveningnews.web.CommWebViewActivity;

import org.junit.Test;

import java.util.HashMap;

/** The screens behind the mine tab's entries. */
public class MineScreensTest extends ScreenTestBase {

    /**
     * Integers go in with putInt so that screens reading int extras such as isNews receive them.
     * Any other value, null included, is stored as its String.valueOf text.
     */
    private static Bundle extras(String key, Object value) {
        Bundle b = new Bundle();
        if (value instanceof Integer) {
            b.putInt(key, (Integer) value);
        } else {
            b.putString(key, String.valueOf(value));
        }
        return b;
    }

    @Test
    public void personalPageShowsTheUserAndTheirShortVideos() throws Exception {
        signIn("13800000001");
        PersonalDynamicOrVideoActivity page = start(PersonalDynamicOrVideoActivity.class, extras("userId", "u002"));
        PersonalDynamicOrVideoViewModel model = new ViewModelProvider(page).get(PersonalDynamicOrVideoViewModel.class);
        // The nickname and the "(3)" text are awaited separately, because both arrive
        // asynchronously; the video list below also holds three items.
        assertTrue(waitFor(() -> "Reader Two".equals(model.nickName.get())));
        assertTrue(waitFor(() -> texts(page.getWindow().getDecorView()).contains("(3)")));
        MyUGCVideoViewModel videos = new ViewModelProvider(fragment(page, MyUGCVideoFragment.class)).get(MyUGCVideoViewModel.class);
        assertTrue(waitFor(() -> videos.items.size() == 3));
        // On another user's page, the videos do not show the delete control.
        assertFalse(((UGCVideoDetailEntity) videos.items.get(0)).isShowDelete());
        screenshot(page, "personal-page");
    }

    @Test
    public void personalPageKeepsItsUserWhenTheSystemRecreatesIt() {
        signIn("13800000001");
        // An ActivityController is used so that recreate() can be called on the same activity
        // instance.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PersonalDynamicOrVideoActivity.class)
                .putExtras(extras("userId", "u002"));
        org.robolectric.android.controller.ActivityController<PersonalDynamicOrVideoActivity> page =
                org.robolectric.Robolectric.buildActivity(PersonalDynamicOrVideoActivity.class, intent).setup();
        idle();
        // After recreation, the new MyUGCVideoFragment must still hold u002 in userId and load
        // that user's three videos.
        page.recreate();
        MyUGCVideoFragment list = fragment(page.get(), MyUGCVideoFragment.class);
        assertEquals("u002", list.userId);
        MyUGCVideoViewModel videos = new ViewModelProvider(list).get(MyUGCVideoViewModel.class);
        assertTrue(waitFor(() -> videos.items.size() == 3));
    }

    @Test
    public void ownShortVideoCanBePinned() {
        UserInfoEntity me = signIn("13800000001");
        PersonalDynamicOrVideoActivity page = start(PersonalDynamicOrVideoActivity.class, extras("userId", me.getUuid()));
        MyUGCVideoFragment list = fragment(page, MyUGCVideoFragment.class);
        MyUGCVideoViewModel videos = new ViewModelProvider(list).get(MyUGCVideoViewModel.class);
        // the list has loaded and its refresh header has closed again (a refresh asked for while
        // it is still closing does nothing)
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = find(list.getView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
        assertTrue(waitFor(() -> videos.items.size() == 3 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None));
        // On the owner's own page, the last video shows the delete control.
        UGCVideoDetailEntity last = (UGCVideoDetailEntity) videos.items.get(2);
        assertTrue(last.isShowDelete());
        // The id is passed as text, and true asks for the video to be pinned. The backend's first
        // page must then list it first with top set.
        videos.ugcVideoPositonMove(String.valueOf(last.getId()), true);
        assertTrue(waitFor(() -> Boolean.TRUE.equals(repository.getMyUGCVideoList(1).blockingFirst().getData().getList().get(0).getTop())));
        // the list refreshes itself after the move and shows the pinned video first
        assertTrue(waitFor(() -> ((UGCVideoDetailEntity) videos.items.get(0)).getId() == last.getId()));
    }

    @Test
    public void ownShortVideoIsCheckedByATapInEditMode() {
        UserInfoEntity me = signIn("13800000001");
        PersonalDynamicOrVideoActivity page = start(PersonalDynamicOrVideoActivity.class, extras("userId", me.getUuid()));
        MyUGCVideoViewModel videos = new ViewModelProvider(fragment(page, MyUGCVideoFragment.class)).get(MyUGCVideoViewModel.class);
        assertTrue(waitFor(() -> videos.items.size() == 3));
        // editCommand switches on edit mode, where tapping a row marks it as checked.
        videos.editCommand.execute();
        videos.itemClickListener.onItemClick(videos.items.get(0));
        assertTrue(((UGCVideoDetailEntity) videos.items.get(0)).isCheckState());
    }

    @Test
    public void collectionsListAndDeleteTheChecked() {
        UserInfoEntity me = signIn("13800000001");
        // Creates one collected story for the signed-in user before the screen opens.
        repository.addCollect("YOUR_APP_ID", "", "", "n001", "", "", "", "A story", "", "n001", "").blockingFirst();
        // An isNews value of 0 opens the screen that shows the browse-history label.
        NewsManageActivity manage = start(NewsManageActivity.class, extras("isNews", 0));
        NewsCollectViewModel model = new ViewModelProvider(fragment(manage, NewsCollectFragment.class)).get(NewsCollectViewModel.class);
        assertTrue(waitFor(() -> model.items.size() == 1));
        assertTrue(texts(manage.getWindow().getDecorView()).contains("浏览记录"));
        // Edit mode is set on the field directly. The tap then checks the row, and
        // deleteNewsCollect must empty both the local list and the server's first page.
        model.editMode.set(true);
        model.onItemClickListener.onItemClick(model.items.get(0));
        assertTrue(((NewsCollectEntity) model.items.get(0)).isCheckState());
        model.deleteNewsCollect();
        assertTrue(waitFor(() -> model.items.isEmpty()));
        assertEquals(0, repository.getCollectList(0, 10, me.getUuid()).blockingFirst().getData().getContent().size());
    }

    @Test
    public void videoCollectionsShowTheCollectedVideo() {
        UserInfoEntity me = signIn("13800000002");
        repository.addVideoCollect("", "", "", "v001", "", "A video", "", "").blockingFirst();
        // An isNews value of 1 shows the two video-collection labels, one for videos and one for
        // short videos.
        NewsManageActivity manage = start(NewsManageActivity.class, extras("isNews", 1));
        String shown = texts(manage.getWindow().getDecorView());
        assertTrue(shown, shown.contains("视频收藏") && shown.contains("小视频收藏"));
        VideoCollectViewModel model = new ViewModelProvider(fragment(manage, VideoCollectFragment.class)).get(VideoCollectViewModel.class);
        assertTrue(waitFor(() -> model.items.size() == 1));
    }

    @Test
    public void myShortVideosScreensStart() {
        signIn("13800000001");
        // An isNews value of 2 shows the my-short-videos screen.
        NewsManageActivity manage = start(NewsManageActivity.class, extras("isNews", 2));
        assertTrue(texts(manage.getWindow().getDecorView()).contains("我的小视频"));
        MyUGCVideoActivity mine = start(MyUGCVideoActivity.class, null);
        assertFalse(mine.isFinishing());
    }

    /**
     * Posts a comment as the account that is currently signed in. In these tests, cmmType 1 goes
     * with the dynamic d001 and 2 with the short video 1001. Passing a replyTo id adds
     * replyToCmmId, which makes the comment a reply.
     */
    private void commentAs(String postId, int cmmType, String text, String... replyTo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("cmmType", cmmType);
        map.put("cmmContent", text);
        if (replyTo.length > 0) map.put("replyToCmmId", replyTo[0]);
        repository.sendDynamicComment(map).blockingFirst();
    }

    @Test
    public void notificationsListCommentsAndServiceMessagesAndOpenThem() throws Exception {
        // The comments are written as one account and read as another, which is what gives the
        // second account two comment notifications.
        signIn("13800000002");
        commentAs("d001", 1, "Lovely walk");
        commentAs("1001", 2, "Great snow");
        signIn("13800000001");
        NotificationActivity screen = start(NotificationActivity.class, null);
        NotificationViewModel model = new ViewModelProvider(screen).get(NotificationViewModel.class);
        assertTrue(waitFor(() -> model.commentNotificationList.size() == 2));
        android.view.View comments = fragment(screen, CommentNotificationFragment.class).getView();
        firstRow(comments);
        assertTrue(waitFor(() -> texts(screen.getWindow().getDecorView()).contains("评论了你的小视频")));
        String shown = texts(screen.getWindow().getDecorView());
        // Before any reply exists, there is no reply notice.
        assertTrue(shown, shown.contains("评论了你的动态") && !shown.contains("回复了你的评论"));
        screenshot(screen, "comment-notices");
        // the newest row, the short video's: a tap on its clickable part opens the player
        ((android.view.ViewGroup) firstRow(comments)).getChildAt(5).performClick();
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(TikTokDetailActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        androidx.viewpager2.widget.ViewPager2 pager = find(screen.getWindow().getDecorView(), androidx.viewpager2.widget.ViewPager2.class);
        // Page 1 of the pager holds service notifications, and tapping the first one opens a web
        // page.
        pager.setCurrentItem(1, false);
        ServiceNotificationFragment service = fragment(screen, ServiceNotificationFragment.class);
        assertTrue(waitFor(() -> !model.serviceNotificationList.isEmpty()));
        firstRow(service.getView()).performClick();
        Intent chat = nextStarted(screen);
        assertEquals(CommWebViewActivity.class.getName(), chat.getComponent().getClassName());

        // Reader One answers Reader Two's comment: Reader Two's row shows the reply, her line her own comment
        commentAs("d001", 1, "Thank you", repository.getDynamicComment(1, 0, "d001", 10).blockingFirst().getData().getCommentVoList().get(0).getCmmId());
        signIn("13800000002");
        NotificationActivity replied = start(NotificationActivity.class, null);
        assertTrue(waitFor(() -> texts(replied.getWindow().getDecorView()).contains("回复了你的评论")));
        shown = texts(replied.getWindow().getDecorView());
        // Her own comment appears as her name and her text joined by a full-width colon.
        assertTrue(shown, shown.contains("Reader One") && shown.contains("Thank you") && shown.contains("Reader Two：Lovely walk"));
        screenshot(replied, "comment-reply-notice");
    }

    @Test
    public void taskCenterListsTasksAndSignsIn() throws Exception {
        UserInfoEntity me = signIn("13800000002");
        TaskActivity screen = start(TaskActivity.class, null);
        TaskViewModel model = new ViewModelProvider(screen).get(TaskViewModel.class);
        assertTrue(waitFor(() -> !model.tasks.isEmpty()));
        TaskEntity signIn = null;
        // Keeps the last task whose subTaskID equals the sign-in task's.
        for (TaskEntity t : model.tasks) {
            if (t.getSubTaskID() == TaskEnum.signInTask.getSubTaskID()) {
                signIn = t;
            }
        }
        model.doTask(signIn);
        String points = null;
        // Reads the score up to 50 times until it is non-zero. waitFor with a condition that never
        // holds serves only as a pause between reads.
        for (int i = 0; i < 50 && (points == null || "0".equals(points)); i++) {
            waitFor(() -> false);
            points = String.valueOf(repository.getUserScoreInfo(me.getUuid()).blockingFirst().getData().getAvaScore());
        }
        // The value is copied into an effectively final local so that the lambda below can capture
        // it.
        String expected = points;
        assertFalse("0".equals(expected));
        assertTrue(waitFor(() -> expected.equals(model.integral.get())));
        screenshot(screen, "task-center");
    }

    @Test
    public void imagePreviewStarts() {
        Bundle b = new Bundle();
        // The preview starts with an empty bundle and must not be destroyed.
        ImagePreviewActivity preview = start(ImagePreviewActivity.class, b);
        assertFalse(preview.isDestroyed());
    }
}
