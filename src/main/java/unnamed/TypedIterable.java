/*
 * An Iterable whose iterator() is redeclared to return an Iterator of T.
 */
package unnamed;

import java.util.Iterator;

public interface TypedIterable<T> extends Iterable<T> {
    @Override
    Iterator<T> iterator();
}
