/*
 * Extends the item subscription listener with three callbacks, each given the entity of the
 * clicked item: open the item, subscribe and cancel the subscription.
 */
package unnamed;

import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;

public interface SubscriptionClickListener extends com.calrivio.eveningnews.interfaces.OnItemSubscriptionClickListener {
    void onItemClick(SubscriptionDetailEntity entity);
    void onSubscriptClick(SubscriptionDetailEntity entity);
    void onCancelSubscriptClick(SubscriptionDetailEntity entity);
}
