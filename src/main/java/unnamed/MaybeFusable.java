/*
 * Declares one method that exposes a source as an RxJava Maybe.
 */
package unnamed;

import io.reactivex.Maybe;

public interface MaybeFusable<T> {
    Maybe<T> fuseToMaybe();
}
