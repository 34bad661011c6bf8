/*
 * Maps a downstream Observer to the Observer that the upstream should feed.
 */
package unnamed;

import io.reactivex.Observer;

public interface Operator<Downstream, Upstream> {

    Observer<? super Upstream> apply(Observer<? super Downstream> downstream) throws Exception;
}
