/*
 * A Maybe that runs a Runnable once per subscription and then completes with no value. It also
 * works as a Callable that runs the Runnable and returns null.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

public final class MaybeFromRunnable<T> extends Maybe<T> implements Callable<T> {
    final Runnable runnable;

    public MaybeFromRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // java.util.concurrent.Callable
    public T call() throws Exception {
        this.runnable.run();
        return null;
    }

    @Override // unnamed.Maybe
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // A fresh empty disposable lets the observer cancel inside onSubscribe. In that case the
        // Runnable is never run.
        Disposable disposable = io.reactivex.disposables.Disposables.empty();
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        try {
            this.runnable.run();
        } catch (Throwable e) {
            // Fatal errors are rethrown. Otherwise, if the observer has already disposed, the
            // error goes to the global RxJavaPlugins handler instead of the observer.
            Exceptions.throwIfFatal(e);
            if (disposable.isDisposed()) {
                RxJavaPlugins.onError(e);
            } else {
                observer.onError(e);
            }
            return;
        }
        // Disposal during the run suppresses onComplete.
        if (disposable.isDisposed()) {
            return;
        }
        observer.onComplete();
    }
}
