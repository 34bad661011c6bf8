/*
 * Fills the shared permission dialog layout with the storage reason and wires its two buttons.
 * Disagree only dismisses. Agree dismisses and then opens either the gallery or system settings,
 * depending on whether EditReportActivity had already requested storage when it built this dialog.
 */
package com.calrivio.eveningnews.ui.report;

import android.view.View;
import android.widget.TextView;

import com.calrivio.eveningnews.utils.CommUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

/**
 * Explains why storage is needed before the gallery opens. On the first request the gallery opens
 * directly; after that a missing permission leads to system settings.
 */
class GalleryPermissionDialogBinder extends OnBindView<CustomDialog> {

    final EditReportActivity activity;

    /**
     * When this is false, the agree button always goes straight to openGallery.
     */
    final boolean storageRequested;

    GalleryPermissionDialogBinder(EditReportActivity activity, int layoutRes, boolean storageRequested) {
        super(layoutRes);
        this.activity = activity;
        this.storageRequested = storageRequested;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView reason = v.findViewById(R.id.dialog_permission_simple_common_layout_content_tv);
        reason.setText("访问文件权限：允许后，您将可以选择本地图片、视频进行爆料");
        v.findViewById(R.id.agree_btn).setOnClickListener(view -> {
            dialog.dismiss();
            // On the first request the gallery opens. Later, it opens only if CommUtils finds
            // storage granted; otherwise the user is sent to settings to grant it there.
            if (!storageRequested || CommUtils.isHasStoragePermission()) {
                activity.openGallery();
            } else {
                CommUtils.gotoSysSettings();
            }
        });
        v.findViewById(R.id.disagree_btn).setOnClickListener(view -> dialog.dismiss());
    }
}
