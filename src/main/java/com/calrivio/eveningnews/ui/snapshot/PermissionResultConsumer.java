/*
 * Receives the single RxPermissions result for both storage permissions. On true it saves through
 * the activity using the binder's stored data; on false it only closes the wait dialog.
 */
package com.calrivio.eveningnews.ui.snapshot;

import com.kongzue.dialogx.dialogs.WaitDialog;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {
    final AgreeClickListener listener;

    PermissionResultConsumer(AgreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        if (result) {//有权限，直接保存图片
            listener.binder.activity.saveBitmap(listener.binder.platformName, listener.binder.bitmap, listener.binder.fileName, listener.binder.onlySave);
        } else {

            WaitDialog.dismiss();

        }
    }
}
