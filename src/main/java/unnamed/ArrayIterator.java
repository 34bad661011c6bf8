/*
 * Walks an array once from index 0, acting as both Iterable and Iterator; iterator() returns this
 * same object, so its position is never reset.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator<T> implements Iterator<T>, Iterable<T> {
  private final T[] items;
  private int position;

  public ArrayIterator(T[] items) {
    this.items = items;
    this.position = 0;
  }

  @Override
  public Iterator<T> iterator() {
    return this;
  }

  @Override
  public boolean hasNext() {
    return this.position < items.length;
  }

  @Override
  public T next() {
    if (position >= items.length) {
      throw new NoSuchElementException();
    }

    // Returns the current element, then advances position.
    return items[position++];
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
