/*
 * Handles the agree button of the storage-permission dialog. It closes the dialog, then does one
 * of three things: asks for read and write storage permission, saves the bitmap if both are
 * already granted, or opens system settings. The preference written at the end records that a
 * request has been made.
 */
package com.calrivio.eveningnews.ui.snapshot;

import com.calrivio.eveningnews.utils.CommUtils;
import android.Manifest;
import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

class AgreeClickListener implements View.OnClickListener {
    final PermissionDialogBinder binder;
    final CustomDialog dialog;

    AgreeClickListener(PermissionDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The result goes to PermissionResultConsumer, which saves the bitmap when permission is
        // granted.
        if (!binder.requestedBefore) {//未申请过权限，直接申请
            RxPermissions rxPermissions = new RxPermissions(binder.activity);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new PermissionResultConsumer(this));
        } else {//申请过权限
            RxPermissions rxPermissions = new RxPermissions(binder.activity);
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                binder.activity.saveBitmap(binder.platformName, binder.bitmap, binder.fileName, binder.onlySave);
                // Returning here skips writing the flag, which was already read as true on this
                // branch.
                return;
            } else {
                CommUtils.gotoSysSettings();//跳到设置页面授权
            }
        }
        binder.sharedPrefs.put("IS_REQUEST_STORGE_PERMISSION", true);
    }
}
