/*
 * Holds the state of the quick-upload screen and publishes the chosen video. The inherited
 * selectedMedia holds the real picks, while selectedMediaItems mirrors it for the grid plus an
 * optional trailing item whose path is "add"; setListData rebuilds both together. Item taps fire
 * openChooseVideoEvent for the add item or previewMediaEvent for a video, and the activity
 * observes both. publishCommand checks login and selection before starting the upload. The
 * overridden requestPublishDynamic sends the publish request, closes the screen on success, and
 * then reports the task for points.
 */
package com.calrivio.eveningnews.ui.ugcvideo.videoquickupload;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.report.EditReportViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.UGCVideoChangedEvent;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

public class UGCVideoQuickUploadViewModel extends BaseVideoUploadViewModel {
    /**
     * Text shown as length/50, starting at "0/50" and rewritten on each description change.
     */
    public ObservableField<String> descriptionCounter = new ObservableField<>("0/50");
    public ObservableField<Boolean> isSubmitEnabled = new ObservableField<>(true);
    public ObservableList<LocalMedia> selectedMediaItems = new ObservableArrayList<>();     //selectedMediaItems结构不改变, 只在增删改的时候通知界面刷新
    //UI事件
    public SingleLiveEvent openChooseVideoEvent = new SingleLiveEvent();                      //打开视频选择界面
    public SingleLiveEvent<LocalMedia> previewMediaEvent = new SingleLiveEvent<>();
    //单项被点击的事件
    EditReportViewModel.ItemActionListener mediaItemListener = new EditReportViewModel.ItemActionListener() {
        @Override
        public void onItemClick(LocalMedia localMedia) {
            // The add tile is told apart only by its path being the literal "add", as set in
            // setListData.
            if ("add".equals(localMedia.getPath())) {
                //打开视频选择界面
                openChooseVideoEvent.call();
            } else{
                previewMediaEvent.setValue(localMedia);
            }
        }

        @Override
        public void onItemLongClick(LocalMedia localMedia) {
        }

        @Override
        public void onItemDelete(LocalMedia localMedia) {
            // Removes the item from both lists so they stay in step; the add tile in
            // selectedMediaItems is left in place.
            selectedMedia.remove(localMedia);
            selectedMediaItems.remove(localMedia);
        }
    };

    //Item绑定
    public ItemBinding<LocalMedia> itemBinding = ItemBinding.<LocalMedia>of(11, R.layout.item_edit_report)
            .bindExtra(13, mediaItemListener);

    //////main bind field//////
    //主界面文字长度限制提示
    public BindingCommand<String> descriptionChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {

        @Override
        public void call(String descriptionText) {
            // For example, a 12-character description shows "12/50".
            descriptionCounter.set(descriptionText.length() + "/50");
        }
    });

    //////main function//////
    public UGCVideoQuickUploadViewModel(@NonNull Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    //发布
    public BindingCommand publishCommand = new BindingCommand(() -> {
        // The checks run in order: login first, then a non-empty selection, then the upload. A
        // failed check returns after a login refresh or a toast.
        if (!UserManager.getInstance().isLogin()) {
            //当前未登录
            LoginManager.refreshLogin();
            return;
        }

        if (selectedMedia == null || selectedMedia.size() == 0) {
            ToastUtils.showShort("请添加视频");
            return;
        }

        upLoadTencentVideo();
    });

    // The names the screen's layout binds.
    public final ObservableList<LocalMedia> observableList = selectedMediaItems;
    /**
     * Each alias holds the same object as its source field, so setting descriptionCounter changes
     * what obContentLength shows.
     */
    public final ObservableField<Boolean> obIsPublish = isSubmitEnabled;
    public final ObservableField<String> obContentLength = descriptionCounter;
    public final BindingCommand onUploadCommand = publishCommand;
    public final BindingCommand<String> textChangedCommand = descriptionChangeCommand;

    /**
     * Reports a completed task to the server, sending the enum's task and subtask ids as strings.
     * When the response carries data, the points earned are shown in a toast; errors are only
     * printed.
     */
    public void finishTask(TaskEnum taskEnum, String taskType) {
        model.doTask(String.valueOf(taskEnum.getTaskID()),
                String.valueOf(taskEnum.getSubTaskID()), taskType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<TaskEntity>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<TaskEntity> response) {
                        if (response.getData() != null) {
                            ToastUtils.showLongSafe("已获得" + response.getData().getScore() + "积分！");
                        }
                    }
                });
    }

    @Override
    public void requestPublishDynamic(int appId, List<String> fileIds, String coverUrl, String videoPath, int videoId) {
        final Map<String, Object> listFiles = new HashMap<>();

        // A null or empty title is sent as an empty string.
        String title = titleText.get();
        if (TextUtils.isEmpty(title)) {
            title = "";
        }

        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(videoPath)) {
            params.put("appId", "" + appId);
        }
        params.put("videoId", videoPath);
        params.put("videoTitle", title);
        if (selectedMedia != null && selectedMedia.size() > 0) {
            params.put("coverWidth", "" + selectedMedia.get(0).getWidth());
            params.put("coverHeight", "" + selectedMedia.get(0).getHeight());
        }
        params.put("coverUrl", coverUrl);
        params.put("videoUrl", fileIds.get(0));
        params.put("videoLabel", "");

        // Width and height come from the first selected media, or 0 when nothing is selected.
        int width;
        int height;
        if (selectedMedia != null && selectedMedia.size() > 0) {
            width = selectedMedia.get(0).getWidth();
            height = selectedMedia.get(0).getHeight();
        } else {
            width = 0;
            height = 0;
        }

        // fileIds must hold at least one entry, since its first id is sent as the video URL.
        model.publishUGCVideo(appId, videoPath, title, coverUrl, fileIds.get(0), width, height)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                        // The progress dialog is closed on both completion and error.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Only a ResponseThrowable shows its message; other errors just close the
                        // dialog.
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Only code 0 counts as success. The page closes, listeners get a
                        // UGCVideoChangedEvent with refresh set, and the post-video task is reported.
                        if (response.getCode() == 0) {
                            ToastUtils.showLong("提交成功！");
                            finish();
                            RxBus.getDefault().post(new UGCVideoChangedEvent(true, null));
                            finishTask(TaskEnum.postUgcVideo, "0");
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                });
    }

    /**
     * Replaces the contents of both lists with data, then appends a new add tile when isEdit is
     * true. With null data the lists keep their contents, but the tile is still appended. For
     * example, one video with isEdit true gives selectedMedia [video] and selectedMediaItems
     * [video, add].
     */
    public void setListData(ArrayList<LocalMedia> data, boolean isEdit) {
        if (data != null) {
            selectedMedia.clear();
            selectedMediaItems.clear();
            selectedMedia.addAll(data);
            selectedMediaItems.addAll(selectedMedia);
        }
        if (isEdit) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("add");//添加一个特殊的按钮
            selectedMediaItems.add(localMedia);
        }
    }
}
