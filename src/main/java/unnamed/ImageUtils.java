/*
 * Bitmap helpers: one re-encodes an image as JPEG until it fits a size limit and decodes the
 * result, the other crops off the top band of an image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ImageUtils
{
    public static Bitmap compressImage(final Bitmap image) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // Sizes are counted in whole kilobytes, so 409,599 bytes counts as 399 and stops the loop;
        // each pass lowers quality by 10, starting from 90.
        while (baos.toByteArray().length / 1024 > 400) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        final ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        final Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }
    
    public static Bitmap cropBitmap(final Bitmap bitmap, final int height) {
        final int srcWidth = bitmap.getWidth();
        final int srcHeight = bitmap.getHeight();
        final int aimWidth = srcWidth;
        final int aimHeight = com.blankj.utilcode.util.SizeUtils.dp2px(height);
        // Keeps the full width from the top-left corner; the height is given in dp and converted
        // to pixels first.
        return Bitmap.createBitmap(bitmap, 0, 0, aimWidth, aimHeight, null, false);
    }
}
