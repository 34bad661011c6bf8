/*
 * Blur backend contract: call prepare for each buffer and radius, blur once per frame, then
 * release.
 */
package com.calrivio.eveningnews.widget.realtimeblurview;

import android.content.Context;
import android.graphics.Bitmap;

interface BlurImpl {
    boolean prepare(Context context, Bitmap buffer, float radius);

    void release();

    void blur(Bitmap bitmapToBlur, Bitmap blurredBitmap);
}
