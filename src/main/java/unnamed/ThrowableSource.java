/*
 * Base type whose subclasses supply a Throwable on demand through getThrowable.
 */
package unnamed;

public abstract class ThrowableSource {
    protected ThrowableSource() {
    }

    protected abstract Throwable getThrowable();
}
