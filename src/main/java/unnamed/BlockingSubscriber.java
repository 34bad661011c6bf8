/*
 * Holds a single result for a caller that blocks until a Reactive Streams source finishes. The
 * class is itself a one-count latch: onComplete releases it, onSubscribe requests an unbounded
 * amount, and blockingGet waits, then throws the stored error or returns the stored item.
 * Subclasses implement onNext and onError and fill in item and error, which blockingGet reads only
 * after the wait.
 */
package unnamed;

import io.reactivex.internal.util.BlockingHelper;

import io.reactivex.FlowableSubscriber;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

import org.reactivestreams.Subscription;

public abstract class BlockingSubscriber<T> extends CountDownLatch implements FlowableSubscriber<T> {
    T item;
    Throwable error;
    Subscription subscription;
    volatile boolean done;

    public BlockingSubscriber() {
        super(1);
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable throwable);

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            // Checking done before and after the request means that if done is set while request
            // runs, the new subscription is still cancelled and marked CANCELLED.
            if (!done) {
                subscription.request(Long.MAX_VALUE);
                if (done) {
                    this.subscription = SubscriptionHelper.CANCELLED;
                    subscription.cancel();
                }
            }
        }
    }

    public final T blockingGet() {
        // A zero count means the source has already finished, so no wait or non-blocking check is
        // needed.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                // On interrupt, the upstream is cancelled and the slot marked CANCELLED before the
                // exception is rethrown wrapped, so the source stops emitting to a caller that has
                // gone.
                Subscription s = subscription;
                subscription = SubscriptionHelper.CANCELLED;
                if (s != null) {
                    s.cancel();
                }
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return item;
    }
}
