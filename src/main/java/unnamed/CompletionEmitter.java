package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Emitter for a source that ends with completion or an error and carries no values.
 */
public interface CompletionEmitter {

    boolean isDisposed();

    void onError(@NonNull Throwable t);

    void onComplete();

    void setDisposable(@Nullable Cancelable c);

    void setCancellable(@Nullable Cancellable c);

    boolean tryOnError(@NonNull Throwable t);
}
