/*
 * Declares a single factory method that produces a new Interpolator on each call.
 */
package unnamed;

import android.view.animation.Interpolator;

public interface InterpolatorFactory {
    Interpolator newInterpolator();
}
