package unnamed;

import com.google.errorprone.annotations.DoNotCall;

import java.util.Iterator;

/**
 * Subclasses supply only hasNext and next; remove is final, so none of them can permit removal.
 */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
  /** Constructor for use by subclasses. */
  protected UnmodifiableIterator() {}

  /**
   * Guaranteed to throw an exception and leave the underlying data unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
