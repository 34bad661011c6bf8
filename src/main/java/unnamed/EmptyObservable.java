package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * A singleton source that never signals any event: each {@link Observer2} only receives
 * {@link EmptyDisposable#NEVER} on subscription.
 * <p>
 * Reuse it through {@link #INSTANCE}.
 */
public final class EmptyObservable extends io.reactivex.a<Object> {
    /**
     * It holds no state, so every subscriber can share this one instance.
     */
    public final static io.reactivex.a<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    protected void subscribeActual(Observer2<? super Object> observer) {
        // Nothing is emitted afterwards, so subscribers wait indefinitely for a terminal event.
        observer.onSubscribe(EmptyDisposable.NEVER);
        // no onComplete/onError() call here
    }
}
