/*
 * Observable that, on each subscription, calls the wrapped Callable and emits its non-null result
 * followed by completion, or else its error; it is also a Callable, so call() returns the same
 * checked value synchronously.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;

/**
 * Emits the single value returned by a Callable, or its error.
 *
 * @param <T> the result type
 */
public final class CallableSingle<T> extends io.reactivex.Observable<T> implements Callable<T> {
    final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable<T> deferredScalarDisposable = new DeferredScalarDisposable<T>(observer);
        // onSubscribe comes first so the observer can dispose before any work; a disposed
        // subscription never invokes the callable.
        observer.onSubscribe(deferredScalarDisposable);
        if (deferredScalarDisposable.isDisposed()) {
            return;
        }

        T t;

        try {
            t = ObjectHelper.requireNonNull(callable.call(), "Callable returned null");
        } catch (Throwable e) {
            // Fatal errors are rethrown; a null result arrives here as a NullPointerException, and
            // an error after disposal goes to the global RxJavaPlugins handler instead of the
            // observer.
            Exceptions.throwIfFatal(e);
            if (!deferredScalarDisposable.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }

        deferredScalarDisposable.complete(t);
    }
}
