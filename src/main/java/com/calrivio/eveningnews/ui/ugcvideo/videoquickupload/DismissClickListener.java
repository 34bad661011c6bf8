/*
 * Closes the permission dialog when its disagree button is pressed and does nothing else, so the
 * stored permission flag and the picker are left untouched.
 */
package com.calrivio.eveningnews.ui.ugcvideo.videoquickupload;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

class DismissClickListener implements View.OnClickListener {
    final PermissionDialog permissionDialog;
    final CustomDialog dialog;

    DismissClickListener(PermissionDialog permissionDialog,CustomDialog dialog) {
        this.permissionDialog = permissionDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
