/*
 * Exercises the short-video player, its like counts and speed control, its comment screen, the
 * like task, recording, publishing and quick upload. It builds on MediaTestBase, which runs io
 * work in place and makes each media source play. Most tests sign in and fetch the video list from
 * the backend through the repository. They then open TikTokDetailActivity with the extras
 * openPlayer builds, act on its view model or views, and read results back from the server or from
 * the shown texts. The speed test installs the PlaybackSpeed shadow so the rate the player sets
 * can be read back. Native graphics mode lets screenshots render real pixels.
 */
package com.calrivio.eveningnews.ui.ugcvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.ui.news.detail.UGCAllCommentActivity;
import com.calrivio.eveningnews.ui.news.detail.UGCAllCommentViewModel;
import com.calrivio.eveningnews.ui.ugcvideo.videopublish.TCVideoPublisherActivity;
import com.calrivio.eveningnews.ui.ugcvideo.videorecord.TCVideoRecordActivity;
import com.calrivio.eveningnews.ui.video.MediaTestBase;
import com.tencent.qcloud.ugckit.UGCKitVideoPublish;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityTikTokDetailBinding;
import xyz.doikki.videoplayer.player.VideoView;

/** The short-video player, its comments, recording and publishing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortVideoTest extends MediaTestBase {

    /** Opens the player the way NewsJumpRouter.openTikTok does for the square's first video. */
    private TikTokDetailActivity openPlayer(ArrayList<UGCVideoDetailEntity> videos) {
        // Index 0 picks the first video of the list passed as "newsList", page index 1 is the list
        // page it came from, and duplicate removal is off.
        Intent intent = new Intent()
                .putExtra("key_type", 0).putExtra("key_index", 0).putExtra("key_page_index", 1)
                .putExtra("key_duplicate_removal", false).putParcelableArrayListExtra("newsList", videos);
        // Idling after setup lets bound data and posted work reach the views before the caller
        // reads them.
        TikTokDetailActivity player = Robolectric.buildActivity(TikTokDetailActivity.class, intent).setup().get();
        idle();
        return player;
    }

    /** The host's MediaPlayer keeps no playback params; this keeps the ones the player sets. */
    @Implements(MediaPlayer.class)
    public static class PlaybackSpeed extends ShadowMediaPlayer {
        /**
         * Starts from default params, so a read before any set returns params and not null.
         */
        private PlaybackParams params = new PlaybackParams();

        /**
         * Returns whatever the last setPlaybackParams stored, which is how the speed the player
         * chose reaches VideoView.getSpeed.
         */
        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            // Keeps the caller's object itself; later reads see exactly what was set.
            this.params = params;
        }
    }

    /**
     * The Config installs PlaybackSpeed for this test only; the other tests use the plain media
     * shadow.
     */
    @Test
    @Config(shadows = PlaybackSpeed.class)
    public void playerShowsTheChosenShortVideo() throws Exception {
        // a video of a minute: the player offers its speed control
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The like and collect clicks below need a signed-in user.
        login();
        ArrayList<UGCVideoDetailEntity> videos = new ArrayList<>(repository.getUGCVideoList(0).blockingFirst().getData());
        TikTokDetailActivity player = openPlayer(videos);
        // The view model holds the passed list in order, so its first entry is the chosen video.
        assertEquals(videos.get(0).getId(), player.getViewModel().videoList.get(0).getId());
        String shown = texts(player.getWindow().getDecorView());
        assertTrue(shown, shown.contains(videos.get(0).getTitle()));

        // like and collect: the row shows the new counts after the next layout pass
        View row = ((RecyclerView) find(player.getWindow().getDecorView(), ViewPager2.class).getChildAt(0)).getChildAt(0);
        // The pager's first child is its inner RecyclerView, and that view's first child is the
        // visible video row; each click should raise its count to 1.
        row.findViewById(R.id.tv_like).performClick();
        row.findViewById(R.id.tv_collect).performClick();
        // The new counts appear only after idling runs the next layout pass, which rebinds the
        // row.
        idle();
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_like)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_collect)).getText().toString());

        // the speed control opens the speed choice, which sets the player's speed
        ActivityTikTokDetailBinding page = DataBindingUtil.findBinding(find(player.getWindow().getDecorView(), ViewPager2.class));
        // The speed control container is shown because the media info above reports a one-minute
        // video.
        assertEquals(View.VISIBLE, page.container.getVisibility());
        page.container.performClick();
        idle();
        // The speed choice opens as a dialog: the first child of its content is the bubble, and
        // the second entry of the bubble's first group is the 1.5x option.
        ViewGroup bubble = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        TextView faster = (TextView) ((ViewGroup) bubble.getChildAt(0)).getChildAt(1);
        assertEquals("1.5倍", faster.getText().toString());
        // no idling from here: at 1.5x the controller's progress tick comes due again at the same
        // simulated millisecond (the host's clock moves only when idled)
        faster.performClick();
        // The screenshot is taken without idling, for the reason given above.
        screenshot(player, "tiktok");
        assertEquals("1.5X", page.titleView.getText().toString());
        // The speed reaches VideoView through the params the PlaybackSpeed shadow kept.
        assertEquals(1.5f, find(player.getWindow().getDecorView(), VideoView.class).getSpeed(), 0.01f);
    }

    @Test
    public void likingShortVideosCountsForTheLikeTask() throws Exception {
        // The returned user id is used to query that user's tasks at the end.
        String userId = login();
        ArrayList<UGCVideoDetailEntity> videos = new ArrayList<>(repository.getUGCVideoList(0).blockingFirst().getData());
        // one like in the player, one on the square's second video
        openPlayer(videos).getViewModel().clickListener.onLikeClick(videos.get(0));
        // The like from the player must reach the server before the tab page is built.
        idle();
        // Page 1 of the video tab holds the square, and its second row is the square's second
        // video.
        RecyclerView square = find(openVideoTabPage(1).getView(), RecyclerView.class);
        DataBindingUtil.<unnamed.SmallVideoBindingBase>getBinding(square.getChildAt(1)).likeCountView.performClick();
        idle();
        // -1 marks a subtask not found; the loop keeps the progress of the entries whose subtask
        // ids are 8 and 9.
        int liked = -1;
        int collected = -1;
        for (com.calrivio.eveningnews.entity.TaskEntity task : repository.getAllTask(userId).blockingFirst().getData().getArr()) {
            liked = task.getSubTaskID() == 8 ? task.getSubTaskCurr() : liked;
            collected = task.getSubTaskID() == 9 ? task.getSubTaskCurr() : collected;
        }
        // Two likes in two different places must both count toward subtask 8, while subtask 9 must
        // not move.
        assertEquals(2, liked);
        assertEquals(0, collected);
    }

    @Test
    public void commentWrittenUnderAShortVideoReachesTheServerAndTheList() throws Exception {
        login();
        ArrayList<UGCVideoDetailEntity> videos = new ArrayList<>(repository.getUGCVideoList(0).blockingFirst().getData());
        TikTokDetailActivity player = openPlayer(videos);
        // The click starts the comment screen; that intent is reused below so the screen gets the
        // same extras.
        player.getViewModel().clickListener.onjumpAllCommentClick(videos.get(0));
        idle();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(UGCAllCommentActivity.class.getName(), next.getComponent().getClassName());
        UGCAllCommentActivity comments = Robolectric.buildActivity(UGCAllCommentActivity.class, next).setup().get();
        idle();
        UGCAllCommentViewModel viewModel = comments.getViewModel();
        // The comment command opens the input, and idling makes edit_text and send_btn exist
        // before they are looked up.
        viewModel.showCommentCommand.execute();
        idle();
        ((android.widget.EditText) comments.getWindow().getDecorView().findViewById(R.id.edit_text))
                .setText("a comment from the short-video test");
        comments.getWindow().getDecorView().findViewById(R.id.send_btn).performClick();
        idle();
        // The comment is found by its text among what the server returns for this video's id, so
        // other seeded comments do not matter.
        List<DynamicCommentEntity> onServer = repository.getDynamicComment(2, 0, String.valueOf(videos.get(0).getId()), 10)
                .blockingFirst().getData().getCommentVoList();
        boolean stored = false;
        for (DynamicCommentEntity c : onServer) {
            stored |= "a comment from the short-video test".equals(c.getCmmContent());
        }
        assertTrue(stored);
        screenshot(comments, "ugc_comments");
        // The new comment is expected first in the view model's list, ahead of older entries.
        assertEquals("a comment from the short-video test", viewModel.commentList.get(0).getCmmContent());
    }

    @Test
    public void recordingReportsTheVideoSdkIsNotLicensed() {
        // Without a licensed video SDK the record screen shows a toast and finishes during setup.
        Activity record = Robolectric.buildActivity(TCVideoRecordActivity.class).setup().get();
        idle();
        assertEquals("短视频拍摄暂不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(record.isFinishing());
    }

    @Test
    public void publishReportsTheVideoSdkIsNotLicensedAndCancelCloses() throws Exception {
        // The paths need not exist, because the publisher reports the missing license before it
        // uses them.
        Intent intent = new Intent().putExtra("key_video_editer_path", "/sdcard/v.mp4")
                .putExtra("coverpath", "/sdcard/c.png").putExtra("video_title", "t");
        Activity publisher = Robolectric.buildActivity(TCVideoPublisherActivity.class, intent).setup().get();
        UGCKitVideoPublish view = publisher.findViewById(R.id.video_publish_layout);
        screenshot(publisher, "publisher");
        assertTrue(texts(view), texts(view).contains("not licensed"));
        // The second child of the view's first column is the cancel button, and clicking it
        // finishes the publisher.
        android.view.ViewGroup column = (android.view.ViewGroup) view.getChildAt(0);
        ((Button) column.getChildAt(1)).performClick();
        assertTrue(publisher.isFinishing());
    }

    @Test
    public void quickUploadStoresTheVideoAndRegistersIt() throws Exception {
        login();
        // Storage permissions are granted first so the upload can read the picked file.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File clip = new java.io.File(app.getCacheDir(), "clip.mp4");
        // 2048 zero bytes are enough for the upload; the clip is not decodable video.
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(clip.getPath());
        media.setRealPath(clip.getPath());
        media.setMimeType("video/mp4");
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picked media reaches the screen as the "data" extra.
        com.calrivio.eveningnews.ui.ugcvideo.videoquickupload.UGCVideoQuickUploadActivity upload =
                Robolectric.buildActivity(com.calrivio.eveningnews.ui.ugcvideo.videoquickupload.UGCVideoQuickUploadActivity.class,
                        new Intent().putParcelableArrayListExtra("data", picked)).setup().get();
        idle();
        // The title is set on the view model before publishing, and it is the title searched for
        // afterwards.
        upload.getViewModel().titleText.set("my quick clip");
        upload.getViewModel().publishCommand.execute();
        boolean registered = false;
        // Up to 50 rounds of 100 ms each, idling each round and rereading the user's own video
        // list until the titled clip is registered.
        for (int i = 0; i < 50 && !registered; i++) {
            Thread.sleep(100);
            idle();
            for (UGCVideoDetailEntity v : repository.getMyUGCVideoList(0).blockingFirst().getData().getList()) {
                registered |= "my quick clip".equals(v.getTitle());
            }
        }
        // The screenshot comes before the assertion, so it is saved even when registration fails.
        screenshot(upload, "quick_upload");
        assertTrue(registered);
    }
}
