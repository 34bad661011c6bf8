package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Listener notified when a {@link Context} becomes available.
 */
public interface OnContextAvailableListener {

    /**
     * Called when a {@link android.content.Context} is available.
     *
     * @param context the available context
     */
    void onContextAvailable(@NonNull Context context);
}
