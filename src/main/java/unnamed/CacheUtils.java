/*
 * Adds up the bytes of every file under the internal and external cache folders and formats the
 * total, or deletes everything inside both folders. Both walks recurse through subfolders, and a
 * missing or unlistable folder counts as empty.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders (internal and external): their size and emptying them.
 */
public class CacheUtils {

    /** total size of the caches, e.g. "12.3MB" */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is not available; sizeOf turns
        // that into 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null folder, or one that cannot be listed, is left untouched.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder's contents go first because File.delete fails on a non-empty folder;
                // the two cache roots themselves are never deleted.
                deleteContents(child);
            }
            // The result of delete is ignored, so files that cannot be removed stay and still
            // count in the size.
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            // Locale.US keeps the decimal point: 1536 gives "1.5KB", and 5,000,000 gives 4.77 MB,
            // shown as "4.8MB".
            return String.format(Locale.US, "%.1fKB", bytes / 1024d);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", bytes / 1024d / 1024d);
        }
        // From 1 GiB up two decimals are kept, so 1,610,612,736 bytes gives "1.50GB".
        return String.format(Locale.US, "%.2fGB", bytes / 1024d / 1024d / 1024d);
    }
}
