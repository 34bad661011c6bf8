/*
 * Callbacks for drag offsets, flings with velocities, and two scale forms: one with a factor and
 * focus point, and one with focus, start point and angle.
 */
package unnamed;

interface OnGestureListener
{

	void onDrag(float dx, float dy);

	void onFling(float startX, float startY, float velocityX,
	float velocityY);

	void onScale(float scaleFactor, float focusX, float focusY);

	void onScale(float focusX, float focusY, float startX, float startY, float angle);
}
