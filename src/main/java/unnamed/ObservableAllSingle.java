/*
 * Emits true once the source completes if every item passed the predicate, or false at the first
 * item that fails, disposing the source at that point. subscribeActual wraps the downstream in
 * AllObserver and subscribes it to source, and AllObserver hands itself downstream as the
 * Disposable. A done flag makes the first of false, completion or error final. fuseToObservable
 * builds an ObservableAll over the same source and predicate through the RxJavaPlugins assembly
 * hook.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableAll;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableAllSingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {

    final SingleOnSubscribe2<T> source;
    final Predicate<? super T> predicate;

    public ObservableAllSingle(SingleOnSubscribe2<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public io.reactivex.Observable<Boolean> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableAll(source, predicate));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> downstream) {
        source.subscribe(new AllObserver<T>(downstream, predicate));
    }

    static final class AllObserver<T> implements Observer<T>, Disposable {

        final SingleObserver<? super Boolean> downstream;

        final Predicate<? super T> predicate;

        Disposable upstream;

        boolean done;

        AllObserver(SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second Disposable when one is already held, so
            // downstream.onSubscribe runs at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other predicate failure disposes the source and
                // ends with that error, because done is still false here.
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            if (!b) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error arriving after a result was already sent cannot reach downstream, so it
            // goes to the global RxJava error handler.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }

            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;
            // An empty source also ends here and yields true.
            downstream.onSuccess(true);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

}
