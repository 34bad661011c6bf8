/*
 * Wraps a CompletableSource so that a Consumer runs on each terminal signal before the signal is
 * forwarded: with the error on failure, and with null on completion. If the consumer throws on
 * completion, downstream receives that exception instead of completing. If it throws on error,
 * downstream receives a CompositeException holding both errors. Disposables pass straight through.
 */
package unnamed;

import io.reactivex.CompletableSource;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.CompositeException;

public final class CompletableDoOnError extends Completable {

    final CompletableSource source;

    final Consumer<? super Throwable> onError;

    public CompletableDoOnError(CompletableSource source, Consumer<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(final CompletableObserver downstream) {
        // Each subscriber gets its own wrapper, so no state is shared between subscriptions.
        source.subscribe(new DoOnErrorObserver(downstream));
    }

    final class DoOnErrorObserver implements CompletableObserver {

        private final CompletableObserver downstream;

        DoOnErrorObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            try {
                // Consumers must accept null, since completion passes null here.
                onError.accept(null);
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown rather than routed
                // downstream.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            try {
                onError.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Keeps the original failure and the consumer's failure together in one error.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
    }
}
