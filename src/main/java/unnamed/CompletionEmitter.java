package unnamed;

import io.reactivex.functions.Cancellable;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ObservableEmitter for a source that ends with completion or an error and carries no values.
 */
public interface CompletionEmitter {

    boolean isDisposed();

    void onError(@NonNull Throwable t);

    void onComplete();

    void setDisposable(@Nullable Disposable c);

    void setCancellable(@Nullable Cancellable c);

    boolean tryOnError(@NonNull Throwable t);
}
