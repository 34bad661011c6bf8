/*
 * Keeps one download task per video address in an insertion-ordered map and runs the tasks one at
 * a time on a single background thread. Each download goes to the app cache under the MD5 of its
 * address. A task writes into a ".download" file and renames it only when the whole body arrived
 * within the size limit, so the name getPlayUrl checks never points at a partial file. Scroll
 * callbacks cancel or restart tasks by row position. A task that ran its download without being
 * cancelled removes itself from the map, while a cancelled one stays so it can be resumed. All
 * access to the map synchronizes on the manager.
 */
package com.calrivio.eveningnews.ui.video.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Downloads the videos of a list ahead of playing them (those near the row on screen), so that a
 * video whose file is complete plays from the device: {@link #getPlayUrl} gives the local file
 * then, and the network address otherwise. Scrolling pauses the downloads behind the scroll
 * direction and resumes them when it stops.
 */
public class PreloadManager {

    /** videos larger than this are not kept */
    private static final long MAX_FILE_BYTES = 50L * 1024 * 1024;

    /**
     * Created on the first getInstance call; only the application context's cache directory is
     * kept.
     */
    private static PreloadManager instance;

    private final File cacheDir;
    /**
     * A single thread downloads in submission order, so preloads never compete with each other for
     * bandwidth.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by address and guarded by this manager's monitor, including the removal a task makes
     * from its worker thread.
     */
    private final Map<String, PreloadTask> tasks = new LinkedHashMap<>();

    private PreloadManager(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager(context);
        }
        return instance;
    }

    /**
     * Starts downloading the video of the row at position (once per address).
     */
    public synchronized void addPreloadTask(String rawUrl, int position) {
        // Skips an address that is already registered (queued, running or paused) or complete on
        // disk. A paused task is restarted through resumePreload, not here.
        if (TextUtils.isEmpty(rawUrl) || tasks.containsKey(rawUrl) || isPreloaded(rawUrl)) {
            return;
        }
        PreloadTask task = new PreloadTask(rawUrl, position);
        tasks.put(rawUrl, task);
        task.start();
    }

    public synchronized void removePreloadTask(String rawUrl) {
        // A running download stops at its next buffer, and run's finally deletes the partial file.
        PreloadTask task = tasks.remove(rawUrl);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        // Removing through the iterator clears the map while walking it without a
        // ConcurrentModificationException.
        Iterator<PreloadTask> iterator = tasks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
            iterator.remove();
        }
    }

    /**
     * Scrolling started at position: downloads behind the scroll direction stop.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : tasks.values()) {
            // Example: scrolling forward from row 5 cancels rows 0 to 5, and scrolling back from
            // row 5 cancels row 5 and later. Cancelled tasks stay in the map.
            if (isReverseScroll ? task.position >= position : task.position <= position) {
                task.cancel();
            }
        }
    }

    /**
     * Scrolling stopped at position: downloads ahead in the scroll direction go on.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : tasks.values()) {
            // Example: stopping a forward scroll at row 5 restarts rows 6 and later. Row 5 itself
            // is never restarted in either direction.
            if (isReverseScroll ? task.position < position : task.position > position) {
                task.start();
            }
        }
    }

    /**
     * The address to play: the downloaded file when it is complete, else rawUrl.
     */
    public String getPlayUrl(String rawUrl) {
        if (TextUtils.isEmpty(rawUrl)) {
            return rawUrl;
        }
        File file = cacheFile(rawUrl);
        // The file exists only after a finished download, because data is written under another
        // name first.
        return file.isFile() ? file.getAbsolutePath() : rawUrl;
    }

    private boolean isPreloaded(String rawUrl) {
        return cacheFile(rawUrl).isFile();
    }

    private File cacheFile(String rawUrl) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(rawUrl.getBytes("UTF-8"));
            // %032x pads the hex digest to 32 characters, so a digest with leading zero bytes
            // still gives a fixed-length name.
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // If MD5 or UTF-8 is unavailable, the address's hashCode names the file instead.
            name = String.valueOf(rawUrl.hashCode());
        }
        return new File(cacheDir, name);
    }

    private final class PreloadTask implements Runnable {
        final String url;
        final int position;
        /**
         * Written by cancel on the caller's thread and read by the worker thread, hence volatile.
         */
        private volatile boolean cancelled;
        /**
         * Only touched from the manager's synchronized methods.
         */
        private Future<?> future;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            // A queued or running task is not submitted twice; a finished or cancelled one is
            // submitted again with its flag cleared.
            if (future == null || future.isDone()) {
                cancelled = false;
                future = executor.submit(this);
            }
        }

        void cancel() {
            cancelled = true;
            if (future != null) {
                // cancel(false) never interrupts a running download, so the read loop watches the
                // flag instead; a task that is still queued never runs.
                future.cancel(false);
            }
        }

        @Override
        public void run() {
            File target = cacheFile(url);
            // A file that is already complete, or a cache directory that cannot be created, ends
            // the task without downloading.
            if (cancelled || target.isFile() || (!cacheDir.exists() && !cacheDir.mkdirs())) {
                return;
            }
            File part = new File(cacheDir, target.getName() + ".download");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // A non-2xx answer or a declared length above 50 MB ends the task. An undeclared
                // length (-1) goes ahead and is checked while reading.
                if (connection.getResponseCode() / 100 != 2 || connection.getContentLengthLong() > MAX_FILE_BYTES) {
                    return;
                }
                long total = 0;
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // Checking the flag before each read lets cancel stop the transfer within one
                    // 8 KB buffer.
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        total += read;
                        // Example: a stream without a length that passes 52 428 800 bytes marks
                        // the task cancelled, so the file is not renamed and the task stays in the
                        // map.
                        if (total > MAX_FILE_BYTES) {
                            cancelled = true;
                        }
                    }
                }
                if (!cancelled) {
                    // Renaming only after a full, uncancelled body is what makes the target name
                    // mean a complete file.
                    part.renameTo(target);
                }
            } catch (Exception e) {
                // the video plays from the network instead
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // After a successful rename the part file no longer exists and this deletes
                // nothing; otherwise the partial file is removed.
                part.delete();
                // A cancelled task stays registered so that resumePreload can start it again.
                if (!cancelled) {
                    synchronized (PreloadManager.this) {
                        tasks.remove(url);
                    }
                }
            }
        }
    }
}
