package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Callback for applying window insets to a view.
 */
public interface WindowInsetsListener {
    /**
     * Receives the view and its insets and returns the insets that result.
     */
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
