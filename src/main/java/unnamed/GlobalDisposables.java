/*
 * Process-wide static CompositeDisposable in which null arguments are ignored. clear disposes the
 * held items but keeps the container usable. dispose shuts the container down, so anything added
 * afterwards is disposed at once.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class GlobalDisposables {
    private static CompositeDisposable disposables = new CompositeDisposable();

    static public void add(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    static public void clear() {
        disposables.clear();
    }

    static public void dispose() {
        disposables.dispose();
    }

    static public boolean isDisposed() {
        return disposables.isDisposed();
    }

    static public void remove(Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }
}
