package unnamed;

import io.reactivex.SingleObserver;

/**
 * Observers typed with a supertype of T may subscribe as well.
 */
public interface ObservableSource<T> {

    /**
     * Subscribes the given observer to this source.
     * @param observer the observer
     */
    void subscribe(SingleObserver<? super T> observer);
}
