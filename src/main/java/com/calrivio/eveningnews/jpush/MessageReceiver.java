/*
 * When a JPush notification is opened, parses its extras JSON into a PushMessageEntity and posts
 * it on RxBus as a PushClickEvent for whichever subscriber handles push taps.
 */
package com.calrivio.eveningnews.jpush;

import com.calrivio.eveningnews.event.PushClickEvent;
import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.PushMessageEntity;

import me.goldze.mvvmhabit.bus.RxBus;

public class MessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        try {
            // If parsing or posting throws, the catch below only logs it, so a malformed payload
            // posts no event.
            PushMessageEntity msg = GsonUtils.fromJson(message.notificationExtras, PushMessageEntity.class);
            RxBus.getDefault().post(new PushClickEvent(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
