/*
 * Replaces the picker's crop screen. onStartCrop reads the source picture, cuts the largest
 * centred square, turns it upright from its EXIF orientation and writes it to the destination as
 * JPEG. It then calls the fragment's onActivityResult directly with the request code.
 * orientationMatrix supplies the rotation or mirroring. Any failure while reading, transforming or
 * writing ends as RESULT_CANCELED with an empty Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.CustomIntentKey;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops a picked picture (e.g. a new avatar) to the largest centred square and hands the result
 * back to the picker as its crop screen would.
 */
public class ImageCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // requireContext throws when the fragment is not attached, and that happens before any
        // result is sent.
        Context context = fragment.requireContext();
        Intent result = new Intent();
        // The code starts as cancelled and becomes RESULT_OK only after the square has been
        // written. A null decode or an exception, including running out of memory, therefore
        // reports a cancel.
        int resultCode = Activity.RESULT_CANCELED;
        try {
            Bitmap source;
            try (InputStream in = "file".equals(srcUri.getScheme()) || srcUri.getScheme() == null
                    ? new java.io.FileInputStream(srcUri.getPath())
                    : context.getContentResolver().openInputStream(srcUri)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source != null) {
                int side = Math.min(source.getWidth(), source.getHeight());
                // For 4000 x 3000 the side is 3000 and the square starts at x 500, y 0. The
                // orientation matrix is applied to the cut square, and turning a square keeps both
                // sides equal to side, which is the size the extras report.
                Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                        (source.getHeight() - side) / 2, side, side, orientationMatrix(context, srcUri), true);
                try (OutputStream out = "file".equals(destinationUri.getScheme())
                        ? new java.io.FileOutputStream(destinationUri.getPath())
                        : context.getContentResolver().openOutputStream(destinationUri)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                // The output Uri, the size and a 1:1 aspect ratio go back under the picker's own
                // crop keys.
                result.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, destinationUri);
                result.putExtra(CustomIntentKey.EXTRA_IMAGE_WIDTH, side);
                result.putExtra(CustomIntentKey.EXTRA_IMAGE_HEIGHT, side);
                result.putExtra(CustomIntentKey.EXTRA_ASPECT_RATIO, 1f);
                resultCode = Activity.RESULT_OK;
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        // This call runs whether the crop worked or not, so the picker gets an answer for this
        // request code once the context has been obtained.
        fragment.onActivityResult(requestCode, resultCode, result);
    }

    private static Matrix orientationMatrix(Context context, Uri uri) throws IOException {
        Matrix matrix = new Matrix();
        ExifInterface exif;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            exif = new ExifInterface(uri.getPath());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return matrix;
                }
                exif = new ExifInterface(in);
            }
        } else {
            return matrix;
        }
        // A missing tag counts as normal and leaves the identity matrix. Transpose and transverse
        // combine a quarter turn with a horizontal mirror.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180f);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1f, -1f);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.postRotate(90f);
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90f);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postRotate(270f);
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270f);
                break;
            default:
                break;
        }
        return matrix;
    }
}
