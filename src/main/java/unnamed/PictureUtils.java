/*
 * Fetches a picture by URL on its own thread, saves it to the gallery through ShareImgUtil and
 * reports the outcome with a toast on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.calrivio.eveningnews.utils.ShareImgUtil;

/**
 * Saves a picture from the network to the gallery.
 */
public class PictureUtils {

    public static void downloadPicture(final Context context, final String url) {
        // Only the application context is kept, so the worker thread does not hold on to a calling
        // activity.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                try {
                    // submit().get() blocks until Glide delivers the bitmap, which is why this
                    // runs off the main thread. A load failure throws and is caught below.
                    Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                    path = ShareImgUtil.saveBitmap(appContext, bitmap, "img_" + System.currentTimeMillis() + ".jpg");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any exception, or a null path returned by saveBitmap, counts as a failure, and
                // the failure toast is shown.
                final boolean saved = path != null;
                // A toast has to be shown from the main thread, so the result is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appContext, saved ? "保存成功，请在图库查看" : "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, "picture-download").start();
    }
}
