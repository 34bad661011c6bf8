/*
 * Turns a multi-item source into a Maybe of its last item. Each subscription wraps the downstream
 * in a fresh LastItemObserver, which overwrites its stored value on every onNext. On completion it
 * emits that value as success, or plain completion if none came; on error it drops the value and
 * forwards the error.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class LastElementMaybe<T> extends Maybe<T>  {

    final SingleOnSubscribe2<T> source;

    public LastElementMaybe(SingleOnSubscribe2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // A new observer per subscription keeps lastValue separate between subscribers.
        source.subscribe(new LastItemObserver<>(observer));
    }

    static final class LastItemObserver<T> implements Observer<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        Disposable upstream;

        T lastValue;

        LastItemObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }


        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Disposable cancelable) {
            // validate refuses a second upstream Disposable once one is already set.
            if (DisposableHelper.validate(upstream, cancelable)) {
                upstream = cancelable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T item) {
            // Only the newest item is kept: for items 1, 2, 3 the downstream later receives 3.
            lastValue = item;
        }

        @Override
        public void onError(Throwable throwable) {
            upstream = DisposableHelper.DISPOSED;
            lastValue = null;
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T v = lastValue;
            // A null stored value counts as no item, so the downstream only sees completion.
            if (v != null) {
                lastValue = null;
                downstream.onSuccess(v);
            } else {
                downstream.onComplete();
            }
        }
    }
}
