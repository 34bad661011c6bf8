/*
 * Single that emits true as soon as an item from an ObservableSource passes the predicate, or
 * false if the source completes with no match. AnyPredicateObserver sits between the source and
 * the SingleObserver. It cancels the source on the first match and uses done to keep later signals
 * from reaching downstream.
 */
package unnamed;

import io.reactivex.ObservableSource;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleAny<T> extends Single<Boolean> implements FuseToObservable<Boolean> {

    final ObservableSource<T> source;

    final Predicate<? super T> predicate;

    public SingleAny(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public io.reactivex.Observable<Boolean> fuseToObservable() {
        // When fused into an Observable chain, the same source and predicate feed the library's
        // ObservableAny instead.
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableAny<T>(source, predicate));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        source.subscribe(new AnyPredicateObserver<T>(observer, predicate));
    }

    static final class AnyPredicateObserver<T> implements Observer<T>, Disposable {

        final SingleObserver<? super Boolean> downstream;

        final Predicate<? super T> predicate;

        Disposable upstream;

        boolean done;

        AnyPredicateObserver(SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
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
            // validate refuses a null or a second Disposable, so upstream is assigned only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Downstream disposes through this observer, which forwards the call to upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(value);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other error cancels the source and ends the
                // Single with that error.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            if (b) {
                // done is set before disposing, so any signal the source still sends is dropped.
                done = true;
                upstream.dispose();
                downstream.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // An error that arrives after the result was delivered goes to the global handler,
                // since a Single takes only one terminal signal.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completion after a match is ignored; otherwise no item matched, and an empty source
            // also ends here with false.
            if (!done) {
                done = true;
                downstream.onSuccess(false);
            }
        }
    }
}
