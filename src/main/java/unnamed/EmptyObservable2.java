/*
 * Empty Observable singleton: each subscriber receives onSubscribe and then onComplete at once,
 * with no items.
 */
package unnamed;

import io.reactivex.internal.fuseable.ScalarCallable;

import io.reactivex.Observer;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable2 extends Observable<Object> implements ScalarCallable<Object> {

    public static final Observable<Object> INSTANCE = new EmptyObservable2();

    private EmptyObservable2() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        // Null tells scalar-aware operators the source is empty, without subscribing.
        return null;
    }
}
