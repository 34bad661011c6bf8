/*
 * Restates RxJava's Disposable methods, so any implementation can be passed where a Disposable is
 * expected.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Cancelable extends Disposable {
    void dispose();
    boolean isDisposed();
}
