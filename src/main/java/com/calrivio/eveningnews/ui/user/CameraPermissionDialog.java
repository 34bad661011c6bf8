/*
 * Builds the content of the camera permission dialog: when DialogX binds the layout, it wires the
 * agree and disagree buttons to listeners that share this object, so they can reach the activity
 * and the stored isRequested flag.
 */
package com.calrivio.eveningnews.ui.user;

import android.view.View;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

class CameraPermissionDialog extends OnBindView<CustomDialog> {

    final UserInfoActivity activity;
    /**
     * Snapshot of the stored camera-request flag, taken when the dialog is created.
     */
    final boolean isRequested;

    CameraPermissionDialog(UserInfoActivity activity, int resId, boolean isRequested) {
        super(resId);
        this.activity = activity;
        this.isRequested = isRequested;
    }

    @Override
    public void onBind(CustomDialog dialog, View view) {
        TextView agreeButton = (TextView) view.findViewById(R.id.agree_btn);
        TextView disagreeButton = (TextView) view.findViewById(R.id.disagree_btn);

        agreeButton.setOnClickListener(new CameraAgreeClickListener(this, dialog));
        disagreeButton.setOnClickListener(new CameraDisagreeClickListener(this, dialog));
    }


}
