/*
 * Handles the disagree button of the camera permission dialog by closing the dialog; the camera is
 * not opened and no preference is written.
 */
package com.calrivio.eveningnews.ui.user;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

class CameraDisagreeClickListener implements View.OnClickListener {

    final CameraPermissionDialog permissionDialog;
    final CustomDialog dialog;

    CameraDisagreeClickListener(CameraPermissionDialog permissionDialog, CustomDialog dialog) {
        this.permissionDialog = permissionDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
