package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Each operation reports its outcome for the given subscription as a boolean.
 */
public interface TaskCollection {
    boolean add(Disposable subscription);
    boolean remove(Disposable subscription);
    boolean delete(Disposable subscription);
}
