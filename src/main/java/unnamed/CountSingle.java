/*
 * Counts the items that an observable-style source emits and delivers the total as a single Long
 * when the source completes; an error is forwarded instead of a count. subscribeActual wraps each
 * observer in a CountObserver, and fuseToObservable offers the same count as an Observable built
 * with ObservableCount.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObservableCount;

public final class CountSingle<T> extends Single<Long> implements FuseToObservable<Long> {

    final SingleOnSubscribe2<T> source;

    public CountSingle(SingleOnSubscribe2<T> source) {
        this.source = source;
    }

    @Override
    public Observable<Long> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableCount<>(source));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> observer) {
        source.subscribe(new CountObserver(observer));
    }

    /**
     * Holds the running count and the upstream disposable, and is handed downstream as the
     * disposable, so disposing the single disposes the source.
     */
    static final class CountObserver implements Observer<Object>, Disposable {
        final SingleObserver<? super Long> downstream;

        Disposable upstream;

        /**
         * Starts at 0, so a source that completes without items yields 0.
         */
        long count;

        CountObserver(SingleObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription and keeps the first upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            count++;
        }

        @Override
        public void onError(Throwable e) {
            // Marking upstream as DISPOSED after a terminal event makes isDisposed report true.
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(count);
        }
    }
}
