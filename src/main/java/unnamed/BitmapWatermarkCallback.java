/*
 * Single-method callback contract that takes a context, a URL, a text and a PairCallback.
 */
package unnamed;

import android.content.Context;

public interface BitmapWatermarkCallback {

    void onAddBitmapWatermark(Context context, String url, String text, PairCallback callback);
}
