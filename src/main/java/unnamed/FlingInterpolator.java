package unnamed;

/** Interpolator that also reports its velocity and whether it has stopped. */
public interface FlingInterpolator {
  /** Returns the interpolated value for the given position. */
  public float getInterpolation(float position);
  public float getVelocity(float position);
  public float getVelocity();
  public boolean isStopped();
  /**
   * Returns debug text for the given position, with parts joined by separator.
   */
  public String debug(String separator, float position);
}
