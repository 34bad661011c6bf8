/*
 * Binds the permission dialog layout: it sets the explanatory text and wires the agree and
 * disagree buttons to listeners that share this object. The activity, the stored request flag and
 * the prefs store are kept in fields so AgreeClickListener can reach them after the dialog is
 * shown.
 */
package com.calrivio.eveningnews.ui.ugcvideo.videoquickupload;

import android.view.View;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

import unnamed.SharedPrefs;

class PermissionDialog extends OnBindView<CustomDialog> {
    final UGCVideoQuickUploadActivity activity;
    /**
     * A snapshot of the stored flag, taken when the dialog is built; a later put into prefs does
     * not change it for this dialog.
     */
    final boolean requested;
    final SharedPrefs sharedPrefs;

    PermissionDialog(UGCVideoQuickUploadActivity activity, int resId, boolean requested, SharedPrefs sharedPrefs) {
        super(resId);
        this.activity = activity;
        this.requested = requested;
        this.sharedPrefs = sharedPrefs;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView contentTV = v.findViewById(R.id.dialog_permission_simple_common_layout_content_tv);
        View agreeBtn = v.findViewById(R.id.agree_btn);
        View disAgreeBtn = v.findViewById(R.id.disagree_btn);

        contentTV.setText("访问文件权限：允许后，您将可以选择本地视频快速上传");

        agreeBtn.setOnClickListener(new AgreeClickListener(this, dialog));
        disAgreeBtn.setOnClickListener(new DismissClickListener(this, dialog));
    }
}
