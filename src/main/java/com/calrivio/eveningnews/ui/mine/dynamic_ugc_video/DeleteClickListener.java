/*
 * Handles the delete row of the video action sheet. It closes the sheet, marks the list item at
 * the sheet's position as checked, and then asks the view model to delete.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.view.View;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.kongzue.dialogx.dialogs.BottomDialog;

class DeleteClickListener implements View.OnClickListener {
    final VideoActionDialog videoActionDialog;
    final BottomDialog dialog;

    DeleteClickListener(VideoActionDialog videoActionDialog, BottomDialog dialog) {
        this.videoActionDialog = videoActionDialog;
        this.dialog = dialog;
    }

    //删除行为
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ((UGCVideoDetailEntity) videoActionDialog.viewModel.items.get(videoActionDialog.position)).setCheckState(true);
        videoActionDialog.viewModel.deleteUGCVideo();
    }
}
