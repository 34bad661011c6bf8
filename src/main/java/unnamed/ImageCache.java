package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Pictures made in the app (e.g. blurred banner backgrounds) kept in memory by key, the least
 * recently used dropped beyond an eighth of the app's memory.
 */
public class ImageCache {

    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(
            (int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount() / 1024;
        }
    };

    public static Bitmap getBitmap(String key) {
        return key == null ? null : CACHE.get(key);
    }

    public static void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            CACHE.put(key, bitmap);
        }
    }
}
