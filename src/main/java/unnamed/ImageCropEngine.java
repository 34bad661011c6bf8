package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.CustomIntentKey;
import com.luck.picture.lib.engine.CropFileEngine;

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
        Context context = fragment.requireContext();
        Intent result = new Intent();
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
                Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                        (source.getHeight() - side) / 2, side, side);
                try (OutputStream out = "file".equals(destinationUri.getScheme())
                        ? new java.io.FileOutputStream(destinationUri.getPath())
                        : context.getContentResolver().openOutputStream(destinationUri)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, destinationUri);
                result.putExtra(CustomIntentKey.EXTRA_IMAGE_WIDTH, side);
                result.putExtra(CustomIntentKey.EXTRA_IMAGE_HEIGHT, side);
                result.putExtra(CustomIntentKey.EXTRA_ASPECT_RATIO, 1f);
                resultCode = Activity.RESULT_OK;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.onActivityResult(requestCode, resultCode, result);
    }
}
