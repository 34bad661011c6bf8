/*
 * Callbacks for each item (onNext), a failure (onError) and completion (onComplete).
 */
package unnamed;

public interface Observer3<T> {

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
