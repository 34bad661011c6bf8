/*
 * Emitter for a single-result source: delivers one success or error and registers a disposable or
 * cancellable for teardown.
 */
package unnamed;

import io.reactivex.functions.Cancellable;

import io.reactivex.disposables.Disposable;

public interface SingleEmitter<T> {


    void onSuccess(T t);

    void onError(Throwable throwable);

    boolean isDisposed();

    boolean tryOnError(Throwable t);

    void setDisposable(Disposable disposable);

    void setCancellable(Cancellable cancellable);

}
