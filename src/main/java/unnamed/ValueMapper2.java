package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.annotation.CheckForNull;

/**
 * Callers may drop the result of apply without an Error Prone warning, and equals accepts null.
 */
public interface ValueMapper2<F, T> {
  /**
   * Applies this function to the given argument.
   *
   * @param from the function argument
   * @return the function result
   */
  @CanIgnoreReturnValue
  T apply(F from);

  /**
   * Indicates whether another object is equal to this function.
   */
  @Override
  boolean equals(@CheckForNull Object object);
}
