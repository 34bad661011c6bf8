/*
 * Closes the video action sheet when a click reaches its root view instead of the pin or delete
 * rows, which have their own listeners.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

class DismissClickListener implements View.OnClickListener {
    final VideoActionDialog videoActionDialog;
    final BottomDialog dialog;

    DismissClickListener(VideoActionDialog videoActionDialog, BottomDialog dialog) {
        this.videoActionDialog = videoActionDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
