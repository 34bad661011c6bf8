/*
 * Receives the single result of the microphone and camera request started in AgreeClickListener,
 * which RxPermissions emits as true only when every permission was granted, then opens video or
 * system settings.
 */
package com.calrivio.eveningnews.ui.report;

import com.calrivio.eveningnews.utils.CommUtils;
import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {

    final AgreeClickListener listener;

    PermissionResultConsumer(AgreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(@NonNull Boolean result) throws Exception {
        if (result) {
            listener.binder.activity.openVideo();
        } else {
            CommUtils.gotoSysSettings();
        }
    }
}
