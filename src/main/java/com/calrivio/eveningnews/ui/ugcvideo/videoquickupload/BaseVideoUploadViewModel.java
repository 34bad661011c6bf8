/*
 * Drives a video upload to Tencent's VOD service for a screen that binds a title field and a
 * location label. upLoadTencentVideo asks for storage permissions on the current activity. When
 * they are granted, getUGCVideoSignature requests an upload signature from the repository with a
 * time-stamped SHA-256 hash. On success upLoadVideo sends the first entry of selectedMedia through
 * MediaUploader. Its success callback calls requestPublishDynamic, which does nothing here.
 * Subclasses can override it to publish the uploaded result.
 */
package com.calrivio.eveningnews.ui.ugcvideo.videoquickupload;

import android.Manifest;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.UGCVideoSignEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.base.AppManager;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.MediaUploader;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UploadCallback;

public class BaseVideoUploadViewModel  extends BaseViewModel<EveningNewsRepository> {

    public ObservableField<String> titleText = new ObservableField<>("");
    /** The name the screen's layout binds. */
    public final ObservableField<String> obTitle = titleText;
    public ObservableField<String> locationText = new ObservableField<>("你的位置");
    public ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    public BDLocation location;

    public BaseVideoUploadViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        // Restores the last location saved as JSON under the "location" preference.
        location = GsonUtils.fromJson(SPUtils.getInstance().getString("location"), BDLocation.class);
        // Only a saved location with a non-empty POI list replaces the default "你的位置" label, and
        // it uses the name of the first POI.
        if (location != null && location.getPoiList() != null && location.getPoiList().size() > 0){
            locationText.set(location.getPoiList().get(0).getName());
        }
    }




    //获取腾讯上传签名
    public void getUGCVideoSignature() {

        // The same millisecond timestamp is hashed here and sent alongside the hash, so the server
        // can rebuild the string. For example, given = 1000 gives the input "time=1000&key=…". Its
        // SHA-256 hex digest is lower-cased.
        long given = System.currentTimeMillis();
        String raw = "time=" + given + "&key=SIGN_KEY_PLACEHOLDER";
        String sing = EncryptUtils.encryptSHA256ToString(raw).toLowerCase();
        model.getUGCVideoSignature(sing,given).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                             // 网络错误的异常转换
                .doOnSubscribe(BaseVideoUploadViewModel.this)        // 请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<UGCVideoSignEntity>>() {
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
                    public void onNext(BaseResponse<UGCVideoSignEntity> data) {
                        // Only response code 0 counts as success. A null response or any other
                        // code shows the "数据错误" toast and uploads nothing.
                        if (data != null && data.getCode() == 0) {
                            UGCVideoSignEntity mUGCVideoSignEntity = data.getData();
                            upLoadVideo(mUGCVideoSignEntity.getSign(), mUGCVideoSignEntity.getAppId());
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                });
    }

    //视频上传成功后调用，此处为空实现
    public void requestPublishDynamic(int appId, List<String> fileId, String dyImgUrl, String vodUrl, int type){}

    // 上传视频到腾讯
    public void upLoadTencentVideo() {

        // The foreground activity must be an AppCompatActivity, or the cast throws a
        // ClassCastException.
        RxPermissions rxPermissions = new RxPermissions(
                ((AppCompatActivity) AppManager.getAppManager().currentActivity()));
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isAccess) throws Exception {
                        // A denial ends the flow silently: no signature is requested and no
                        // message is shown.
                        if (isAccess) {
                            getUGCVideoSignature();
                        }

                    }
                });
    }

    /**
     * selectedMedia must hold at least one item. Only index 0 is uploaded, so an empty list throws
     * an IndexOutOfBoundsException.
     */
    public void upLoadVideo(String sign, int appId) {
        MediaUploader mediaUploader = new MediaUploader();
        mediaUploader.uploadVideo(selectedMedia.get(0).getRealPath(), sign, appId);
        // The callback is attached to the same uploader instance that received the upload call.
        mediaUploader.setUpLoadCallBack(new UploadCallback() {
            @Override
            public void onSuccess(List<String> pathList, String dyImgUrl, String vodUrl) {

                KLog.e(pathList);
                // Forwards the app id, the returned file paths, the image URL and the VOD URL with
                // type 1. A failed upload is only logged and never reaches requestPublishDynamic.
                requestPublishDynamic(appId, pathList, dyImgUrl, vodUrl, 1);
            }
            @Override
            public void onFail() {
                KLog.e("上传失败");
            }
        });
    }

}
