/*
 * Contract for producing a MaskedBoundsResult from a fraction, two progress values and start and
 * end sizes, applying it to bounds, and deciding whether start bounds get masked.
 */
package unnamed;

import android.graphics.RectF;

interface MaskedBoundsEvaluator {
    void applyMask(RectF bounds, float multiplier, MaskedBoundsResult result);

    MaskedBoundsResult evaluate(float fraction, float fromProgress, float toProgress, float fromWidth, float fromHeight, float toWidth, float toHeight);

    boolean shouldMaskStartBounds(MaskedBoundsResult result);
}
