/*
 * Callbacks for a download's start, pause, progress, saved path, failure message and restart.
 */
package unnamed;

public interface DownloadListener {

    void downloadStart();

    void pause();

    void downloading(int progress);

    void downloadComplete(String path);

    void downloadFail(String msg);

    void reDownload();
}
