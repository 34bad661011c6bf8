package unnamed;

public class GlobalDisposables {
    /**
     * One static instance shared by all callers of this class.
     */
    private static ix disposables = new ix();

    static public void add(Cancelable disposable) {
        // Null is ignored by add and remove.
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

    static public void remove(Cancelable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }
}
