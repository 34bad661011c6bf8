/*
 * Handles the agree button of the storage permission dialog: it closes the dialog, then opens the
 * gallery or sends the user to the system settings.
 */
package com.calrivio.eveningnews.ui.user;

import com.calrivio.eveningnews.utils.CommUtils;
import android.Manifest;
import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

class GalleryAgreeClickListener implements View.OnClickListener {


    final GalleryPermissionDialog permissionDialog;
    final CustomDialog dialog;

    GalleryAgreeClickListener(GalleryPermissionDialog permissionDialog, CustomDialog dialog) {
        this.permissionDialog = permissionDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        //没有请求过权限  第一次请求
        if (!permissionDialog.isRequested) {
            permissionDialog.activity.openGallery();
        } else {
            // After an earlier request, both READ and WRITE external storage must be granted to
            // open the gallery; if either is missing, e.g. read granted but write denied, the
            // settings screen opens instead.
            if (new RxPermissions(permissionDialog.activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && new RxPermissions(permissionDialog.activity).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionDialog.activity.openGallery();
            } else {
                CommUtils.gotoSysSettings();
            }
        }
    }
}
