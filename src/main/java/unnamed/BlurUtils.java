/*
 * Shrinks a bitmap to a quarter of each side, blurs it with RenderScriptBlur into a new bitmap of
 * that size, and falls back to the unblurred source when preparing the blur fails or anything
 * throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.calrivio.eveningnews.widget.realtimeblurview.RenderScriptBlur;

/**
 * Blurred copies of pictures.
 */
public class BlurUtils {

    /**
     * 1000x600 becomes 250x150, about a sixteenth of the pixels to blur.
     */
    private static final int DOWNSAMPLE = 4;

    /**
     * A blurred, scaled-down copy of bitmap (radius 1..25) sized for imageView's scaling; the
     * bitmap itself when blurring is unavailable on the device.
     */
    public static Bitmap blurByRender(Context context, Bitmap bitmap, ImageView imageView, float radius) {
        // The floor of 1 keeps tiny images valid: 3 pixels wide gives 3/4 = 0, raised to 1.
        int width = Math.max(1, bitmap.getWidth() / DOWNSAMPLE);
        int height = Math.max(1, bitmap.getHeight() / DOWNSAMPLE);
        // The scaled copy is mutable and in ARGB_8888, the same config as the output bitmap.
        Bitmap input = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        RenderScriptBlur blur = new RenderScriptBlur();
        try {
            // The radius is clamped to 1..25: 30 becomes 25 and 0.5 becomes 1.
            if (!blur.prepare(context, input, Math.max(1f, Math.min(25f, radius)))) {
                return bitmap;
            }
            blur.blur(input, output);
            if (imageView != null) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            return output;
        } catch (Throwable e) {
            return bitmap;
        } finally {
            // Runs on every path, including both early returns of the source bitmap.
            blur.release();
        }
    }
}
