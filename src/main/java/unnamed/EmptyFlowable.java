package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ScalarCallable;
import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.EmptySubscription;

/**
 * Represents an empty flowable instance that completes
 * subscribers immediately after subscription.
 */
public final class EmptyFlowable extends Flowable<Object> implements ScalarCallable<Object> {
    /**
     * A singleton instance of this stateless Flowable.
     */
    public static final Flowable<Object> EMPTY = new EmptyFlowable();

    /**
     * Private so EMPTY stays the only instance; with no state, one instance serves every
     * subscriber.
     */
    private EmptyFlowable() {}

    @Override
    public void subscribeActual(Subscriber<? super Object> subscriber) {
        // Completes at once, emitting no items.
        EmptySubscription.complete(subscriber);
    }

    @Override
    public Object call() {
        // This Flowable never emits a value
        return null;
    }
}
