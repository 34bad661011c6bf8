/*
 * Fills the video permission dialog shown by tryOpenVideo with its two buttons, carrying the
 * activity and both stored asked-before flags that the button listeners read.
 */
package com.calrivio.eveningnews.ui.report;

import android.view.View;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

class VideoPermissionDialogBinder extends OnBindView<CustomDialog> {

    final EditReportActivity activity;

    final boolean cameraRequested;

    final boolean microphoneRequested;

    VideoPermissionDialogBinder(EditReportActivity activity, int layoutRes, boolean cameraRequested, boolean microphoneRequested) {
        super(layoutRes);
        this.activity = activity;
        this.cameraRequested = cameraRequested;
        this.microphoneRequested = microphoneRequested;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        // Both ids must exist in the given layout; otherwise findViewById returns null and setting
        // the listeners throws.
        TextView agreeBtn = v.findViewById(R.id.agree_btn);
        TextView disagreeBtn = v.findViewById(R.id.disagree_btn);
        // Each listener gets this binder and the dialog, so it can dismiss the dialog and reach
        // the activity and flags.
        agreeBtn.setOnClickListener(new AgreeClickListener(this, dialog));
        disagreeBtn.setOnClickListener(new DisagreeClickListener(this, dialog));
    }
}
