package unnamed;

import io.reactivex.functions.Function;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

/**
 * Single that replaces an upstream error with a success value. The value comes from errorMapper
 * when one is given, otherwise from fallbackValue. Successes and the subscription pass straight
 * through to the downstream observer.
 */
public final class SingleOnErrorReturn<T> extends Single<T> {
    final ObservableSource<? extends T> source;
    final Function<? super Throwable, ? extends T> errorMapper;
    final T fallbackValue;

    public SingleOnErrorReturn(ObservableSource<? extends T> source, Function<? super Throwable, ? extends T> errorMapper, T fallbackValue) {
        this.source = source;
        this.errorMapper = errorMapper;
        this.fallbackValue = fallbackValue;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscriber gets a fresh ErrorReturnObserver wrapping it, so no state is shared
        // between subscriptions.
        source.subscribe(new ErrorReturnObserver(observer));
    }

    final class ErrorReturnObserver implements SingleObserver<T> {
        private final SingleObserver<? super T> downstream;

        ErrorReturnObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            T v;
            // A non-null errorMapper takes precedence, and fallbackValue is then never used.
            if (errorMapper != null) {
                try {
                    v = errorMapper.apply(e);
                } catch (Throwable ex) {
                    // Fatal errors are rethrown here. Any other mapper failure reaches downstream
                    // as a CompositeException holding the original error first and the mapper's
                    // error second.
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
                v = fallbackValue;
            }

            // A null result, from either source, becomes a NullPointerException whose cause is the
            // original error. For example, with no mapper and a null fallback, every upstream
            // error ends as this NullPointerException.
            if (v == null) {
                NullPointerException npe = new NullPointerException("Value supplied was null");
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }

            downstream.onSuccess(v);
        }
    }
}
