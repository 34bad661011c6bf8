/*
 * Non-instantiable static helper that sets an ObjectAnimator's auto-cancel flag.
 */
package unnamed;

import android.animation.ObjectAnimator;

public class AnimatorUtils {

    private AnimatorUtils() {
    }

    public static void setAutoCancel(ObjectAnimator target, boolean cancel) {
        target.setAutoCancel(cancel);
    }
}
