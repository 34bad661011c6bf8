package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Source that emits its values through an {@link ObservableEmitter}.
 *
 * @param <T>
 *            the value type of the sequence
 */
public interface EmitterSource<T> extends ObservableOnSubscribe<T> {

    /**
     * Subscribes the given emitter.
     * @param emitter the emitter instance
     * @throws Exception on error
     */
    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
