package unnamed;

import io.reactivex.Observer;

import io.reactivex.Observable;

/**
 * Wraps a source and delegates subscriptions to it.
 *
 * @param <T> the value type
 */
public final class WrappedObservable<T> extends Observable<T> {
    final SingleOnSubscribe2<T> source;

    public WrappedObservable(SingleOnSubscribe2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // No state is kept: each subscription hands the observer straight to the source.
        source.subscribe(observer);
    }
}
