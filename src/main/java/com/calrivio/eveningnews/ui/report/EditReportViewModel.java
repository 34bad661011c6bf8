/*
 * Backs the tip-submission form, which collects a category, a description, a contact mobile and
 * name, and optional media. selectedMedia, inherited from the upload base class, holds the real
 * picks. displayMediaList mirrors it for the grid and may end with an "add" placeholder tile, and
 * the item listener keeps the two lists in step. submitCommand checks the required fields and then
 * picks an upload path by media type. The overridden referenceUploadData builds the request, and
 * on success it posts RefreshEvent so the "my tips" list reloads.
 */
package com.calrivio.eveningnews.ui.report;

import com.calrivio.eveningnews.utils.CommUtils;
import android.Manifest;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.BaseUploadViewModel;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.RefreshEvent;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UiChangeObservable;

public class EditReportViewModel extends BaseUploadViewModel {

    /**
     * Grid contents: the selected media in order, optionally followed by one placeholder whose
     * path is "add".
     */
    public ObservableList<LocalMedia> displayMediaList = new ObservableArrayList<>();

    /**
     * The four category commands write 1–4 into categoryChanged, and referenceUploadData sends
     * that value as "category".
     */
    public UiChangeObservable category = new UiChangeObservable();//分类

    public ObservableField<String> description = new ObservableField<>("");//描叙

    public ObservableField<String> contactMobile = new ObservableField<>("");//电话

    public ObservableField<String> contactName = new ObservableField<>("");

    /**
     * The view observes these events to warn about an empty description or mobile.
     */
    public SingleLiveEvent descriptionEmptyEvent = new SingleLiveEvent();
    public SingleLiveEvent mobileEmptyEvent = new SingleLiveEvent();//电话
    public SingleLiveEvent categoryEvent = new SingleLiveEvent();

    /**
     * Fired when the placeholder tile is tapped, so the view can open the media picker.
     */
    public SingleLiveEvent addMediaEvent = new SingleLiveEvent();

    public SingleLiveEvent<LocalMedia> mediaPreviewEvent = new SingleLiveEvent<>();


    /**
     * Given to every grid item as binding extra 13 and shared by all items.
     */
    ItemActionListener itemListener = new ItemActionListener() {
        @Override
        public void onItemClick(LocalMedia media) {
            // Only the placeholder from setListData has the path "add", so a tap on it asks for
            // more media, and a tap on any real item asks for a preview.
            if ("add".equals(media.getPath())) {
                addMediaEvent.call();
            } else {
                mediaPreviewEvent.setValue(media);
            }
        }

        @Override
        public void onItemLongClick(LocalMedia media) {

        }

        @Override
        public void onItemDelete(LocalMedia media) {
            // The item is removed from both lists so the upload set and the grid stay the same.
            // The placeholder lives only in displayMediaList.
            selectedMedia.remove(media);
            displayMediaList.remove(media);
        }

    };

    public BindingCommand categoryOneCommand = new BindingCommand(() -> {
        category.categoryChanged.setValue(1);
    });
    public BindingCommand categoryTwoCommand = new BindingCommand(() -> {
        category.categoryChanged.setValue(2);
    });
    public BindingCommand categoryThreeCommand = new BindingCommand(() -> {
        category.categoryChanged.setValue(3);
    });
    public BindingCommand categoryFourCommand = new BindingCommand(() -> {
        category.categoryChanged.setValue(4);
    });

    /**
     * Uses the same variable ids as MyReportViewModel's item binding: the item goes in variable 11
     * and the listener in extra 13.
     */
    public ItemBinding<LocalMedia> itemBinding = ItemBinding.<LocalMedia>of(11, R.layout.item_edit_report).bindExtra(13, itemListener);

    public BindingCommand submitCommand = new BindingCommand(() -> {
        // Description is checked first, then mobile, and contact name is optional. With both
        // fields empty, only descriptionEmptyEvent fires.
        if (StringUtils.isEmpty(description.get())) {
            descriptionEmptyEvent.call();
            return;
        }
        if (StringUtils.isEmpty(contactMobile.get())) {
            mobileEmptyEvent.call();
            return;
        }
        // With no media, the request is sent at once with type 2 and no upload.
        if (selectedMedia == null || selectedMedia.size() == 0) {
            referenceUploadData(null, null, "", 2);
        } else if (selectedMedia.get(0).getMimeType().equals("video/mp4")) {
            // The permission request needs the foreground activity as an AppCompatActivity. If the
            // user denies it, nothing further happens.
            new RxPermissions((AppCompatActivity) AppManager.getAppManager().currentActivity())
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {//获取了权限
                                getTencentVideo();
                            }
                        }
                    });

        } else {
            // Images get a temporary upload key from one of two storage providers, and
            // CommUtils.getTX2HW chooses which one.
            if (CommUtils.getTX2HW()) {
                getHuaWeiTemporaryKey();
            } else {
                getTencentcosTemporaryKey();
            }

        }
    });

    public EditReportViewModel(@NonNull Application application, EveningNewsRepository model) {
        super(application, model);
    }

    @Override
    public void headMore() {
        super.headMore();
        KLog.e("分享");
    }

    @Override
    public void referenceUploadData(List<String> urlList, String preUrl, String videoId, int type) {
        HashMap<String, Object> sendData = new HashMap<>();
        sendData.put("category", category.categoryChanged.getValue());
        sendData.put("contactMobile", contactMobile.get());
        sendData.put("contactName", contactName.get());
        sendData.put("description", description.get());
        if (type == 0) {
            sendData.put("fileType", 0);
            sendData.put("attachment", urlList.toArray());

        } else if (type == 1) {//视频
            sendData.put("fileType", 1);
            sendData.put("videoImg", preUrl);
            sendData.put("videoUrl", urlList.get(0));
            sendData.put("fileId", videoId);
        } else if (type == 2) { //无文件
            sendData.put("fileType", 2);
        }
        // doOnSubscribe(this) passes the subscription to the view model, which accepts a
        // Disposable as a Consumer.
        model.addReport(sendData)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                        // The wait dialog is closed on both completion and error, so it never
                        // stays on screen after the request ends.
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
                    public void onNext(BaseResponse response) {
                        // Only code 0 counts as success. On success the screen closes and
                        // RefreshEvent is posted, which MyReportViewModel turns into a list
                        // refresh.
                        if (response.getCode() == 0) {
                            TipDialog.show("提交成功", WaitDialog.TYPE.SUCCESS);
                            finish();
                            RxBus.getDefault().post(new RefreshEvent());
                        } else {
                            ToastUtils.showShort("数据错误");
                        }

                    }

                });
    }

    /**
     * Declares the same three callbacks as OnItemOnClickListener, so one implementation such as
     * itemListener satisfies both types.
     */
    public interface ItemActionListener extends OnItemOnClickListener {
        void onItemClick(LocalMedia media);

        void onItemLongClick(LocalMedia media);

        void onItemDelete(LocalMedia media);
    }

    /** The name the item bindings give this listener. */
    public interface OnItemOnClickListener {
        void onItemClick(LocalMedia media);

        void onItemLongClick(LocalMedia media);

        void onItemDelete(LocalMedia media);
    }

    /**
     * 添加选择照片
     *
     * @param localMedia
     * @param addBtn     显示添加按钮
     */
    public void setListData(ArrayList<LocalMedia> localMedia, boolean addBtn) {
        // A null list keeps the current selection and grid. Only the placeholder may then be
        // appended.
        if (localMedia != null) {
            selectedMedia.clear();
            displayMediaList.clear();
            selectedMedia.addAll(localMedia);
            // The grid gets the same LocalMedia objects as selectedMedia, so removing a media
            // object in onItemDelete matches it in both lists.
            displayMediaList.addAll(selectedMedia);
        }
        // The placeholder always goes last so it appears after the real media.
        if (addBtn) {
            LocalMedia addMedia = new LocalMedia();
            addMedia.setPath("add");
            displayMediaList.add(addMedia);
        }
    }

    /**
     * Rebuilds the grid from the selection without a placeholder tile.
     */
    public void upDataItemList() {
        displayMediaList.clear();
        displayMediaList.addAll(selectedMedia);
    }


}
