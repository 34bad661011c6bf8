/*
 * Handles the agree button of the storage permission dialog by closing the dialog and then opening
 * either the video picker or the system settings. When the stored flag is false, it opens the
 * picker at once and stores the flag as true. Once the flag is set, it checks both storage
 * permissions.
 */
package com.calrivio.eveningnews.ui.ugcvideo.videoquickupload;

import com.calrivio.eveningnews.utils.CommUtils;
import android.Manifest;
import android.view.View;

import com.calrivio.eveningnews.ui.ugcvideo.videochoose.TCVideoPickerActivity;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

class AgreeClickListener implements View.OnClickListener {
    final PermissionDialog permissionDialog;
    final CustomDialog dialog;

    AgreeClickListener(PermissionDialog permissionDialog,CustomDialog dialog) {
        this.permissionDialog = permissionDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (!permissionDialog.requested) {
            //去选择本地视频
            permissionDialog.activity.gotoChooseVideo();
            permissionDialog.sharedPrefs.put("IS_REQUEST_STORGE_PERMISSION", true);
            return;
        }

        // Both read and write storage must be granted to reach the picker; with either one
        // missing, the user is sent to the system settings.
        if (new RxPermissions(permissionDialog.activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                new RxPermissions(permissionDialog.activity).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //去选择本地视频
            UGCVideoQuickUploadActivity.openActivity(TCVideoPickerActivity.class);
        } else {
            //去开启存储权限
            CommUtils.gotoSysSettings();
        }
    }
}
