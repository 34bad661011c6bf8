/*
 * Uploads local media to Tencent Cloud and reports the resulting URLs through an UploadCallback.
 * initCosService builds the COS client that upLoadFile and upLoadFileList hand to a new
 * TransferManager, so it must run before them; uploadImage and uploadVideo go through TXUGCPublish
 * instead. Each upload method collects URLs in a list local to that call and passes it to the
 * callback stored by setUpLoadCallBack, which must be set beforehand. The static uploading flag is
 * shared by all instances: upLoadFileList and uploadVideo refuse to start while it is set, and
 * their result handlers, like uploadImage's completion handler, clear it.
 */
package unnamed;

import com.calrivio.eveningnews.utils.ShareImgUtil;
import com.calrivio.eveningnews.utils.videoupload.TXUGCPublish;
import com.calrivio.eveningnews.utils.videoupload.TXUGCPublishTypeDef;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.utils.DateUtils;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseApplication;

public class MediaUploader {
    /**
     * Created by initCosService; both COS upload methods read it without a check, so
     * initCosService has to run first.
     */
    CosXmlService cosService;
    /**
     * Set by setUpLoadCallBack. upLoadFile, uploadImage and both onFail handlers call it without a
     * null check, while upLoadFileList's success path and uploadVideo check it first.
     */
    UploadCallback uploadCallback;
    /**
     * Static, so one upload guard spans every MediaUploader; it is set at the start of
     * upLoadFileList and uploadVideo.
     */
    public static boolean uploading;
    //获取封皮图片
    public String getCoverImage(String videoPath) {
        // Takes a representative frame through getFrameAtTime() with no time argument, saves it as
        // a JPEG through ShareImgUtil, and returns what saveBitmap returns; uploadVideo passes
        // that string as the cover path.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            mmr.setDataSource(videoPath);
            bitmap = mmr.getFrameAtTime();
        } finally {
            // release() sits in finally so the retriever is freed even when setDataSource throws;
            // its own exceptions are only printed so they cannot replace the original one.
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The file name carries the local time to the second, in the pattern yyyy_MM_dd_HH_mm_ss.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        Date date = new Date();
        String pictureFile = "img_" + sdf.format(date) + ".jpg";
        // The current foreground activity from AppManager serves as the context for saving.
        return ShareImgUtil.saveBitmap(AppManager.getAppManager().currentActivity(), bitmap, pictureFile);
    }

    /**
     * 腾讯云cos 上传配置
     *
     * @param context
     * @param region
     * @param appkey
     * @param keySecret
     * @param sessionToken
     * @param startTime
     * @param expiredTime
     */
    public void initCosService(Context context, String region, String appkey, String keySecret, String sessionToken, Long startTime, Long expiredTime) {
        // Every request goes over HTTPS to the given region.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder().setRegion(region)
                .isHttps(true).builder();

        //创建 CosXmlService 对象，实现对象存储服务各项操作
        cosService = new CosXmlService(context, serviceConfig, new BasicLifecycleCredentialProvider() {
            @Override
            protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
                // 用传入的临时密钥组装凭证
                return new SessionQCloudCredentials(
                        appkey,
                        keySecret,
                        sessionToken, startTime, expiredTime);
            }
        });
    }

    //设置回调
    public void setUpLoadCallBack(final UploadCallback uploadCallback) {
        // Each call replaces the previous callback for all later uploads.
        this.uploadCallback = uploadCallback;
    }


    /**
     * bucketName：桶名
     * srcPath：文件路径
     */
    public void upLoadFile(Context context, final String bucketName,  final String srcPath) {
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // A fresh TransferManager per call, over the shared cosService with default transfer
        // settings.
        TransferManager transferManager = new TransferManager(cosService, transferConfig);
        // Seconds, not millis. The key becomes "userimg/yyyyMMddHHmmss_<uuid>.jpg", so each upload
        // gets its own object key.
        long timestamp = System.currentTimeMillis()/1000;
        String objectName = "userimg/" + DateUtils.getFormatTime("yyyyMMddHHmmss",timestamp)+"_"+UUID.randomUUID().toString()+".jpg";
        // Holds only this upload's URL, so the callback always receives a one-element list.
        final List<String> pictureUrls = new ArrayList<>();
        // 上传文件
        COSXMLTask cosxmlUploadTask = transferManager.upload(
                new PutObjectRequest(bucketName, objectName, srcPath),
                null);
        //上传处理
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Tasks from TransferManager report a COSXMLUploadTaskResult, whose accessUrl is
                // the uploaded object's URL.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                String accessUrl = cOSXMLUploadTaskResult.accessUrl;
                //回调callBack的onSuccess（void）方法
                pictureUrls.add(accessUrl);
                // Passes an empty second argument and a null third one, the reverse of
                // upLoadFileList's (null, "").
                uploadCallback.onSuccess(pictureUrls, "",null);
                TipDialog.show("提交完成", WaitDialog.TYPE.SUCCESS);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                TipDialog.show("上传失败，请重试！", WaitDialog.TYPE.ERROR);
                // Client-side errors arrive in exception and service replies in serviceException;
                // only one of them is printed.
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                //回调uploadCallback 的onFail(void)方法
                uploadCallback.onFail();
            }
        });
        //进度监听
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
                //progress：当前进度
                //max：进度最大值
            }

        });
    }


    public void upLoadFileList(final String bucketName, File[] files, final String path) {
        // A call made while any upload is in flight is only logged and dropped, and the caller
        // receives no callback.
        if (uploading) {
            KLog.e("正在上传中。。。");
            return;
        }
        uploading = true;
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosService, transferConfig);
        final List<String> pictureUrls = new ArrayList<>();
        final int fileCount = files.length;
        // One-element array so the anonymous listeners can share and increment a counter; it
        // counts successful results, not which file finished.
        final int[] i = {0};
        for (File file : files) {
            String objectName;
            // The path prefix only picks the key folder and extension: a path starting with video/
            // gives report_video/<uuid>.mp4, anything else report_img/<uuid>.jpg.
            if (path.startsWith("video/")) {
                objectName = "report_video/"+UUID.randomUUID().toString()+".mp4";
            } else {
                objectName = "report_img/"+UUID.randomUUID().toString()+".jpg";
            }
            // Every task starts inside the loop, each with its own listener sharing pictureUrls, i
            // and fileCount.
            COSXMLTask cosxmlUploadTask = transferManager.upload(bucketName, objectName, file.getAbsolutePath(), null);
            WaitDialog.show("提交中...");
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    String accessUrl = cOSXMLUploadTaskResult.accessUrl;
                    pictureUrls.add(accessUrl);
                    // 说明是最后一次
                    if (i[0] >= fileCount - 1) {
                        uploading = false;
                        // 返回code为200说明上传完成
                        if (result.httpCode == 200 && uploadCallback != null) {
                            uploadCallback.onSuccess(pictureUrls, null, "");
                            TipDialog.show("提交完成", WaitDialog.TYPE.SUCCESS);
                        } else {
                            TipDialog.show("网络异常，请重试", WaitDialog.TYPE.ERROR);
                        }
                    } else {
                        i[0]++;
                        KLog.e("uploadlog", i[0] + "——————");
                        WaitDialog.show("提交 " + i[0] + "/" + fileCount + "张,请稍等");
                    }
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    // The first failure clears the guard and reports onFail.
                    uploading = false;
                    TipDialog.show("上传失败，请重试！", WaitDialog.TYPE.ERROR);
                    if (exception != null) {
                        exception.printStackTrace();
                    } else {
                        serviceException.printStackTrace();
                    }
                    uploadCallback.onFail();
                }
            });

            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long progress, long max) {
                    //progress：当前进度
                    //max：进度最大值
                }
            });
        }
    }

    //上传图片
    public void uploadImage(List<LocalMedia> localMedia, String description) {
        // Each image gets its own TXUGCPublish and listener, and all of them add to this one list.
        final List<String> pictureUrls = new ArrayList<>();
        int size = localMedia.size();
        for(int  i= 0; i< size; i++) {
            TXUGCPublish publisher = new TXUGCPublish(BaseApplication.getInstance(), "independence_android");
            final TXUGCPublishTypeDef.TXMediaPublishParam request = new TXUGCPublishTypeDef.TXMediaPublishParam();
            // The description argument is sent as the request's signature.
            request.signature = description;
            request.mediaPath = localMedia.get(i).getRealPath();
            final int errCode = publisher.publishMedia(request);
            // Copy of the loop index for the listener; the dialog shows it zero-based, so the
            // first image reads 图0.
            final int index = i;
            publisher.setListener(new TXUGCPublishTypeDef.ITXMediaPublishListener() {

                @Override
                public void onMediaPublishProgress(long current, long total) {
                    // Rescales to a percentage with integer division, e.g. 512 of 2048 gives 25;
                    // at 100 the success tip replaces the wait dialog.
                    current = current* 100 /total;
                    KLog.e(current+"");
                    KLog.e(current+"");
                    if (current < 100) {
                        WaitDialog.show("图"+index+"上传" + (int) current + "%...");
                    } else {
                        KLog.e("提交完成");
                        TipDialog.show("提交完成", WaitDialog.TYPE.SUCCESS);
                    }
                }

                @Override
                public void onMediaPublishComplete(TXUGCPublishTypeDef.TXMediaPublishResult result) {
                    // Clears the shared guard on every completion, successful or not, although
                    // uploadImage itself never checks or sets it.
                    uploading = false;
                    if (result.retCode == 0) {
                        KLog.e(result.mediaURL);
                    }
                    // Only results with retCode 0 add a URL, so if any image fails the list never
                    // reaches the media count and no callback fires.
                    if (result.retCode == 0) {
                        pictureUrls.add(result.mediaURL);
                        // True only once every image's URL has arrived: with 3 images, on the
                        // third success. The callback then gets all URLs.
                        if(pictureUrls.size() >= localMedia.size()){
                            uploadCallback.onSuccess(pictureUrls,null,  "");
                        }
                    }
                }
            });

        }
    }
    //视频上传 并上传封皮图片
    public void uploadVideo(String filePath, String intro,int cateId) {
        // Same guard as upLoadFileList: a call during any upload is logged and dropped.
        if (uploading) {
            KLog.e("正在上传中。。。");
            return;
        }
        uploading = true;
        KLog.e("uploadlog","正在上传"+uploading);
        final List<String> pictureUrls = new ArrayList<>();
        TXUGCPublish publisher = new TXUGCPublish(BaseApplication.getInstance(), "independence_android");
        // Zero means no category; setAppId is called only for nonzero ids.
        if (cateId != 0) {
            publisher.setAppId(cateId);
        }

        final TXUGCPublishTypeDef.TXPublishParam request = new TXUGCPublishTypeDef.TXPublishParam();
        request.signature = intro;
        request.videoPath = filePath;
        // The cover frame is extracted and saved on the calling thread before publishing starts.
        request.coverPath = getCoverImage(filePath);
        publisher.publishVideo(request);
        WaitDialog.show("提交中...");
        publisher.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long current, long total) {
                // Same percentage math as uploadImage, but the success tip appears from 99 on,
                // e.g. 990 of 1000 gives 99.
                current = current* 100 /total;
                KLog.e(current+"");
                if (current < 99) {
                    WaitDialog.show("提交 " + (int) current + "%");
                } else {
                    TipDialog.show("提交完成", WaitDialog.TYPE.SUCCESS);
                }
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                uploading = false;
                // Success needs both retCode 0 and a set callback, otherwise the error tip
                // appears; the callback gets a one-element list with the video URL, plus the cover
                // URL and video id.
                if (result.retCode == 0 && uploadCallback != null) {
                    TipDialog.show("提交完成", WaitDialog.TYPE.SUCCESS);
                    pictureUrls.add(result.videoURL);
                    uploadCallback.onSuccess(pictureUrls, result.coverURL, result.videoId);
                } else {
                    TipDialog.show("上传失败，请重试！", WaitDialog.TYPE.ERROR);
                }
                KLog.e(result.videoURL + ";/n" + result.coverURL);

            }
        });
    }


}
