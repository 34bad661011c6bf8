/*
 * Opens PictureSelector's gallery, limited to one video, as soon as the activity is created; the
 * activity has no layout of its own. A chosen video is passed through openUpload to
 * UGCVideoQuickUploadActivity, and cancelling just closes. openUpload is static so that the
 * recording screen hands its result over the same way.
 */
package com.calrivio.eveningnews.ui.ugcvideo.videochoose;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrivio.eveningnews.ui.ugcvideo.videoquickupload.UGCVideoQuickUploadActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import unnamed.GlideEngine;

/**
 * Picks one video from the gallery and hands it to the quick-upload screen.
 */
public class TCVideoPickerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Thumbnails in the selector load through the Glide engine.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        openUpload(TCVideoPickerActivity.this, result);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }

    /** Opens the quick-upload screen with the chosen media and closes the caller. */
    public static void openUpload(AppCompatActivity from, ArrayList<LocalMedia> result) {
        // A null or empty result opens nothing but still closes the caller, so the user returns to
        // the previous screen.
        if (result != null && result.size() > 0) {
            Intent intent = new Intent(from, UGCVideoQuickUploadActivity.class);
            // The whole list goes into the intent under "data", which works because LocalMedia is
            // Parcelable.
            intent.putParcelableArrayListExtra("data", result);
            from.startActivity(intent);
        }
        // Finishing after startActivity keeps the picker or recorder off the back stack.
        from.finish();
    }
}
