/*
 * Uploads local images and videos to Tencent Cloud and reports the resulting URLs through the
 * shared upLoadCallBack. initCosService builds a CosXmlService from temporary session credentials,
 * and upLoadFile and upLoadFileList send files through a TransferManager to object keys made from
 * the current time and a random UUID. uploadVideo and uploadImage use TXUGCPublish with a
 * signature instead; uploadVideo first takes a frame of the video as its cover through
 * getCoverImage. Success hands the callback a list of URLs, plus a cover URL for video, and
 * DialogX wait and tip dialogs show the state. initCosService must run before upLoadFile or
 * upLoadFileList, because both build on the cosXmlService it sets.
 */
package com.calrivio.eveningnews.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.calrivio.eveningnews.interfaces.UpLoadCallBack;
import com.calrivio.eveningnews.utils.videoupload.TXUGCPublish;
import com.calrivio.eveningnews.utils.videoupload.TXUGCPublishTypeDef;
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

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.KLog;

public class CosServiceUtils {
    /**
     * Set only by initCosService; both COS upload methods create their TransferManager on top of
     * it.
     */
    CosXmlService cosXmlService;
    /**
     * Percentage 0..100 written by the progress listeners; while above 0, upLoadFileList and
     * uploadVideo return without uploading; it is set back to 0 when an upload ends.
     */
    long progress; //当前上传进度
    /**
     * upLoadFileList and uploadVideo check this for null, but upLoadFile, uploadImage and the
     * failure path of upLoadFileList call it directly, so those paths need setUpLoadCallBack to
     * have run first.
     */
    UpLoadCallBack upLoadCallBack;
    /**
     * fetchNewCredentials builds a SessionQCloudCredentials from these same arguments on every
     * call, so the provider can only hand out this one key pair and its start and expiry window;
     * new keys take another call to this method.
     */
    public void initCosService(Context context,String mRegion,
                               String mTmpSecertId, String mTmpSecertKey, String sessionToken,Long startTime,Long expiredTime) {
// 设置存储桶所在的地域，example：广州地域的简称为 ap-guangzhou
        String region = mRegion;
// 创建 CosXmlServiceConfig 对象
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

/** 初始化用于获取鉴权数据的类 */
        BasicLifecycleCredentialProvider credentialProvider = new BasicLifecycleCredentialProvider() {

            @Override
            protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
// 使用传入的临时密钥创建 SessionQCloudCredentials
                return new SessionQCloudCredentials(mTmpSecertId, mTmpSecertKey, sessionToken,
                        startTime, expiredTime);
            }
        };

        cosXmlService = new CosXmlService(context, serviceConfig, credentialProvider);
    }

    public void setUpLoadCallBack(UpLoadCallBack upLoadCallBack) {
        this.upLoadCallBack = upLoadCallBack;
    }

    /**
     * Uploads one image under a fresh userimg/ key and passes a one-element list holding its
     * access URL to the callback. It neither checks nor updates progress, so it does not block and
     * is not blocked by the other upload methods.
     */
    public void upLoadFile(Context context, String bucketName, String imgurl) {
        TransferConfig transferConfig = new TransferConfig.Builder().build();

//初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        String bucket = bucketName; //存储桶
        // The key has one-second resolution plus a random part, e.g. "userimg/" followed by 14
        // digits, "_", a UUID and ".jpg".
        String cosPath = "userimg/"+ DateUtils.getFormatTime("yyyyMMddHHmmss", System.currentTimeMillis()/1000)+"_"+UUID.randomUUID()+".jpg"; //对象在存储桶中的位置标识符，即称对象键

        String srcPath = imgurl;//本地文件的绝对路径

//若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传；否则，赋值 null
        String uploadId = null;
        // Created per call, so each success callback gets only this upload's URL.
        List<String> upLoadList = new ArrayList<>();

//上传文件
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath,
                srcPath);
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, uploadId);

//设置上传过程的监听
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            // Progress is ignored here, so the shared progress field stays unchanged.
            @Override
            public void onProgress(long complete,long target) {
            }
        });

//设置上传结果的回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The result is read as the upload task's result type to reach accessUrl.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                upLoadList.add(cOSXMLUploadTaskResult.accessUrl);
                upLoadCallBack.onSuccess(upLoadList, null);
                TipDialog.show( "提交完成", WaitDialog.TYPE.SUCCESS);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                TipDialog.show( "上传失败，请重试！", WaitDialog.TYPE.ERROR);
                // The else branch reads serviceException whenever clientException is null.
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                upLoadCallBack.onFail();
            }
        });
    }

    /**
     * Starts one upload per file, all at once. Every file in one call gets the same extension:
     * report_video/ and .mp4 when type starts with "video/", otherwise report_img/ and .jpg. URLs
     * are collected in one list and reported together. A single failure shows the error tip and
     * calls onFail, and nothing here cancels the other uploads. An empty array starts no task and
     * fires no callback.
     */
    public void upLoadFileList(String bucketName, File[] files, String type){
        // A batch or a video whose progress is still above 0 blocks a new batch; progress only
        // goes back to 0 in a result callback.
        if (progress>0){
            KLog.e("正在上传中。。。");
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        List<String> upLoadList = new ArrayList<>();
        // The index i follows the 14 timestamp digits directly, so file 2 gets a key ending in
        // ...HHmmss2_<uuid>.jpg. Files started in the same second are thus told apart by index as
        // well as by UUID.
        for (int i = 0; i < files.length; i++) {
            String cosPath;//上传到cos的地址
            if (type.startsWith("video/")) {
                cosPath = "report_video/"+ DateUtils.getFormatTime("yyyyMMddHHmmss", System.currentTimeMillis()/1000)+i+"_"+UUID.randomUUID()+".mp4"; //对象在存储桶中的位置标识符，即称对象键
            } else  {
                cosPath = "report_img/"+ DateUtils.getFormatTime("yyyyMMddHHmmss", System.currentTimeMillis()/1000)+i+"_"+UUID.randomUUID()+".jpg"; //对象在存储桶中的位置标识符，即称对象键
            }

//若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传；否则，赋值 null
            String uploadId = null;
            //上传文件
            COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosPath, files[i].getAbsolutePath(), uploadId);
            int finalI = i;
            WaitDialog.show("提交中...");
//设置上传过程的监听
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete,long target) {
                    // Each task writes its own percentage to the shared field, so with several
                    // files it holds whichever reported last. For example, 512 of 2048 bytes gives
                    // 25.
                    progress=complete*100/target;
                }
            });
// 设置上传结果的回调
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {


                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    upLoadList.add(cOSXMLUploadTaskResult.accessUrl);
                    // Reset on each file's success, not only on the last one.
                    progress = 0;
                    // True once every file has succeeded, whatever order they finish in.
                    if (upLoadList.size()==files.length){//上传完成
                        // The callback fires only if the result that completes the list has HTTP
                        // code 200; the success tip shows either way.
                        if (result.httpCode==200){
                            if (upLoadCallBack!=null){
                                upLoadCallBack.onSuccess(upLoadList,null);
                            }
                        }
                        TipDialog.show( "提交完成", WaitDialog.TYPE.SUCCESS);
                    }
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                                   CosXmlServiceException serviceException) {
                    TipDialog.show( "上传失败，请重试！", WaitDialog.TYPE.ERROR);
                    if (clientException != null) {
                        clientException.printStackTrace();
                    } else {
                        serviceException.printStackTrace();
                    }
                    progress = 0;
                    upLoadCallBack.onFail();
                }
            });
        }
    }
    /**
     * Publishes a video to Tencent VOD with the given signature, using a frame of the video as its
     * cover. progress is shared with upLoadFileList, so while either is above 0 the other returns
     * at once. On success the callback gets a one-element list with the video URL, and the cover
     * URL as its second argument.
     */
    public void uploadVideo(String videoPath, String signature) {
        if (progress>0){
            KLog.e("正在上传中。。。");
            return;
        }
        List<String> upLoadList=new ArrayList<>();
        TXUGCPublish mVideoPublish = new TXUGCPublish(BaseApplication.getInstance(), "independence_android");
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
// signature : 腾讯云视频点播的签名
        param.signature = signature;
// videoPath : 这是视频路径
        param.videoPath = videoPath;
// coverPath : 这是视频封面路径
        param.coverPath = getCoverImage(videoPath);
        mVideoPublish.publishVideo(param);

        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
// 上传进度的回调
                KLog.e(uploadBytes*100/totalBytes+"");
                // Percent from bytes. For example, 3 MB of 12 MB gives 25 and shows "提交 25%". At
                // 100 the wait dialog is replaced by the success tip.
                progress = uploadBytes*100/totalBytes ;
                if (progress<100){
                    WaitDialog.show( "提交 "+(int)progress+"%");
                }else {
                    TipDialog.show( "提交完成", WaitDialog.TYPE.SUCCESS);
                }
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
// 上传结果的回调
                progress = 0;
                // A failed publish and a missing callback both lead to the error tip; onFail is
                // not called on this path.
                if (result.retCode == 0&&upLoadCallBack!=null) {
// 上传成功
                    upLoadList.add(result.videoURL);
                    upLoadCallBack.onSuccess(upLoadList,result.coverURL);
                }else {
                    TipDialog.show( "上传失败，请重试！", WaitDialog.TYPE.ERROR);
                }
                KLog.e(result.videoURL+";/n"+result.coverURL);
            }
        });
    }

    /**
     * Takes a frame with getFrameAtTime() and no time argument, then saves the bitmap through
     * ShareImgUtil.saveBitmap under a name built from the current second: img_ +
     * yyyy_MM_dd_HH_mm_ss + .jpg. The returned string is used as the cover path. Two calls within
     * the same second produce the same file name.
     */
    public String getCoverImage(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(url);
        //取视频的一帧作为封面
        Bitmap bitmap = retriever.getFrameAtTime();
        // Release runs in its own try block, so a failure there does not stop the cover from being
        // saved.
        try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        //封面图片的文件名
        String videoCover = "img_" + simpleDateFormat.format(new Date()) + ".jpg";
        return ShareImgUtil.saveBitmap(AppManager.getAppManager().currentActivity(), bitmap, videoCover);
    }



    /**
     * Starts a separate TXUGCPublish for each image with the same signature and collects the media
     * URLs. onSuccess fires only when the number of successful URLs equals the list size, so any
     * failed image means no callback at all. It does not check progress before starting, although
     * its listeners write to it.
     */
    public void uploadImage( List<LocalMedia> realPath, String signature) {
        List<String> upLoadList=new ArrayList<>();
        int imageNum=realPath.size();
        for (int i = 0; i < imageNum; i++) {

            TXUGCPublish mImagePublish = new TXUGCPublish(BaseApplication.getInstance(),
                    "independence_android");

            TXUGCPublishTypeDef.TXMediaPublishParam param =
                    new TXUGCPublishTypeDef.TXMediaPublishParam();

// signature : 腾讯云视频上传签名, 用来校验上传者的身份合法性
            param.signature = signature;

// mediaPath : 待上传媒体路径, 图片文件
            param.mediaPath = realPath.get(i).getRealPath();

// publishMedia , 开始上传图片
            int publishCode = mImagePublish.publishMedia(param);
            // Used in the dialog text, so images are numbered from 0: the first one shows
            // "图0上传…%".
            int finalI = i;

            mImagePublish.setListener(new TXUGCPublishTypeDef.ITXMediaPublishListener() {
                @Override
                public void onMediaPublishProgress(long uploadBytes, long totalBytes) {
// 图片上传进度回调接口,可用来更新 UI 进度条
                    KLog.e(uploadBytes*100/totalBytes+"");
                    progress = uploadBytes*100/totalBytes ;
                    KLog.e(progress+"");
                    if (progress<100){
                        WaitDialog.show( "图"+ finalI +"上传"+(int)progress+"%...");
                    }else {
                        KLog.e( "提交完成");
                        TipDialog.show( "提交完成", WaitDialog.TYPE.SUCCESS);
                    }
                }

                @Override
                public void onMediaPublishComplete(TXUGCPublishTypeDef.TXMediaPublishResult mediaResult) {
// 上传图片结束
                    progress = 0;
                    // A nonzero publishCode means the start was refused, and the result is then
                    // neither logged nor counted.
                    if (publishCode == 0)
                        KLog.e(mediaResult.mediaURL);
                    // Both the code returned when publishing started and the code on mediaResult
                    // are checked here.
                    if (publishCode == 0 && mediaResult.retCode == 0){
                        upLoadList.add(mediaResult.mediaURL);
                        // Fires once every image has succeeded, whatever order they finish in.
                        if (upLoadList.size()==realPath.size()){ //最后一张图片上传完成
                            upLoadCallBack.onSuccess(upLoadList,null);
                        }
                    }
                }
            });
        }
    }

}
