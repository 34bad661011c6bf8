package unnamed;

/**
 * dispose ends the work, and isDisposed reports whether that has happened.
 */
public interface Cancelable {
    void dispose();
    boolean isDisposed();
}
