package unnamed;

import io.reactivex.internal.util.EndConsumerHelper;

import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Abstract base implementation of {@link FlowableSubscriber} that keeps the received
 * {@link Subscription} and requests items from it once subscribed.
 *
 * @param <T> the value type to be received
 */
public abstract class BaseSubscriber<T> implements FlowableSubscriber<T> {

    /**
     * The active subscription.
     */
    Subscription subscription;

    /**
     * Called once the subscription has been set on this BaseSubscriber to
     * allow issuing an initial request through {@link #request(long)}.
     * <p>The default implementation calls {@code request(Long.MAX_VALUE)}.
     */
    protected void onStart() {
        // Long.MAX_VALUE asks for unbounded demand; override to request a smaller amount.
        request(Long.MAX_VALUE);
    }

    /**
     * Request the specified amount of elements from the current subscription, if any.
     *
     * @param n the number of elements to request
     */
    protected final void request(long n) {
        // Read into a local so the null check and the request use the same reference.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            // Calls made before onSubscribe has stored a subscription are dropped silently.
            subscription.request(n);
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // Only a subscription accepted by validate is stored. onStart runs after storing it, so
        // its request reaches it.
        if (EndConsumerHelper.validate(this.subscription, s, getClass())) {
            subscription = s;
            onStart();
        }
    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onNext(T t);

}
