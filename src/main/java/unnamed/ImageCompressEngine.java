/*
 * Compresses each picked picture in turn and sends one callback per source Uri, keyed by the Uri's
 * string. compress first decodes only the bounds, then picks a power-of-two sample size and
 * decodes. If the long side is still above MAX_SIDE it scales it down, and it then writes a JPEG
 * to the cache folder. Any exception, or a picture whose size cannot be read, yields a null path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Makes picked pictures smaller before they are uploaded: at most 1280 pixels on the long side,
 * JPEG quality 80, written to the cache folder. A picture that cannot be read is passed on as it
 * is (the callback gets no compressed path for it).
 */
public class ImageCompressEngine implements CompressFileEngine {

    private static final int MAX_SIDE = 1280;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String compressed = null;
            try {
                // Errors are caught for each picture separately, so one failure does not stop the
                // loop.
                compressed = compress(context, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (call != null) {
                call.onCallback(uri.toString(), compressed);
            }
        }
    }

    private static String compress(Context context, Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // A stream that is not a decodable image leaves sizes of zero or below, and no file is
        // written.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample size while another halving still leaves at least MAX_SIDE. For a long
        // side of 5000, 2500 passes and 1250 does not, so the sample size is 2 and about 2500
        // pixels are decoded before scaling. For 2560 the sample size is also 2, and the decoded
        // 1280 needs no scaling.
        while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        int decodedLong = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (decodedLong > MAX_SIDE) {
            float scale = (float) MAX_SIDE / decodedLong;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same bitmap it was given, and that one must not be
            // recycled.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The Uri hash separates files written within the same millisecond.
        File out = new File(dir, "img_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out.getAbsolutePath();
    }

    private static InputStream open(Context context, Uri uri) throws Exception {
        // A Uri with no scheme is read as a plain path, like a file Uri. Other schemes go through
        // the ContentResolver.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
