package unnamed;

/** A callback to listen for drag movement. */
public interface DragListener {
  /**
   * Called during a drag with the movement along each axis.
   */
  public void onDrag(float deltaX, float deltaY);
}
