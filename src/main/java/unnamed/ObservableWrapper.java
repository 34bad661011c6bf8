package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Subscribes the given observer directly to the wrapped source.
 *
 * @param <T> the value type
 */
public final class ObservableWrapper<T> extends Single<T> {

    final ObservableSource<T> source;

    public ObservableWrapper(ObservableSource<T> source) {
        this.source = source;
    }

    /**
     * Each subscription goes straight to the source with the same observer, unwrapped.
     */
    @Override
    protected void subscribeActual(SingleObserver<? super T> s) {
        source.subscribe(s);
    }
}
