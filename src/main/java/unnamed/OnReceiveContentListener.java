package unnamed;

import androidx.core.view.ContentInfoCompat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Listener for content being committed or pasted into a view.
 */
public interface OnReceiveContentListener {

    /**
     * Called when some content is committed or pasted.
     *
     * @param view the view where the content insertion was requested
     * @param payload the content to insert
     *
     * @return the resulting content
     */
    @Nullable
    ContentInfoCompat onReceiveContent(@NonNull View view,
            @NonNull ContentInfoCompat payload);
}
