/*
 * Turns an Observable into a Single holding its last item. Each onNext overwrites the stored item.
 * On completion it emits that item; if nothing arrived it emits the default value, or a
 * NoSuchElementException when the default is also null. The inner observer also serves as the
 * downstream's Disposable. It marks itself disposed by storing DisposableHelper.DISPOSED on
 * dispose or on any terminal event.
 */
package unnamed;

import io.reactivex.ObservableSource;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

/**
 * Signals either the last item of the source Observable or a default item if
 * the source Observable completes without any signal.
 * @param <T> the source and output value type
 */
public final class SingleLastOrDefault<T> extends Single<T> {

    final ObservableSource<T> source;
    final T defaultValue;

    public SingleLastOrDefault(ObservableSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new LastOrDefaultObserver<T>(observer, defaultValue));
    }

    static final class LastOrDefaultObserver<T> implements Observer<T>, Disposable {
        final SingleObserver<? super T> downstream;

        final T defaultValue;

        Disposable upstream;

        T last;

        LastOrDefaultObserver(SingleObserver<? super T> actual, T defaultItem) {
            this.downstream = actual;
            this.defaultValue = defaultItem;
        }

        @Override
        public void dispose() {
            // Cancels the upstream and switches isDisposed to true.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts only the first subscription; validate disposes a second one and reports it
            // instead.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T item) {
            // Only the latest item is kept: for items 1, 2, 3 the Single succeeds with 3.
            this.last = item;
        }

        @Override
        public void onError(Throwable ex) {
            upstream = DisposableHelper.DISPOSED;
            // Drops the stored item so it is not held after termination.
            last = null;
            downstream.onError(ex);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T v = last;
            if (v != null) {
                last = null;
                downstream.onSuccess(v);
            } else {
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    // Reached only when the source emitted nothing and no default was given.
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
