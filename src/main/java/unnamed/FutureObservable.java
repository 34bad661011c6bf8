/*
 * Observable that emits the single result of a Future. Subscribing blocks the subscribing thread
 * on get, bounded by timeout when timeUnit is non-null, then emits the value and completes, or
 * reports the failure through onError.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.Observer;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends Observable<T> {
    final Future<? extends T> future;
    final long timeout;
    final TimeUnit timeUnit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.timeUnit = unit;
    }
    
    @Override
    public void subscribeActual(Observer<? super T> s) {
        DeferredScalarDisposable<T> d = new DeferredScalarDisposable<T>(s);
        s.onSubscribe(d);
        // Skips the blocking get when the observer already disposed during onSubscribe.
        if (!d.isDisposed()) {
            T v;
            try {
                // A null result becomes a NullPointerException and is reported like a timeout or
                // an execution failure.
                v = ObjectHelper.requireNonNull(timeUnit != null ? future.get(timeout, timeUnit) : future.get(), "Future returned null");
            } catch (Throwable ex) {
                // Fatal errors are rethrown instead of being delivered.
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    s.onError(ex);
                }
                return;
            }
            d.complete(v);
        }
    }
}
