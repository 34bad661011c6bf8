/*
 * Backs the post-publishing screen. It holds the text, theme title, place and chosen media, and
 * turns them into a publish request. The media grid shows the selected items plus an optional
 * trailing "add" placeholder: tapping the placeholder fires addMediaEvent, and tapping a real item
 * fires previewMediaEvent. Theme and place come back as RxBus JumpEvents from the chooser screens,
 * and a GeoCoder reverse lookup of the saved location can preset selectedPoi. submitCommand either
 * calls an upload helper or goes straight to referenceUploadData. That method builds the request
 * map, posts it and on success closes the screen, broadcasts change and refresh events and reports
 * the post task.
 */
package com.calrivio.eveningnews.ui.dynamic;

import com.calrivio.eveningnews.utils.GPSUtils;
import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.event.JumpEvent;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.entity.ThemeEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.BaseUploadViewModel;
import com.calrivio.eveningnews.ui.report.EditReportViewModel;
import com.kongzue.dialogx.util.TextInfo;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RefreshDynamicEvent;
import unnamed.EveningNewsRepository;
import com.kongzue.dialogx.dialogs.MessageDialog;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.DynamicChangedEvent;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.base.AppManager;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.SingleLiveEvent;
import unnamed.UserManager;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PublishDynamicViewModel extends BaseUploadViewModel {

    /**
     * The displayed list, which may end with the "add" placeholder. selectedMedia holds only the
     * real picks that setListData copied in, and submitCommand inspects that list instead.
     */
    public ObservableList<LocalMedia> mediaList = new ObservableArrayList<>();
    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<String> themeTitle = new ObservableField<>("");
    /**
     * Starts at "0/500" and is updated only by contentChangeCommand; the 500 is displayed here but
     * not enforced.
     */
    public ObservableField<String> wordCount = new ObservableField<>("0/500");
    public SingleLiveEvent<String> contentChangeEvent = new SingleLiveEvent<>();
    /**
     * Starts as placeholder text. It is replaced by the first POI name of the saved location in
     * the constructor, or by a POI picked in the chooser.
     */
    public ObservableField<String> locationName = new ObservableField<>("你的位置");
    public SingleLiveEvent addMediaEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<LocalMedia> previewMediaEvent = new SingleLiveEvent<>();
    /**
     * When false, tapping the theme only shows a toast instead of opening the chooser.
     */
    public boolean canChooseTheme;
    public int themeId;
    /**
     * When set, its coordinates take precedence over lastLocation in referenceUploadData. It is
     * filled either by reverse geocoding or by the location chooser.
     */
    public PoiInfo selectedPoi;
    private GeoCoder geoCoder;
    /**
     * A path of "add" marks the placeholder created by setListData. Delete removes the item from
     * both lists, so the display and the media submitted stay in step.
     */
    EditReportViewModel.ItemActionListener mediaItemListener = new EditReportViewModel.ItemActionListener() {
        @Override
        public void onItemClick(LocalMedia item) {
            if ("add".equals(item.getPath())) {
                addMediaEvent.call();
            } else {
                previewMediaEvent.setValue(item);
            }
        }
        @Override
        public void onItemDelete(LocalMedia item) {
            selectedMedia.remove(item);
            mediaList.remove(item);
        }
        @Override
        public void onItemLongClick(LocalMedia item) {
        }
    };

    public interface MediaItemCallback extends OnItemOnClickListener {
        void onItemClick(LocalMedia media);
        void onItemDelete(LocalMedia media);
        void onItemLongClick(LocalMedia media);
    }

    /** The name the item bindings give this listener. */
    public interface OnItemOnClickListener {
        void onItemClick(LocalMedia media);
        void onItemDelete(LocalMedia media);
        void onItemLongClick(LocalMedia media);
    }

    public BindingCommand themeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (canChooseTheme) {
                startActivity(ChooseThemeActivity.class);
            } else {
                ToastUtils.showShortSafe("已默认选择话题");
            }
        }
    });
    public BindingCommand locationClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The location chooser opens only when a location provider is enabled. Otherwise a
            // dialog offers to open the system location settings from the current activity, using
            // request code 10002.
            boolean gpsIsOpen = GPSUtils.getInstance(getApplication()).isLocationProviderEnabled();
            if (gpsIsOpen) {
                startActivity(ChooseLocationActivity.class);
            } else {
                MessageDialog messageDialog = new MessageDialog("申请位置信息权限", "位置信息已关闭，是否去开启？", "开启", "取消");
                messageDialog.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        //启动GPS设置
                        Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        AppManager.getAppManager().currentActivity().startActivityForResult(mIntent, 10002);
                        return false;
                    }
                }).setButtonOrientation(LinearLayout.VERTICAL);
                // Styles the confirm button red and bold.
                messageDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#EB5545")).setBold(true));
                messageDialog.show();
            }
        }
    });
    public BindingCommand<String> contentChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Counts characters in the current text, for example "hello" becomes "5/500".
            wordCount.set(s.length() + "/500");
        }
    });
    /**
     * Binds each media item to the item_edit_report layout and passes mediaItemListener to every
     * row as an extra variable.
     */
    public ItemBinding<LocalMedia> mediaAdapter = ItemBinding.<LocalMedia>of(11, R.layout.item_edit_report)
            .bindExtra(13, mediaItemListener);
    /**
     * Restored from the JSON saved under "location". It may be null, and every use here checks for
     * that first.
     */
    BDLocation lastLocation;

    public PublishDynamicViewModel(Application application, EveningNewsRepository reportRepository) {
        super(application, reportRepository);
        lastLocation = com.blankj.utilcode.util.GsonUtils.fromJson(SPUtils.getInstance().getString("location"), BDLocation.class);
        // The checks cover a missing location, a null POI list and an empty POI list, so any of
        // these keeps the default name.
        if (lastLocation != null && lastLocation.getPoiList() != null && lastLocation.getPoiList().size() > 0) {
            locationName.set(lastLocation.getPoiList().get(0).getName());
        }
        initGeoCoder();
    }

    /**
     * Only reverse lookups are handled. A successful one makes the first POI selectedPoi without
     * changing locationName, and an error result shows a toast.
     */
    private void initGeoCoder() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGetCodeResult) {
                if (reverseGetCodeResult.error.equals(SearchResult.ERRORNO.NO_ERROR)) {
                    if (reverseGetCodeResult.getPoiList() != null) {
                        List<PoiInfo> poiList = reverseGetCodeResult.getPoiList();
                        if (poiList != null && poiList.size() > 0) {
                            selectedPoi = poiList.get(0);
                        }
                    }
                } else {
                    ToastUtils.showShortSafe("该位置范围内无信息");
                }
            }
        });
    }

    /**
     * Publishing needs a login and non-empty text. With no media it publishes text only (type 2).
     * Otherwise the first item's MIME type alone decides the path. "video/mp4" asks for storage
     * permissions and uploads via getTencentVideo only if they are granted; a denial does nothing.
     * Anything else fetches a temporary key for the store that CommUtils.getTX2HW() selects.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {
        if (!UserManager.getInstance().isLogin()) {
            LoginManager.refreshLogin();
            return;
        }
        if (StringUtils.isEmpty(contentText.get())) {
            ToastUtils.showShort("请先输入文字！");
            return;
        }
        if (selectedMedia != null) {
            if (selectedMedia.size() == 0) {
                referenceUploadData(null, null, "", 2);
                return;
            }
            // Only the first item's MIME type is checked, so the whole selection takes the path
            // that type chooses.
            if (selectedMedia.get(0).getMimeType().equals("video/mp4")) {
                new RxPermissions((AppCompatActivity) AppManager.getAppManager().currentActivity())
                        .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    getTencentVideo();
                                }
                            }
                        });
            } else if (CommUtils.getTX2HW()) {
                getHuaWeiTemporaryKey();
            } else {
                getTencentcosTemporaryKey();
            }
        } else {
            referenceUploadData(null, null, "", 2);
        }


    });

    // The names the publish layout reads.
    public BindingCommand OnClickCommandSubmit = submitCommand;
    public ItemBinding<LocalMedia> itemBinding = mediaAdapter;
    public ObservableField<String> obContentLength = wordCount;
    public ObservableField<String> obDescription = contentText;
    public ObservableField<String> obLocation = locationName;
    public ObservableField<String> obTitle = themeTitle;
    public ObservableList<LocalMedia> observableList = mediaList;
    public BindingCommand onClickChooseLocation = locationClickCommand;
    public BindingCommand onClickChooseTheme = themeClickCommand;
    public BindingCommand<String> onTextChangeCommand = contentChangeCommand;

    // 完成任务
    public void finishTask(TaskEnum taskEnum, String extra) {
        model.doTask(String.valueOf(taskEnum.getTaskID()), String.valueOf(taskEnum.getSubTaskID()), extra)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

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
                    public void onNext(final BaseResponse<TaskEntity> entity) {
                        if (entity.getData() != null) {
                            ToastUtils.showLongSafe("已获得" + entity.getData().getScore() + "积分！");
                        }
                    }
                });
    }

    @Override
    public void headMore() {
        super.headMore();
        KLog.e("分享");
    }

    @Override
    public void referenceUploadData(List<String> urls, String videoCoverUrl, String videoId, int type) {
        HashMap<String, Object> map = new HashMap<>();
        // The theme title is prepended with no separator, so an empty title leaves the text
        // unchanged.
        map.put("content", themeTitle.get() + contentText.get());
        if (type == 2) {
            map.put("fileType", 2);
        } else if (type == 1) {
            map.put("fileType", 1);
            map.put("videoImg", videoCoverUrl);
            map.put("videoUrl", urls.get(0));
            map.put("fileId", videoId);
        } else {
            map.put("fileType", 0);
            String picUrls = null;
            if (urls.size() == 1) {
                picUrls = urls.get(0);
            } else {
                for (String url : urls) {
                    if (picUrls == null) {
                        picUrls = url;
                    } else {
                        picUrls = picUrls + "," + url;
                    }
                }
            }
            map.put("imgUrl", picUrls);
        }
        // Without a picked POI the last fix is used; with neither the post has no place. User
        // info must exist, which relies on the login check in submitCommand.
        if (selectedPoi == null) {
            if (lastLocation != null) {
                map.put("lat", lastLocation.getLatitude());
                map.put("lon", lastLocation.getLongitude());
            }
        } else {
            map.put("lat", selectedPoi.getLocation().latitude);
            map.put("lon", selectedPoi.getLocation().longitude);
        }
        // Publishing needs a login and non-empty text. With no media it publishes text only (type
        // 2).
        map.put("userId", UserManager.getInstance().getUserInfo().getUuid());
        model.publishDynamic(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(PublishDynamicViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            ToastUtils.showLong("提交成功！");
                            // The screen closes before the broadcasts. DynamicMapViewModel turns
                            // RefreshDynamicEvent into its refreshEvent.
                            finish();
                            RxBus.getDefault().post(new DynamicChangedEvent());
                            RxBus.getDefault().post(new RefreshDynamicEvent());
                            // Reports the post task with "0" as its extra value.
                            finishTask(TaskEnum.postDynamicTask, "0");
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                });
    }

    /**
     * Read by removeRxBus when removing this subscription from GlobalDisposables.
     */
    private Disposable rxBusSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Only JumpEvents from the theme and location choosers are handled. A failed cast is
        // caught and printed, and the earlier values are kept.
        rxBusSubscription = RxBus.getDefault().toObservable(Object.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                if (event instanceof JumpEvent) {
                    String where = ((JumpEvent) event).getJumpWhere();
                    if ("ChooseThemeViewModel".equals(where)) {
                        try {
                            ThemeEntity entity = (ThemeEntity) ((JumpEvent) event).getMessage();
                            themeTitle.set(entity.title);
                            // themeId is stored here, but only the title goes into the publish
                            // content.
                            themeId = entity.themeId;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("ChooseLocationViewModel".equals(where)) {
                        try {
                            selectedPoi = (PoiInfo) ((JumpEvent) event).getMessage();
                            // The picked POI replaces any reverse-geocoded one, and its
                            // coordinates are then used when publishing.
                            locationName.set(selectedPoi.name);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(rxBusSubscription);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the GeoCoder that the constructor created through initGeoCoder.
        geoCoder.destroy();
    }

    /**
     * Does nothing without a saved location. The result arrives later in the listener set by
     * initGeoCoder.
     */
    public void requestLocationNearPOI() {
        if (lastLocation != null) {
            LatLng point = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
        }
    }

    /**
     * A null list keeps the current selection, and showAdd still appends a placeholder. For
     * example, two items with showAdd true give mediaList three entries and selectedMedia two.
     */
    public void setListData(ArrayList<LocalMedia> list, boolean showAdd) {
        if (list != null) {
            selectedMedia.clear();
            mediaList.clear();
            selectedMedia.addAll(list);
            mediaList.addAll(selectedMedia);
        }
        if (showAdd) {
            LocalMedia item = new LocalMedia();
            item.setPath("add");
            mediaList.add(item);
        }
    }

}
