/*
 * Handles the decline button of the video permission dialog by only closing it; no permission is
 * requested and no preference flag is written.
 */
package com.calrivio.eveningnews.ui.report;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

class DisagreeClickListener implements View.OnClickListener {


    final VideoPermissionDialogBinder binder;

    final CustomDialog dialog;

    DisagreeClickListener(VideoPermissionDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
