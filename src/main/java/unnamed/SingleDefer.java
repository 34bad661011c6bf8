/*
 * Single that calls a supplier on each subscription and subscribes the observer to the
 * SingleSource it returns, so every subscriber gets a fresh source.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class SingleDefer<T> extends Single<T> {

    final Callable<? extends SingleSource<? extends T>> singleSupplier;

    public SingleDefer(Callable<? extends SingleSource<? extends T>> singleSupplier) {
        super();
        this.singleSupplier = singleSupplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        SingleSource<? extends T> next;

        try {
            // A null source becomes a NullPointerException and is handled like any other supplier
            // failure.
            next = ObjectHelper.requireNonNull(singleSupplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Sends onSubscribe with an empty disposable and then onError, so the observer still
            // gets its required subscription call.
            EmptyDisposable.error(ex, observer);
            return;
        }

        next.subscribe(observer);
    }

}
