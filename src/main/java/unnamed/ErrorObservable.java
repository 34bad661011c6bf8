/*
 * A Completable that fails at once on every subscription with the error given to its constructor.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Signals the given error to every observer that subscribes.
 */
public final class ErrorObservable extends Completable {

    final Throwable error;

    public ErrorObservable(final Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(final CompletableObserver observer) {
        // Calls onSubscribe with an empty disposable, then onError with the same stored Throwable
        // for each subscriber.
        EmptyDisposable.error(error, observer);
    }

}
