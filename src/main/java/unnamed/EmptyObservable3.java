/*
 * A Completable that completes at once on every subscription; having no state, one shared INSTANCE
 * serves all callers.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable3
        extends Completable {
    public static final Completable INSTANCE = new EmptyObservable3();

    private EmptyObservable3() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Hands the observer a finished disposable and then signals completion, with no error
        // path.
        EmptyDisposable.complete(observer);
    }
}
