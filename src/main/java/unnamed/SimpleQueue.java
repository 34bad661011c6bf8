/*
 * Minimal queue contract: offer one or two values, poll, check for emptiness, clear.
 */
package unnamed;

public interface SimpleQueue<T> {
  boolean offer(T value);

  boolean offer(T v1, T v2);

  T poll() throws Exception;

  boolean isEmpty();

  void clear();
}
