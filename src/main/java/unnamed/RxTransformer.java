package unnamed;

import io.reactivex.Observable;

/**
 * Single-method contract: turns an Observable of T into an R.
 */
public interface RxTransformer<T, R> {

    R apply(Observable<T> lifecycle);

}
