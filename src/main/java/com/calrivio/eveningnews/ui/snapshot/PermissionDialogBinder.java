/*
 * Binds the storage-permission dialog layout and carries everything a later save needs. That is
 * the activity, bitmap, file name, target platform, save-only flag, preference store and whether
 * permission was asked for before. Both button listeners read these fields back through the binder
 * they receive.
 */
package com.calrivio.eveningnews.ui.snapshot;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

import unnamed.SharedPrefs;

class PermissionDialogBinder extends OnBindView<CustomDialog> {
    final SnapshotActivity activity;
    final boolean requestedBefore;
    final String platformName;
    final Bitmap bitmap;
    final String fileName;
    final boolean onlySave;
    final SharedPrefs sharedPrefs;

    /**
     * The int argument is the layout resource handed to OnBindView; requestedBefore holds the
     * stored IS_REQUEST_STORGE_PERMISSION value read by the activity.
     */
    PermissionDialogBinder(SnapshotActivity activity, int dialog_permission_simple_common_layout, boolean requestedBefore, String platformName, Bitmap bitmap, String fileName, boolean onlySave, SharedPrefs sharedPrefs) {
        super(dialog_permission_simple_common_layout);
        this.activity = activity;
        this.requestedBefore = requestedBefore;
        this.platformName = platformName;
        this.bitmap = bitmap;
        this.fileName = fileName;
        this.onlySave = onlySave;
        this.sharedPrefs = sharedPrefs;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView tvConfirm = v.findViewById(R.id.agree_btn);
        TextView tvCancel = v.findViewById(R.id.disagree_btn);
        TextView tvTitle = v.findViewById(R.id.dialog_permission_simple_common_layout_content_tv);
        tvTitle.setText("存储权限：允许后，您将可以保存图片到本地进行分享");
        // Each bind creates new listeners tied to this dialog instance, so dismiss acts on the
        // dialog being shown.
        tvConfirm.setOnClickListener(new AgreeClickListener(this, dialog));

        tvCancel.setOnClickListener(new DisagreeClickListener(this, dialog));
    }

}
