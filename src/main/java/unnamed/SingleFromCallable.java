/*
 * A Single that runs the callable once for each subscription and emits either its result or its
 * error to the observer.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends Single<T> {

    final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // The observer gets the Disposable before the call, and if the observer disposes it at
        // once, the callable never runs.
        Disposable d = io.reactivex.disposables.Disposables.empty();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }

        T value;

        try {
            // A null result becomes a NullPointerException delivered through onError.
            value = ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being delivered.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                // An error that arrives after disposal goes to the global handler so it is not
                // silently dropped.
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
