/*
 * Binds the bottom action sheet for one video. It carries the view model, the entity, the clicked
 * id and the list position that its three click listeners read. The pin row's text and colour
 * follow the entity's pinned flag. The root view closes the sheet, while the two rows pin or
 * delete.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

class VideoActionDialog extends OnBindView<BottomDialog> {
    final UGCVideoDetailEntity entity;
    final MyUGCVideoViewModel viewModel;
    final Long id;
    final int position;

    VideoActionDialog(MyUGCVideoViewModel viewModel, int layoutId, UGCVideoDetailEntity entity,
                      Long id, int position) {
        super(layoutId);
        this.viewModel = viewModel;
        this.entity = entity;
        this.id = id;
        this.position = position;
    }

    @Override
    public void onBind(BottomDialog dialog, View v) {
        //从父布局中移除对话框自带的视图
        if (dialog.getDialogImpl().imgTab != null) {
            ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
        }
        // Both rows must exist in the layout passed to the constructor, or setText throws.
        TextView topView = (TextView) v.findViewById(R.id.tv_top);
        TextView deleteView = (TextView) v.findViewById(R.id.tv_delete);
        // getTop is unboxed here, so popSelectDialog opens the sheet only when the flag is
        // non-null.
        if (entity.getTop()) {
            topView.setText("取消置顶");
            topView.setTextColor(topView.getContext().getColor(R.color.color_EB3700));
        } else {
            topView.setText("置顶小视频");
            topView.setTextColor(topView.getContext().getColor(R.color.color_333333));
        }
        deleteView.setText("删除小视频");
        topView.setOnClickListener(new TopToggleClickListener(this, dialog));
        deleteView.setOnClickListener(new DeleteClickListener(this, dialog));
        // The root listener catches clicks outside the two rows and just closes the sheet.
        v.setOnClickListener(new DismissClickListener(this, dialog));
    }
}
