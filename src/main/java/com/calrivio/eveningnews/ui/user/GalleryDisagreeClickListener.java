/*
 * Handles the disagree button of the storage permission dialog by only closing the dialog, so the
 * gallery stays closed and no preference is written.
 */
package com.calrivio.eveningnews.ui.user;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

class GalleryDisagreeClickListener implements View.OnClickListener {

    final GalleryPermissionDialog permissionDialog;
    final CustomDialog dialog;

    GalleryDisagreeClickListener(GalleryPermissionDialog permissionDialog, CustomDialog dialog) {
        this.permissionDialog = permissionDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
