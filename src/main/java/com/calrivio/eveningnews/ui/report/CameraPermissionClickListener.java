/*
 * Handles the button of the camera permission dialog: it closes the dialog, then opens the camera,
 * or opens system settings when access was asked for before and is still missing.
 */
package com.calrivio.eveningnews.ui.report;

import com.calrivio.eveningnews.utils.CommUtils;
import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

class CameraPermissionClickListener implements View.OnClickListener {

    final CameraPermissionDialogBinder binder;

    final CustomDialog dialog;

    CameraPermissionClickListener(CameraPermissionDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // When the stored flag says it was never asked for, openCamera is called even without
        // permission.
        if (!binder.cameraRequested) {
            binder.activity.openCamera();
        } else {
            if (CommUtils.isHasCameraPermission()) {
                binder.activity.openCamera();
            } else {
                CommUtils.gotoSysSettings();
            }
        }
    }
}
