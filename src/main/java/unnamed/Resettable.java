/*
 * Declares a single resetIf callback that receives an RxJava Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Resettable {
  void resetIf(Disposable expectedThrowable);
}
