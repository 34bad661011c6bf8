/*
 * Hosts a full-screen publish step: it takes the video path, cover path, title and cover size from
 * the launching Intent, passes them with the user's access token to the UGCKit publish view, and
 * reacts to the view's result. Cancelling only closes this screen. A completed publish shows a
 * toast, posts a task-finished event, signals a video change and returns to MainActivity.
 * onDestroy releases the publish view that onCreate set up.
 */
package com.calrivio.eveningnews.ui.ugcvideo.videopublish;



import unnamed.UGCVideoChangedEvent;
import unnamed.TaskFinishEvent;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.ralronor.R;
import com.tencent.qcloud.ugckit.UGCKitVideoPublish;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

public class TCVideoPublisherActivity extends Activity{
    private UGCKitVideoPublish    mPublishView;
    private String videoPath = null;   //  视频路径
    private String coverPath = null;   //  封面图路径
    private String videoTitle = null;  //  视频标题
    private int coverImageWidth;
    private int coverImageHeight;
    private boolean cacheEnabled;

    /**
     * Posts a change event (flag true, no payload) to RxBus subscribers before starting
     * MainActivity and finishing this screen, so the publisher is not left on the back stack.
     */
    private void backToMainActivity() {
        RxBus.getDefault().post(new UGCVideoChangedEvent(true, null));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void initWindowParam() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects requestWindowFeature once
        // content has been added.
        initWindowParam();
        setContentView(R.layout.ugc_activity_video_publisher);
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        coverPath = getIntent().getStringExtra("coverpath");
        videoTitle = getIntent().getStringExtra("video_title");
        // A missing width or height extra arrives as 0 and is passed on unchanged.
        coverImageWidth = getIntent().getIntExtra("cver_image_width", 0);
        coverImageHeight = getIntent().getIntExtra("cover_image_height", 0);
        // The value of the "nocache" extra, false when absent, goes straight into setCacheEnable.
        cacheEnabled = getIntent().getBooleanExtra("nocache", false);

        mPublishView = (UGCKitVideoPublish) findViewById(R.id.video_publish_layout);
        mPublishView.setPublishPath(videoPath, coverPath, UserManager.getInstance().getAccessToken(), videoTitle, coverImageWidth, coverImageHeight);
        mPublishView.setCacheEnable(cacheEnabled);
        mPublishView.setOnPublishListener(new UGCKitVideoPublish.OnPublishListener() {

            @Override
            public void onPublishCancel() {
                // Only closes this screen: no event is posted and MainActivity is not relaunched.
                finish();
            }

            @Override
            public void onPublishComplete() {
                ToastUtils.showShortSafe("小视频发布成功");
                // Reports the postUgcVideo task as finished with the value "0" before leaving the
                // screen.
                RxBus.getDefault().post(new TaskFinishEvent(TaskEnum.postUgcVideo, "0"));
                backToMainActivity();
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the publish view's resources. mPublishView is assigned in onCreate, so it is set
        // by the time this runs.
        mPublishView.release();
    }



}
