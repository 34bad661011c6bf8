/*
 * Backs the main tabbed screen. It fetches update info, app config, skin config, user info, news
 * details, ads and single short videos through the repository, then hands each result to the
 * screen through the SingleLiveEvent fields or back to the repository for storage. Most network
 * calls share one pattern: compose the repository Observable with the RxUtils scheduler and
 * exception transformers, hand the subscription to this view model via doOnSubscribe(this), then
 * react in a DisposableObserver. Skin handling is a chain: getSkinConfig downloads a zip through
 * downLoadSkinFile, and unzipFile checks every entry, extracts on an io thread, reads skin.json
 * through getSkinJsonConfig and saves the merged entity. registerRxBus turns bus events into jump
 * and refresh signals and is paired with removeRxBus.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.activity;

import com.calrivio.eveningnews.event.JumpEvent;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import android.app.Application;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.AdInfoEntity;
import com.calrivio.eveningnews.entity.AppConfigEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.SkinConfigEntity;
import com.calrivio.eveningnews.entity.SkinConfigJsonFileEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.entity.UpdateInfoEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.enums.TaskEnum;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.DownLoadManager;

import okhttp3.ResponseBody;

import unnamed.AdHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppConfigRefreshEvent;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableOnSubscribe;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.GlobalDisposables;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.LogoutAction;
import unnamed.NewsJumpRouter;
import io.reactivex.Observer;
import com.calrivio.eveningnews.event.NeedLoginEvent;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;
import io.reactivex.ObservableEmitter;

public class MainViewModel extends BaseViewModel<EveningNewsRepository> {
    /**
     * Receives the latest update info, or null when the response had no data or the request
     * failed, so observers must handle null.
     */
    SingleLiveEvent<UpdateInfoEntity> updateInfo = new SingleLiveEvent<>();
    /**
     * Carries the name of the page to open; it is set only from a JumpEvent in registerRxBus.
     */
    public SingleLiveEvent<String> jumpPage = new SingleLiveEvent<>();//是否跳转到相应页面
    /**
     * Both this and newsDetailLive are filled by getNewsDetail; its isLive flag picks which one
     * receives the entity.
     */
    public SingleLiveEvent<NewsDetailEntity> newsDetail = new SingleLiveEvent<>();//是否跳转到新闻详情
    public SingleLiveEvent<NewsDetailEntity> newsDetailLive = new SingleLiveEvent<>();//是否跳转到直播详情
    /**
     * Fired when a NeedLoginEvent arrives on the bus.
     */
    public SingleLiveEvent refreshLive = new SingleLiveEvent<>();//刷新页面
    /**
     * Fired only after a non-null config list has been stored, whether that list is empty or not.
     */
    public SingleLiveEvent appConfigLoaded = new SingleLiveEvent<>();//app配置
    public SingleLiveEvent<SkinConfigEntity> skinConfig = new SingleLiveEvent<>();
    /**
     * Fired when a JumpEvent asks for the UGC video list page.
     */
    public SingleLiveEvent ugcVideosJump = new SingleLiveEvent();

    /**
     * Bus subscription created in registerRxBus; it stays null until then, and removeRxBus hands
     * it to GlobalDisposables.remove.
     */
    private Disposable disposable;

    public MainViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        // Push timing setup runs once per view model creation and only sends a request if a user
        // is already logged in at that moment.
        iniNotificationTime();
    }

    /**
     * 下载皮肤文件
     *
     * @param skinEntity 皮肤配置
     */
    private void downLoadSkinFile(SkinConfigEntity skinEntity) {
        // Each new skin wipes the skin folder before downloading, so files from an older skin
        // can't mix with the new one. A failure at any step is only printed, and the stored skin
        // config is then left as it was.
        try {
            String skinBasePath = PathUtils.getInternalAppDataPath() + "/" + "skin";
            FileUtils.deleteAllInDir(skinBasePath);
            FileUtils.createOrExistsDir(skinBasePath);
            // The download is written as skin.zip under the skin folder; only onSuccess continues
            // the chain, by unzipping that same path.
            DownLoadManager.getInstance().load(skinEntity.getSkinAndroid(), new ProgressCallBack<ResponseBody>(skinBasePath, "skin.zip") {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void progress(long progress, long total) {

                }

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    try {
                        // The path here must match the folder and file name given to
                        // ProgressCallBack above, or the unzip step would not find the download.
                        unzipFile(skinBasePath + "/" + "skin.zip", skinEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the given skin.json if it exists and attaches the parsed content to the entity, which
     * is returned in every case; a missing file or a parse error leaves the entity without the
     * JSON part instead of failing the chain.
     */
    private SkinConfigEntity getSkinJsonConfig(String configPath, SkinConfigEntity skinEntity) {
        try {
            if (FileUtils.isFileExists(configPath)) {
                SkinConfigJsonFileEntity config = GsonUtils.fromJson(FileIOUtils.readFile2String(configPath), SkinConfigJsonFileEntity.class);
                skinEntity.setSkinConfigJsonFileEntity(config);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return skinEntity;
    }

    /**
     * Returns true only if every entry name, resolved against destDir and canonicalised, is
     * destDir itself or lies below it. Canonical paths collapse ".." segments, so an entry "../x"
     * under "/data/skin" resolves to "/data/x" and fails the check. The separator is appended so
     * that "/data/skinold/a" is not accepted merely because it starts with "/data/skin". The zip
     * is closed in finally even when the loop returns early.
     */
    private static boolean isZipInsideDir(String zipFile, String destDir) throws IOException {
        String destPath = new File(destDir).getCanonicalPath();
        String basePath = destPath + File.separator;
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String entryPath = new File(destDir, entries.nextElement().getName()).getCanonicalPath();
                if (!entryPath.equals(destPath) && !entryPath.startsWith(basePath)) {
                    return false;
                }
            }
        } finally {
            zip.close();
        }
        return true;
    }

    private void unzipFile(String zipFile, SkinConfigEntity skinEntity) {
        // Extraction runs on an io thread and the result is delivered on the main thread; swapping
        // observeOn and subscribeOn in the chain would not change that.
        Observable.create(new ObservableOnSubscribe<SkinConfigEntity>() {
            @Override
            public void subscribe(ObservableEmitter<SkinConfigEntity> emitter) throws Exception {
                try {
                    String skinBasePath = PathUtils.getInternalAppDataPath() + "/" + "skin";
                    // The entry check runs before ZipUtils writes anything, so a single entry that
                    // resolves outside the folder stops the whole extraction.
                    if (!isZipInsideDir(zipFile, skinBasePath)) {
                        throw new IOException("Zip entry outside of target directory: " + zipFile);
                    }
                    ZipUtils.unzipFile(zipFile, skinBasePath);
                    // skin.json is expected inside a skin_file folder at the top of the archive;
                    // if the zip lays it out differently, the entity is saved without the parsed
                    // JSON.
                    SkinConfigEntity configEntity = getSkinJsonConfig(skinBasePath + "/skin_file/skin.json", skinEntity);
                    emitter.onNext(configEntity);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<SkinConfigEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SkinConfigEntity skinConfigEntity) {
                // Runs on the main thread and saves the entity, which may or may not carry the
                // parsed skin.json.
                model.saveSkinConfig(skinConfigEntity);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 检查更新
     */
    public void checkUpdate() {
        // The result reaches the screen only through updateInfo; a response without data posts
        // null, just as a failed request does.
        model.getUpdateInfo().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<BaseResponse<UpdateInfoEntity>>() {
            @Override
            public void onNext(BaseResponse<UpdateInfoEntity> response) {
                if (response.getData() != null) {
                    try {
                        updateInfo.setValue(response.getData());
                    } catch (Exception e) {
                        KLog.e("数据错误");
                        e.printStackTrace();
                    }
                } else {
                    updateInfo.setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                updateInfo.setValue(null);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 完成任务，获得积分时提示
     */
    public void finishTask(TaskEnum taskEnum, String extraInfo) {
        // Task and subtask IDs are sent as strings taken from the enum. A toast with the awarded
        // score appears only when the server returns task data; a failure is only printed.
        model.doTask(String.valueOf(taskEnum.getTaskID()), String.valueOf(taskEnum.getSubTaskID()), extraInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<BaseResponse<TaskEntity>>() {
            @Override
            public void onNext(BaseResponse<TaskEntity> response) {
                if (response.getData() != null) {
                    ToastUtils.showLongSafe("已获得" + response.getData().getScore() + "积分！");
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Reads locally stored state from the repository synchronously; no network request is made.
     */
    public boolean getAdAlertState(String todayStr) {
        return model.getAdAlertState(todayStr);
    }

    /**
     * Returns the ad list stored by saveAdInfo, read synchronously from the repository.
     */
    public List<AdInfoEntity> getAllAd() {
        return model.getAdInfo();
    }

    public void getAppConfig() {
        model.getAppConfig().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<BaseResponse<List<AppConfigEntity>>>() {

            @Override
            public void onNext(BaseResponse<List<AppConfigEntity>> response) {
                // A null response returns early, so nothing is stored, appConfigLoaded does not
                // fire and no refresh event is posted.
                if (response == null) {
                    return;
                }
                List<AppConfigEntity> list = response.getData();
                if (list != null) {
                    // The list is stored even when empty, so a server returning no entries still
                    // replaces what the repository held.
                    model.saveAppConfig(list);
                    if (list.size() > 0) {
                        for (AppConfigEntity appConfigEntity : list) {
                            // Only the first entry with key "TX2HW" and value "true" matters. This
                            // code only ever writes true, so a later config without that entry
                            // leaves an earlier true in place.
                            if ("TX2HW".equals(appConfigEntity.getConfigKey()) && "true".equals(appConfigEntity.getConfigValue())) {
                                SPUtils.getInstance().put("isTX2HW", true);
                                break;
                            }
                        }
                    }
                    appConfigLoaded.call();
                }
                // Posted whenever the response itself was non-null, even if its list was null and
                // nothing was saved.
                RxBus.getDefault().post(new AppConfigRefreshEvent());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取本地配置的皮肤
     */
    public SkinConfigEntity getLocalSkinConfig() {
        return model.getLocalSkinConfig();
    }

    /**
     * 获取新闻详情
     */
    public void getNewsDetail(String newsID, boolean isLive) {
        // The repository call always receives false as its second argument; isLive only decides
        // which live event receives the result. A response without data posts nothing.
        model.getNewsDetail(newsID, false)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<BaseResponse<NewsDetailEntity>>() {

            @Override
            public void onNext(BaseResponse<NewsDetailEntity> response) {
                try {
                    if (response.getData() != null) {
                        if (isLive) {
                            newsDetailLive.setValue(response.getData());
                        } else {
                            newsDetail.setValue(response.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取皮肤配置
     */
    public void getSkinConfig() {
        model.getSkinConfig().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<BaseResponse<SkinConfigEntity>>() {

            @Override
            public void onNext(BaseResponse<SkinConfigEntity> response) {
                // With data, the skin is downloaded now and saved later by unzipFile; without
                // data, a null config is saved right away. Errors leave the stored skin untouched.
                if (response.getData() != null) {
                    downLoadSkinFile(response.getData());
                } else {
                    model.saveSkinConfig(null);
                }


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        model.getUserInfo().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<BaseResponse<UserInfoEntity>>() {

            @Override
            public void onNext(BaseResponse<UserInfoEntity> response) {
                // A fetched profile is broadcast on the bus as a LoginSuccessEvent rather than
                // through a live event, so any subscriber to that event receives it.
                if (response.getData() != null) {
                    RxBus.getDefault().post(new LoginSuccessEvent(response.getData()));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 初始化推送
     */
    public void iniNotificationTime() {
        // Skipped entirely when no user is logged in; the response and any error are ignored.
        if (UserManager.getInstance().isLogin()) {
            model.iniNotificationTime()
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable cancelable) throws Exception {
                        }
                    }).subscribe(new DisposableObserver<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * 根据videoId搜索详情，并打开视频
     *
     * @param videoId 视频
     */
    public void jumpSingleUgcVideo(String videoId) {
        // Wraps the single video in a one-element list and opens it at index 0, passing this view
        // model to NewsJumpRouter. Missing data or an error means nothing opens.
        model.getUGCVideoDetail(videoId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<BaseResponse<UGCVideoDetailEntity>>() {
            @Override
            public void onNext(BaseResponse<UGCVideoDetailEntity> response) {
                if (response.getData() != null) {
                    List<UGCVideoDetailEntity> ugcVideoDetailEntityList = new ArrayList<>();
                    ugcVideoDetailEntityList.add(response.getData());
                    NewsJumpRouter.openTikTok(MainViewModel.this, ugcVideoDetailEntityList, 0, 0, 0);
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every object on the bus and dispatches by type; objects of any other type
        // are ignored.
        disposable = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof NeedLoginEvent) {
                            refreshLive.call();
                        } else if (o instanceof LogoutAction) {
                            LoginManager.getInstance(null, getApplication());
                        } else if (o instanceof JumpEvent) {
                            String jumpWhere = ((JumpEvent) o).getJumpWhere();
                            // Only these two page names are handled; any other jumpWhere value
                            // does nothing.
                            if ("AllSubscriptionFragment".equals(jumpWhere)) {
                                //跳转订阅页面
                                jumpPage.setValue("AllSubscriptionFragment");
                            } else if ("UGCVideosListFragment".equals(jumpWhere)) {
                                //跳转到视频页面
                                ugcVideosJump.call();
                            }
                        }
                    }
                });
        // The subscription is kept in GlobalDisposables, not in the view model's own set, so
        // removeRxBus has to take it out again.
        GlobalDisposables.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // If registerRxBus never ran, the field is still null when it is passed here.
        GlobalDisposables.remove(disposable);
    }

    public void resetVideoMute() {
        // Always sets mute back to true, whatever the current setting.
        model.setVideoMute(true);
    }

    public void saveAdAlert(String adAlertTime) {
        // The given time string is stored as-is; getAdAlertState later reads state for a day
        // string from the same repository.
        model.saveAdAlert(adAlertTime);
    }

    public void saveAdInfo() {
        model.getAllAd().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<BaseResponse<List<AdInfoEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<AdInfoEntity>> response) {
                // Missing data stores an empty list instead of null, so readers of getAllAd get a
                // list; an error stores nothing and only prints the trace.
                if (response.getData() != null) {
                    model.saveAdInfo(response.getData());
                } else {
                    model.saveAdInfo(new ArrayList<>());
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void uploadAdClick(AdImageInfo adInfo) {
        // Delegates to AdHelper with the repository and this view model; nothing is recorded here.
        AdHelper.uploadAdClick(adInfo, model, this);
    }

    /**
     * 广告显示
     *
     * @param adInfo    广告信息
     * @param startTime 显示时间
     */
    public void uploadAdShowWithTime(AdImageInfo adInfo, long startTime, long endTime) {
        // Start and end times pass through unchanged to AdHelper along with the repository and
        // this view model.
        AdHelper.uploadAdShowWithTime(adInfo, startTime, endTime, model, this);
    }

    /**
     * 根据videoId搜索详情，并打开视频
     *
     * @param videoId   视频
     * @param baseModel 基础model
     */
    public void jumpSingleUgcVideo(String videoId, BaseViewModel baseModel) {
        // Same as jumpSingleUgcVideo(String) except the router receives the caller's view model,
        // so the jump is made through that one, while the request itself is still tied to this
        // view model via doOnSubscribe(this).
        model.getUGCVideoDetail(videoId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<BaseResponse<UGCVideoDetailEntity>>() {
            @Override
            public void onNext(BaseResponse<UGCVideoDetailEntity> response) {
                if (response.getData() != null) {
                    List<UGCVideoDetailEntity> ugcVideoDetailEntityList = new ArrayList<>();
                    ugcVideoDetailEntityList.add(response.getData());
                    NewsJumpRouter.openTikTok(baseModel, ugcVideoDetailEntityList, 0, 0, 0);
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
