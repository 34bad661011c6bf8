/*
 * Handles the agree button of the camera permission dialog: it closes the dialog, then either
 * opens the camera or sends the user to the system settings.
 */
package com.calrivio.eveningnews.ui.user;

import com.calrivio.eveningnews.utils.CommUtils;
import android.Manifest;
import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

class CameraAgreeClickListener implements View.OnClickListener {
    final CameraPermissionDialog permissionDialog;
    final CustomDialog dialog;

    CameraAgreeClickListener(CameraPermissionDialog permissionDialog, CustomDialog dialog) {
        this.permissionDialog = permissionDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        //没有请求过权限  第一次请求
        if (!permissionDialog.isRequested) {
            permissionDialog.activity.openCamera();
        } else {
            // After an earlier request, the camera opens only if CAMERA is now granted; a denied
            // permission leads to the system settings instead.
            if (new RxPermissions(permissionDialog.activity).isGranted(Manifest.permission.CAMERA)) {
                permissionDialog.activity.openCamera();
            } else {
                CommUtils.gotoSysSettings();
            }
        }
    }
}
