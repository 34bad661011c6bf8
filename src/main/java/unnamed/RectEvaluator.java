package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * Interpolates each edge of the Rect independently between the start and end values.
 */
class RectEvaluator implements TypeEvaluator<Rect> {

    /**
     * When null, a new Rect is returned on every evaluate call. When non-null,
     * cachedRect will be modified and returned on every evaluate.
     */
    private Rect cachedRect;

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // The int cast truncates toward zero: left 0 to 10 at fraction 0.55 gives 5, not 6.
        // Fractions outside 0..1 extrapolate past the end values.
        int left   = startValue.left   + (int) ((endValue.left   - startValue.left)   * fraction);
        int top    = startValue.top    + (int) ((endValue.top    - startValue.top)    * fraction);
        int right  = startValue.right  + (int) ((endValue.right  - startValue.right)  * fraction);
        int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);

        // When cachedRect is set, every call returns that same instance, so callers must copy it
        // before keeping it.
        if (cachedRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            cachedRect.set(left, top, right, bottom);
            return cachedRect;
        }
    }
}
