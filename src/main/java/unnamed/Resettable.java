package unnamed;

public interface Resettable {
  /**
   * Returns nothing, so callers cannot tell whether a reset happened.
   */
  void resetIf(Cancelable expectedThrowable);
}
