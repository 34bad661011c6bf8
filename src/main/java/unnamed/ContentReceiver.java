/*
 * A single method that takes a content payload and returns a ContentInfoCompat.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;

import androidx.annotation.NonNull;

public interface ContentReceiver {

    ContentInfoCompat onReceiveContent(@NonNull ContentInfoCompat payload);
}
