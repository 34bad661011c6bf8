package unnamed;

import io.reactivex.Observable;

/**
 * Transforms an upstream {@link Observable} into a {@link SingleOnSubscribe2} of the downstream type.
 * @param <Upstream> the upstream value type
 * @param <Downstream> the downstream value type
 */
public interface UpstreamTransformer<Upstream, Downstream> {

    /**
     * Receives the whole upstream stream and returns a single-value source of the downstream type.
     */
    SingleOnSubscribe2<Downstream> apply(Observable<Upstream> upstream);
}
