/*
 * Listener for subscription list items, with separate callbacks for opening an item, subscribing
 * to it and cancelling its subscription, each given that item's entity.
 */
package com.calrivio.eveningnews.interfaces;

import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;

public interface OnItemSubscriptionClickListener {
    void onItemClick(SubscriptionDetailEntity subscriptionDetailEntity);

    void onSubscriptClick(SubscriptionDetailEntity subscriptionDetailEntity);

    void onCancelSubscriptClick(SubscriptionDetailEntity subscriptionDetailEntity);
}
