/*
 * Sets a view's tooltip text through the platform method on Android O and later, and through
 * TooltipFallback on older versions; the class has no instances.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Compatibility helper for setting tooltip text.
 */
public class TooltipCompat {
    public static void setTooltipText(@NonNull View view, @Nullable CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setTooltipText(tooltipText);
        } else {
            TooltipFallback.setTooltipText(view, tooltipText);
        }
    }

    private TooltipCompat() {}
}
