/*
 * Observable that, for each subscriber, asks its supplier for a Throwable and signals it
 * immediately through an empty disposable. If the supplier returns null or throws, that failure
 * becomes the signalled error instead. Fatal throwables are rethrown rather than delivered.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ObservableError<T> extends Observable<T> {
    final Callable<? extends Throwable> errorSupplier;

    public ObservableError(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Throwable error;
        try {
            error = ObjectHelper.requireNonNull(this.errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            error = t;
            Exceptions.throwIfFatal(error);
        }
        EmptyDisposable.error(error, observer);
    }
}
