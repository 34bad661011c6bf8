package com.calrivio.eveningnews.ui.ugcvideo.videorecord;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrivio.eveningnews.ui.ugcvideo.videochoose.TCVideoPickerActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.tencent.ugc.TXUGCBase;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Records a video with the camera and hands it to the quick-upload screen. Without the
 * short-video SDK licence it says recording is not available and closes.
 */
public class TCVideoRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recording runs on the short-video SDK, which needs its licence.
        if (TXUGCBase.getInstance().checkLicence(this) != TXUGCBase.LICENCE_OK) {
            ToastUtils.showShortSafe("短视频拍摄暂不可用");
            finish();
            return;
        }
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofVideo())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        TCVideoPickerActivity.openUpload(TCVideoRecordActivity.this, result);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }
}
