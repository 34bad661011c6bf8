/*
 * Turns an RxJava Observable of Upstream items into an Observable of Downstream items.
 */
package unnamed;

import io.reactivex.Observable;

public interface StreamTransformer<Upstream, Downstream> {
    Observable<Downstream> apply(Observable<Upstream> upstream);
}
