package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Source that completes at once without emitting; one shared instance.
 */
public final class EmptyObservable3
        extends BaseSource {
    public static final BaseSource INSTANCE = new EmptyObservable3();

    private EmptyObservable3() {
    }

    @Override
    public void subscribeActual(SourceObserver observer) {
        // Calls onSubscribe with an empty disposable, then onComplete.
        EmptyDisposable.complete(observer);
    }
}
