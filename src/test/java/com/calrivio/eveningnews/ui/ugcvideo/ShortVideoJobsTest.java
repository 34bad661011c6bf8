package com.calrivio.eveningnews.ui.ugcvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.ui.news.detail.UGCAllCommentActivity;
import com.calrivio.eveningnews.ui.news.detail.UGCAllCommentViewModel;
import com.calrivio.eveningnews.ui.ugcvideo.videopublish.TCVideoPublisherActivity;
import com.calrivio.eveningnews.ui.ugcvideo.videorecord.TCVideoRecordActivity;
import com.calrivio.eveningnews.ui.video.MediaJobTestBase;
import com.tencent.qcloud.ugckit.UGCKitVideoPublish;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs 30, 31, 33, 34: the short-video player, its comments, recording and publishing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortVideoJobsTest extends MediaJobTestBase {

    /** Opens the player the way NewsJumpRouter.openTikTok does for the square's first video. */
    private TikTokDetailActivity openPlayer(ArrayList<UGCVideoDetailEntity> videos) {
        Intent intent = new Intent()
                .putExtra("key_type", 0).putExtra("key_index", 0).putExtra("key_page_index", 1)
                .putExtra("key_duplicate_removal", false).putParcelableArrayListExtra("newsList", videos);
        TikTokDetailActivity player = Robolectric.buildActivity(TikTokDetailActivity.class, intent).setup().get();
        idle();
        return player;
    }

    @Test
    public void job30_playerShowsTheChosenShortVideo() throws Exception {
        ArrayList<UGCVideoDetailEntity> videos = new ArrayList<>(repository.getUGCVideoList(0).blockingFirst().getData());
        TikTokDetailActivity player = openPlayer(videos);
        screenshot(player, "job30_tiktok");
        assertEquals(videos.get(0).getId(), player.getViewModel().videoList.get(0).getId());
        String shown = texts(player.getWindow().getDecorView());
        assertTrue(shown, shown.contains(videos.get(0).getTitle()));
    }

    @Test
    public void job31_commentWrittenUnderAShortVideoReachesTheServerAndTheList() throws Exception {
        login();
        ArrayList<UGCVideoDetailEntity> videos = new ArrayList<>(repository.getUGCVideoList(0).blockingFirst().getData());
        TikTokDetailActivity player = openPlayer(videos);
        player.getViewModel().clickListener.onjumpAllCommentClick(videos.get(0));
        idle();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(UGCAllCommentActivity.class.getName(), next.getComponent().getClassName());
        UGCAllCommentActivity comments = Robolectric.buildActivity(UGCAllCommentActivity.class, next).setup().get();
        idle();
        UGCAllCommentViewModel viewModel = comments.getViewModel();
        viewModel.showCommentCommand.execute();
        idle();
        ((android.widget.EditText) comments.getWindow().getDecorView().findViewById(R.id.edit_text))
                .setText("a comment from the short-video test");
        comments.getWindow().getDecorView().findViewById(R.id.send_btn).performClick();
        idle();
        List<DynamicCommentEntity> onServer = repository.getDynamicComment(2, 0, String.valueOf(videos.get(0).getId()), 10)
                .blockingFirst().getData().getCommentVoList();
        boolean stored = false;
        for (DynamicCommentEntity c : onServer) {
            stored |= "a comment from the short-video test".equals(c.getCmmContent());
        }
        assertTrue(stored);
        screenshot(comments, "job31_ugc_comments");
        assertEquals("a comment from the short-video test", viewModel.commentList.get(0).getCmmContent());
    }

    @Test
    public void job33_recordingReportsTheVideoSdkIsNotLicensed() {
        Activity record = Robolectric.buildActivity(TCVideoRecordActivity.class).setup().get();
        idle();
        assertEquals("短视频拍摄暂不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(record.isFinishing());
    }

    @Test
    public void job34_publishReportsTheVideoSdkIsNotLicensedAndCancelCloses() throws Exception {
        Intent intent = new Intent().putExtra("key_video_editer_path", "/sdcard/v.mp4")
                .putExtra("coverpath", "/sdcard/c.png").putExtra("video_title", "t");
        Activity publisher = Robolectric.buildActivity(TCVideoPublisherActivity.class, intent).setup().get();
        UGCKitVideoPublish view = publisher.findViewById(R.id.video_publish_layout);
        screenshot(publisher, "job34_publisher");
        assertTrue(texts(view), texts(view).contains("not licensed"));
        android.view.ViewGroup column = (android.view.ViewGroup) view.getChildAt(0);
        ((Button) column.getChildAt(1)).performClick();
        assertTrue(publisher.isFinishing());
    }

    @Test
    public void job35_quickUploadStoresTheVideoAndRegistersIt() throws Exception {
        login();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File clip = new java.io.File(app.getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(clip.getPath());
        media.setRealPath(clip.getPath());
        media.setMimeType("video/mp4");
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        com.calrivio.eveningnews.ui.ugcvideo.videoquickupload.UGCVideoQuickUploadActivity upload =
                Robolectric.buildActivity(com.calrivio.eveningnews.ui.ugcvideo.videoquickupload.UGCVideoQuickUploadActivity.class,
                        new Intent().putParcelableArrayListExtra("data", picked)).setup().get();
        idle();
        upload.getViewModel().titleText.set("my quick clip");
        upload.getViewModel().publishCommand.execute();
        boolean registered = false;
        for (int i = 0; i < 50 && !registered; i++) {
            Thread.sleep(100);
            idle();
            for (UGCVideoDetailEntity v : repository.getMyUGCVideoList(0).blockingFirst().getData().getList()) {
                registered |= "my quick clip".equals(v.getTitle());
            }
        }
        screenshot(upload, "job35_quick_upload");
        assertTrue(registered);
    }
}
