package unnamed;

/**
 * Source that emits its values through an {@link Emitter}.
 *
 * @param <T>
 *            the value type of the sequence
 */
public interface EmitterSource<T> {

    /**
     * Subscribes the given emitter.
     * @param emitter the emitter instance
     * @throws Exception on error
     */
    void subscribe(Emitter<T> emitter) throws Exception;
}
