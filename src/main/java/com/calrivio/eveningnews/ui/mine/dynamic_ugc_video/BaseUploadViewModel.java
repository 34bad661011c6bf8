/*
 * Fetches temporary upload credentials from the repository for one of three storage paths, then
 * uploads the files in selectedMedia with them and passes the resulting URLs to
 * referenceUploadData. Each get method applies the RxUtils transformers and dismisses the dialog
 * on completion or error. On a code-0 response that carries the needed credential, it calls the
 * matching upload method. The Huawei OBS upload runs here on a thread pool, while the signature
 * and COS paths go through MediaUploader. referenceUploadData and headMore are empty hooks for
 * screens to override, and selectedMedia must be filled before a get method is called.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.app.Application;
import android.text.TextUtils;

import com.calrivio.eveningnews.entity.HuaWeiTemporaryKeyEntity;
import com.calrivio.eveningnews.entity.TencentSignatureEntity;
import com.calrivio.eveningnews.entity.TencentcosEntity;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.obs.services.exception.ObsException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.EveningNewsRepository;
import com.obs.services.ObsClient;
import com.obs.services.model.PutObjectResult;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.MediaUploader;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UploadCallback;

public class BaseUploadViewModel extends BaseViewModel<EveningNewsRepository> {

    /**
     * Media chosen by the screen. Every upload method reads index 0 without a check, so an empty
     * list throws IndexOutOfBoundsException there. On the Huawei and COS paths, an entry's cut
     * path is used over its real path whenever the cut path is non-empty.
     */
    public ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    public BaseUploadViewModel(Application application, EveningNewsRepository repository) {
        super(application,repository);
    }

    //获取华为云临时密钥
    public void getHuaWeiTemporaryKey(){
        model.getHuaWeiTemporaryKey()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<HuaWeiTemporaryKeyEntity>>() {

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<HuaWeiTemporaryKeyEntity> response) {
                        // Only code 0 with an access key goes on to upload. Any other response
                        // shows a toast and uploads nothing.
                        if (response.getCode() == 0 && response.getData().getAccessKey() != null) {
                            uploadImageHuawei(response.getData());
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                });
    }

    //获取腾讯云视频签名
    public void getTencentVideo(){
        model.getTencentSignature()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<TencentSignatureEntity>>() {

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<TencentSignatureEntity> response) {
                        if (response.getCode() == 0 && response.getData().getSignature() != null) {
                            // Only the signature string is passed on. The rest of the response is
                            // not used.
                            upLoadVideo(response.getData().getSignature());
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                });
    }

    //获取腾讯云临时密钥
    public void getTencentcosTemporaryKey(){
        model.getTencentcos()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<TencentcosEntity>>() {

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<TencentcosEntity> response) {
                        // Requires code 0 and non-null credentials, because uploadImage reads the
                        // temporary id, key and token from them straight away.
                        if (response.getCode() == 0 && response.getData().getCredentials() != null) {
                            uploadImage(response.getData());
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                });
    }

    /**
     * Receives the uploaded URLs and is empty here, so a plain BaseUploadViewModel discards the
     * results. type is 1 from upLoadVideo and 0 from both image paths. The Huawei path passes null
     * for cosType and key.
     */
    public void referenceUploadData(List<String> urls,String cosType, String key,int type){}

    /** The title bar's "more" button; screens add what it does. */
    public void headMore() {
    }

    public void upLoadVideo(String sign){
        MediaUploader mediaUploader=new MediaUploader();
        // Only the first selected item is uploaded, and by its real path, so a cut path is ignored
        // on this path.
        mediaUploader.uploadVideo(selectedMedia.get(0).getRealPath(),sign,0);
        mediaUploader.setUpLoadCallBack(new UploadCallback() {
            @Override
            public void onSuccess(List<String> urls,String cosType, String key) {
                // Success forwards with type 1. Failure is only logged, so the screen gets no
                // result.
                referenceUploadData(urls, cosType,key, 1);
            }

            @Override
            public void onFail() {
                KLog.e("上传失败");
            }
        });
    }

    public void uploadImage(TencentcosEntity tencentcosEntity) {
        String tmpSecretId = tencentcosEntity.getCredentials().tmpSecretId;
        String tmpSecretKey = tencentcosEntity.getCredentials().tmpSecretKey;
        String sessionToken = tencentcosEntity.getCredentials().sessionToken;
        long expiredTime = tencentcosEntity.getExpiredTime();
        long startTime = tencentcosEntity.getStartTime();
        String region = tencentcosEntity.region;
        MediaUploader mediaUploader=new MediaUploader();
        // The COS service is set up with the temporary credentials and their start and expiry
        // times before any file is sent.
        mediaUploader.initCosService(getApplication(),region,tmpSecretId,tmpSecretKey,sessionToken,startTime,expiredTime);
        // Builds one File per selected item in selection order, using the cut path when present
        // and the real path otherwise.
        File[] mediaFiles = new File[selectedMedia.size()];
        for (int i = 0; i < selectedMedia.size(); i++) {
            if (!TextUtils.isEmpty(selectedMedia.get(i).getCutPath())) {
                mediaFiles[i] = new File(selectedMedia.get(i).getCutPath());
            } else {
                mediaFiles[i] = new File(selectedMedia.get(i).getRealPath());
            }
        }
        // Only the first item's MIME type is passed for the whole list, so every file is sent
        // under that one type.
        mediaUploader.upLoadFileList(tencentcosEntity.bucket,mediaFiles,selectedMedia.get(0).getMimeType());
        mediaUploader.setUpLoadCallBack(new UploadCallback() {
            @Override
            public void onSuccess(List<String> urls,String cosType, String key) {
                referenceUploadData(urls,cosType, key, 0);
            }

            @Override
            public void onFail() {
                KLog.e("上传失败");
            }
        });
    }


    /**
     * Uploads each file to OBS on a thread pool and calls referenceUploadData once, only after
     * every file has produced a URL. A background thread waits for all tasks to end.
     */
    public void uploadImageHuawei(HuaWeiTemporaryKeyEntity entity) {
        // Shown before any work starts. Worker threads later replace it with a success or error
        // tip.
        WaitDialog.show("提交中...");
        try {
            ArrayList<String> uploadDataEntities=new ArrayList<>();
            File[] mediaFiles = new File[selectedMedia.size()];
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (!TextUtils.isEmpty(selectedMedia.get(i).getCutPath())) {
                    mediaFiles[i] = new File(selectedMedia.get(i).getCutPath());
                } else {
                    mediaFiles[i] = new File(selectedMedia.get(i).getRealPath());
                }
            }
            // The prefix depends only on the first item's MIME type. Exactly "video/mp4" selects
            // the video prefix, and every other type, including other video types, selects the
            // image prefix.
            String objectKey = selectedMedia.get(0).getMimeType().equals("video/mp4")?"upload_video_android/":"upload_image_android/";
            String ak = entity.getAccessKey();
            String sk = entity.getSecretkey();
            String securitytoken = entity.getSecuritytoken();
            String endPoint = "https://"+entity.getServer();
            // One client is shared by all upload tasks and is closed only once they have all
            // ended.
            ObsClient obsClient = new ObsClient(ak, sk, securitytoken, endPoint);

            // At most 20 uploads run at once, one task per file, and any further files wait in the
            // pool's queue.
            ExecutorService pool = Executors.newFixedThreadPool(20);
            final int threadCount = mediaFiles.length;
            for (int i = 0; i < threadCount; i++) {
                final File mediaFile = mediaFiles[i];
                pool.execute(() -> {
                    try {
                    // Each task first writes a zero-length object at the bare prefix key, then
                    // uploads its file under a longer key.
                    obsClient.putObject(entity.getBucketName(), objectKey, new ByteArrayInputStream(new byte[0]));
                    // For a file named a.jpg on the image path, the key is upload_image_android/
                    // followed by a random UUID and then a.jpg, with no separator. The UUID keeps
                    // files with the same name from overwriting each other.
                    String fileKey = objectKey + UUID.randomUUID().toString() + mediaFile.getName();
                    PutObjectResult result = obsClient.putObject(entity.getBucketName(), fileKey, new File(mediaFile.getPath()));
                    // the result list is shared by all upload threads
                    synchronized (uploadDataEntities) {
                        // Only status 200 with a non-empty object key counts as uploaded. Any
                        // other result shows an error tip and adds no URL.
                        if (result.getStatusCode() == 200 && !StringUtils.isEmpty(result.getObjectKey())) {
                            // With no domain, the URL the SDK returns is stored. With domain D,
                            // the stored value is D, a slash, and the object key.
                            if (StringUtils.isEmpty(entity.getDomain())) {
                                uploadDataEntities.add(result.getObjectUrl());
                            } else {
                                uploadDataEntities.add(entity.getDomain() + "/" + result.getObjectKey());
                            }
                        } else {
                            TipDialog.show("网络异常，请重试", WaitDialog.TYPE.ERROR);
                        }
                        // This check runs inside the lock, so exactly one thread sees the list
                        // reach the file count. URLs are listed in completion order rather than
                        // selection order, and the hook runs on a pool thread.
                        if (uploadDataEntities.size() == mediaFiles.length) {
                            TipDialog.show("提交完成", WaitDialog.TYPE.SUCCESS);
                            referenceUploadData(uploadDataEntities, null, null, 0);
                        }
                    }
                    } catch (Exception e) {
                        TipDialog.show("网络异常，请重试", WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }
                });
            }
            // shutdown lets queued tasks finish but accepts no new ones. isTerminated can only
            // become true after it, so it must come before the waiting thread.
            pool.shutdown();
            // Waits on its own thread so the caller is not blocked. It loops in 5-second waits,
            // and an interrupt is logged while the loop carries on.
            new Thread(() -> {
            while (!pool.isTerminated()) {
                try {
                    pool.awaitTermination(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            try {
                obsClient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            }).start();
        } catch (ObsException e) {
            TipDialog.show("网络异常，请重试", WaitDialog.TYPE.ERROR);
            KLog.e("上传失败");
            KLog.e("PutObject", "Response Code: " + e.getResponseCode());
            KLog.e("PutObject", "Error Message: " + e.getErrorMessage());
            KLog.e("PutObject", "Error Code:       " + e.getErrorCode());
            KLog.e("PutObject", "Request ID:      " + e.getErrorRequestId());
            KLog.e("PutObject", "Host ID:           " + e.getErrorHostId());
            e.printStackTrace();
        } catch (Exception e){
            TipDialog.show("网络异常，请重试", WaitDialog.TYPE.ERROR);
            e.printStackTrace();
        }
    }
}
