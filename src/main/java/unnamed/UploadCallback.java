package unnamed;

import java.util.List;

/**
 * Result of an upload of pictures or a video to the cloud storage.
 */
public interface UploadCallback {
    /**
     * @param urls     where the uploaded files can be fetched
     * @param coverUrl the video's cover picture (null or "" for pictures)
     * @param videoId  the video's id in the storage (null or "" for pictures)
     */
    void onSuccess(List<String> urls, String coverUrl, String videoId);

    void onFail();
}
