package unnamed;

import io.reactivex.SingleObserver;

/**
 * Maps a downstream SingleObserver to the observer subscribed upstream; apply may throw.
 */
public interface SingleOperator<Downstream, Upstream> {
    SingleObserver<? super Upstream> apply(SingleObserver<? super Downstream> observer) throws Exception;
}
