/*
 * Adapts an Observable of Retrofit Responses into one of Result items. Each response is wrapped,
 * and an upstream error becomes a final Result. On subscription a ResultObserver is wired between
 * the caller and upstream, and the upstream Disposable is passed straight through.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.adapter.rxjava2.Result;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;

/**
 * Turns each Retrofit Response, and any upstream error, into a Result item.
 */
final class ResultObservable<T> extends io.reactivex.Observable<Result<T>> {
    private final io.reactivex.Observable<Response<T>> upstream;

    ResultObservable(io.reactivex.Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super Result<T>> observer) {
        upstream.subscribe(new ResultObserver<>(observer));
    }

    private static class ResultObserver<R> implements Observer<Response<R>> {
        private final Observer<? super Result<R>> downstream;

        ResultObserver(Observer<? super Result<R>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Handing down the upstream Disposable lets disposal downstream cancel upstream
            // directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(Response<R> response) {
            downstream.onNext(Result.response(response));
        }

        /**
         * An upstream error becomes a Result item followed by onComplete, so downstream
         * never sees the original error.
         */
        @Override
        public void onError(Throwable error) {
            try {
                downstream.onNext(Result.error(error));
            } catch (Throwable t) {
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    // Fatal errors are rethrown; otherwise both failures go to the global
                    // RxJavaPlugins handler, because the stream can no longer report them.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
                // Returning here skips onComplete after an error was delivered, so the stream
                // terminates only once.
                return;
            }
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

}
