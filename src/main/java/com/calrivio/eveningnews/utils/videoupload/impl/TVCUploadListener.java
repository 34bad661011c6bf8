package com.calrivio.eveningnews.utils.videoupload.impl;

/**
 * ================================================
 *
 * @Note 腾讯云短视频上传监听
 * ================================================
 */
public interface TVCUploadListener {
   //上传成功
    void onSuccess(String fileId, String videoUrl, String coverUrl);
    //上传进度
    void onProgress(long uploadBytes, long totalBytes);
    //上传失败
    void onFailed(int code, String msg);
}
