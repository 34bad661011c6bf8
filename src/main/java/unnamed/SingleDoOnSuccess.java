/*
 * Single operator that runs a consumer on each success value before passing that value downstream.
 * Every subscription wraps the downstream observer in a DoOnSuccessObserver subscribed to the
 * source; subscription and error signals pass straight through, and only onSuccess is intercepted.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Calls a consumer with the upstream success value.
 *
 * @param <T> the value type
 */
public final class SingleDoOnSuccess<T> extends Single<T> {

    final ObservableSource<T> source;

    final Consumer<? super T> consumer;

    public SingleDoOnSuccess(ObservableSource<T> source, Consumer<? super T> consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnSuccessObserver(observer));
    }

    final class DoOnSuccessObserver implements SingleObserver<T> {

        final SingleObserver<? super T> downstream;

        DoOnSuccessObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            try {
                consumer.accept(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other failure of the consumer is sent downstream
                // as onError.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                // Returning here keeps the downstream from receiving both onError and onSuccess.
                return;
            }

            downstream.onSuccess(t);
        }
    }
}
