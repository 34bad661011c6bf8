package unnamed;

import io.reactivex.Single;

/**
 * A functional interface (callback) that converts a {@link Single} into a value.
 *
 * @param <T> the value type of the single
 * @param <R> the result type
 */
public interface ValueMapper<T, R> {
    /**
     * Apply some calculation to the input single and return some other value.
     * @param t the input single
     * @return the output value
     */
    R apply(Single<T> t);
}
