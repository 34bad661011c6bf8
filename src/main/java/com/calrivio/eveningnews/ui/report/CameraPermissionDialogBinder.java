package com.calrivio.eveningnews.ui.report;

import android.view.View;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

/**
 * Explains why the camera is needed before a tip photo is taken. The flag says whether the camera
 * was already requested once (then a refusal leads to system settings).
 */
class CameraPermissionDialogBinder extends OnBindView<CustomDialog> {

    final EditReportActivity activity;

    final boolean cameraRequested;

    CameraPermissionDialogBinder(EditReportActivity activity, int layoutRes, boolean cameraRequested) {
        super(layoutRes);
        this.activity = activity;
        this.cameraRequested = cameraRequested;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView reason = v.findViewById(R.id.dialog_permission_simple_common_layout_content_tv);
        reason.setText("相机权限：允许后，您将可以拍摄照片进行爆料");
        v.findViewById(R.id.agree_btn).setOnClickListener(new CameraPermissionClickListener(this, dialog));
        v.findViewById(R.id.disagree_btn).setOnClickListener(view -> dialog.dismiss());
    }
}
