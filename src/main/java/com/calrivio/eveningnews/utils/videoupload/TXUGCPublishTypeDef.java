package com.calrivio.eveningnews.utils.videoupload;

/**
 * Parameters, results and listeners of {@link TXUGCPublish} (the cloud video/picture upload).
 */
public class TXUGCPublishTypeDef {

    /** a video upload: the file, its cover picture and the upload signature from the app server */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    /** retCode 0 = stored; videoURL / coverURL are where the files can be fetched */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    /** a picture (or other media file) upload */
    public static class TXMediaPublishParam {
        public String signature;
        public String mediaPath;
    }

    public static class TXMediaPublishResult {
        public int retCode;
        public String descMsg;
        public String mediaId;
        public String mediaURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }

    public interface ITXMediaPublishListener {
        void onMediaPublishProgress(long uploadBytes, long totalBytes);

        void onMediaPublishComplete(TXMediaPublishResult result);
    }
}
