/*
 * A singleton Single that only hands the observer a no-op disposable and never signals success or
 * error.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleNever extends Single<Object> {

    /**
     * Shared instance; the private constructor prevents creating others.
     */
    public static final Single<Object> INSTANCE = new SingleNever();

    private SingleNever() {
        // no instances
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
