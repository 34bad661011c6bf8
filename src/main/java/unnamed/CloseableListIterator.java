/*
 * Marks a list iterator that also holds a resource and must be closed when done.
 */
package unnamed;

import java.io.Closeable;
import java.util.ListIterator;

public interface CloseableListIterator<T> extends ListIterator<T>, Closeable {
}
