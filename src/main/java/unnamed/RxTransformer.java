package unnamed;

/**
 * Single-method contract: turns an io.reactivex.a of T into an R.
 */
public interface RxTransformer<T, R> {

    R apply(io.reactivex.a<T> lifecycle);

}
