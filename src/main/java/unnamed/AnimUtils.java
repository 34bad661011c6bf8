package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimUtils {

    public static final TimeInterpolator linearOutInterpolator = new DecelerateInterpolator();
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator easeInOutInterpolator = new EaseOutInterpolator();

    public static final TimeInterpolator easeInInterpolator = new EaseInInterpolator();

    public static final TimeInterpolator bounceInterpolator = new BounceInterpolator();

    /**
     * Linearily interpolates between <code>min</code> and <code>max</code> by <code>t</code>.
     */
    public static float lerp(float min, float max, float t) {
        return min + (t * (max - min));
    }

    /**
     * Linearily interpolates between <code>min</code> and <code>max</code> by <code>t</code>.
     */
    public static int lerp(int min, int max, float t) {
        // Rounds only the offset. For example, lerp(0, 10, 0.25f) = 0 + round(2.5) = 3, since
        // Math.round rounds half up.
        return min + Math.round(t * (max - min));
    }

    // Maps value from [tMin, tMax] onto [min, max], clamped at both ends.
    public static float lerp(float min, float max, float tMin, float tMax, float value) {
        if (value < tMin) {
            return min;
        }
        if (value > tMax) {
            return max;
        }
        // Requires tMin < tMax. Example: lerp(0, 100, 10, 20, 15) = 50. If tMin equals tMax, a
        // value equal to both divides 0 by 0.
        return lerp(min, max, (value - tMin) / (tMax - tMin));
    }
}
