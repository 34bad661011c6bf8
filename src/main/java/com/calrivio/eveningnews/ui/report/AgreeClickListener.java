/*
 * Handles the agree button of the video permission dialog. It closes the dialog, then either opens
 * video recording, sends the user to system settings, or starts a runtime request for microphone
 * and camera. PermissionResultConsumer turns that request's result into the same open-or-settings
 * choice.
 */
package com.calrivio.eveningnews.ui.report;

import com.calrivio.eveningnews.utils.CommUtils;
import android.Manifest;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.AppManager;
class AgreeClickListener implements View.OnClickListener {

    final VideoPermissionDialogBinder binder;

    final CustomDialog dialog;

    AgreeClickListener(VideoPermissionDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Both flags true means both permissions were asked for before, so a still-missing one is
        // only offered through the settings screen, not asked for again.
        if (binder.cameraRequested && binder.microphoneRequested) {
            if (CommUtils.isHasCameraPermission() && CommUtils.isHasAudioPermission()) {
                binder.activity.openVideo();
            } else {
                CommUtils.gotoSysSettings();
            }
        } else {
            new RxPermissions((AppCompatActivity) AppManager.getAppManager().currentActivity()).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .subscribe(new PermissionResultConsumer(this));
            // Storing both flags makes the next tryOpenVideo pass true, true to the dialog, which
            // then takes the settings branch above.
            binder.activity.spUtils.put("IS_REQUEST_CAMERA_PERMISSION", true);
            binder.activity.spUtils.put("IS_REQUEST_MICROPHONE_PERMISSION", true);
        }
    }
}
