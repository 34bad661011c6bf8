/*
 * Toggles a video's pinned state from the action sheet. It closes the sheet, then asks the view
 * model to unpin a pinned video or pin an unpinned one, passing the id as text.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

class TopToggleClickListener implements View.OnClickListener {
    final VideoActionDialog videoActionDialog;
    final BottomDialog dialog;

    TopToggleClickListener(VideoActionDialog videoActionDialog, BottomDialog dialog) {
        this.videoActionDialog = videoActionDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //置顶行为
        dialog.dismiss();
        if (videoActionDialog.entity.getTop()) {
            videoActionDialog.viewModel.ugcVideoPositonMove(videoActionDialog.id + "", false);
        } else {
            videoActionDialog.viewModel.ugcVideoPositonMove(videoActionDialog.id + "", true);
        }
    }
}
