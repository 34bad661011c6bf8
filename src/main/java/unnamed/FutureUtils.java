/*
 * Static helper that returns the failure a ThrowableSource reports, via getThrowable.
 */
package unnamed;

public final class FutureUtils {

  public static Throwable tryInternalFastPathGetFailure(final ThrowableSource feature) {
    return feature.getThrowable();
  }

  private FutureUtils() {}

}
