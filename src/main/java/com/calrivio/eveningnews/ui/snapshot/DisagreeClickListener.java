/*
 * Counterpart of the agree button: it only dismisses the dialog, so nothing is saved and the
 * request flag stays unchanged.
 */
package com.calrivio.eveningnews.ui.snapshot;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

class DisagreeClickListener implements View.OnClickListener {
    final PermissionDialogBinder binder;
    final CustomDialog dialog;

    DisagreeClickListener(PermissionDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
