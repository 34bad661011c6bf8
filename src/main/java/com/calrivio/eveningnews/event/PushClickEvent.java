/*
 * Wraps the push message that was tapped. The setter lets the payload be replaced after
 * construction, and nothing checks it for null.
 */
package com.calrivio.eveningnews.event;

import com.calrivio.eveningnews.entity.PushMessageEntity;

public class PushClickEvent {

    private PushMessageEntity mPushMessageEntity;

    public PushClickEvent(PushMessageEntity pushMessageEntity) {
        mPushMessageEntity = pushMessageEntity;
    }


    public PushMessageEntity getPushMessageEntity() {
        return mPushMessageEntity;
    }

    public void setPushMessageEntity(PushMessageEntity pushMessageEntity) {
        mPushMessageEntity = pushMessageEntity;
    }
}
