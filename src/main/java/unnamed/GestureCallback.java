/*
 * Receives drag deltas, fling start and velocity, and scale with a focus point.
 */
package unnamed;

interface GestureCallback {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
