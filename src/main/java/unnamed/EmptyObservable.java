package unnamed;

import io.reactivex.Observable;

import io.reactivex.Observer;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * A singleton source that never signals any event: each {@link Observer} only receives
 * {@link EmptyDisposable#NEVER} on subscription.
 * <p>
 * Reuse it through {@link #INSTANCE}.
 */
public final class EmptyObservable extends Observable<Object> {
    /**
     * It holds no state, so every subscriber can share this one instance.
     */
    public final static Observable<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Nothing is emitted afterwards, so subscribers wait indefinitely for a terminal event.
        observer.onSubscribe(EmptyDisposable.NEVER);
        // no onComplete/onError() call here
    }
}
