/*
 * Carries a subscription detail set once at construction; with no setter, receivers can only read
 * it.
 */
package com.calrivio.eveningnews.event;

import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;

public class SubscribeStateEvent {

    private SubscriptionDetailEntity subscription;

    public SubscriptionDetailEntity getSubscription() {
        return subscription;
    }

    public SubscribeStateEvent(SubscriptionDetailEntity subscription) {
        this.subscription = subscription;
    }
}
