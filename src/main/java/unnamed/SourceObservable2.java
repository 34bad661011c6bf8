/*
 * Wraps a SingleOnSubscribe2 source as a Completable that ignores every item and passes on only
 * termination. SourceObserver forwards onSubscribe, onError and onComplete to the
 * CompletableObserver and drops onNext. fuseToObservable exposes the same item-dropping behaviour
 * as an Observable through ObservableIgnoreElements.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableIgnoreElements;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SourceObservable2<T> extends Completable implements FuseToObservable<T> {

    final SingleOnSubscribe2<T> source;

    public SourceObservable2(SingleOnSubscribe2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new SourceObserver<T>(observer));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<T> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableIgnoreElements(source));
    }

    static final class SourceObserver<T> implements Observer<T>, Disposable {

        final CompletableObserver downstream;

        /**
         * Set in onSubscribe; dispose and isDisposed assume onSubscribe has already run.
         */
        Disposable upstream;

        SourceObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;

            // Passing itself downstream means that disposing the Completable's subscription
            // disposes the upstream source.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            // no-op
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
