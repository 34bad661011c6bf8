package unnamed;

/**
 * A two-argument predicate that can throw exceptions.
 */
public interface ThrowingBiPredicate<T1, T2> {
  /**
   * Applies a predicate to the given entities.
   *
   * @return the result of the predicate.
   */
  boolean test(T1 t1, T2 t2) throws Exception;
}
