/*
 * Backs a user's profile header and loads the profile into observable fields for data binding. It
 * also previews the avatar and background images and uploads a new background. getPersonalInfo
 * stores the user id, and both the background preview and the RxBus profile-change listener reuse
 * that id, so getPersonalInfo must run before either of them. A new background comes in through
 * the inherited referenceUploadData callback, which sends the first uploaded path to the server
 * and updates homeImgUrl on success. The edit command flips editMode and publishes the new value
 * both as a live event and through Messenger.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cc.shinichi.library.ImagePreview;

import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.PersonalBackgroundEntity;
import com.calrivio.eveningnews.entity.PersonalInfoEntity;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import cc.shinichi.library.view.listener.OnDownloadClickListener;
import unnamed.EveningNewsRepository;
import unnamed.GlobalDisposables;
import me.goldze.mvvmhabit.bus.Messenger;
import unnamed.ProfileChangedEvent;
import unnamed.RefreshEvent;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserDisplayHelper;
import unnamed.UserManager;

public class PersonalDynamicOrVideoViewModel extends BaseUploadViewModel {
    /**
     * Created in registerRxBus and handed to GlobalDisposables, so removeRxBus can take the same
     * instance back out.
     */
    private Disposable rxDisposable;  //RxBus
    public ObservableField<String> headImgUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();

    /**
     * Background URL from the server or from a successful upload. When it is empty, the preview
     * falls back to a fixed default image string.
     */
    public ObservableField<String> homeImgUrl = new ObservableField<>();
    public ObservableField<Integer> defaultBgResId = new ObservableField<>(R.mipmap.ugc_video_bg);  //默认背景图
    /**
     * The tab titles carry inline font markup around the count. For example, a videoNum of 12
     * produces the label followed by a small grey " (12)".
     */
    public SingleLiveEvent<String> videoCountText = new SingleLiveEvent<>();
    public SingleLiveEvent<String> dynamicCountText = new SingleLiveEvent<>();
    /**
     * Fired with no value when the profile owner taps the preview's download icon. The preview's
     * own download is intercepted, so the observer alone decides what that tap does.
     */
    public SingleLiveEvent<String> downloadClickEvent = new SingleLiveEvent<>();

    public ObservableBoolean showEditFlag = new ObservableBoolean(false);
    public ObservableBoolean editMode = new ObservableBoolean(false);

    public SingleLiveEvent<Boolean> editModeEvent = new SingleLiveEvent<>();

    /**
     * Set only by getPersonalInfo, and only with a non-empty value.
     */
    private String userId;

    public BindingCommand editClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flipped value goes to three places: the binding field, the single-shot event,
            // and the Messenger token "edit_click". Every receiver registered on that token
            // therefore sees the same edit state.
            boolean value = !editMode.get();
            editMode.set(value);
            editModeEvent.setValue(value);
            Messenger.getDefault().send(value, "edit_click");
        }
    });

    public PersonalDynamicOrVideoViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    public void getPersonalInfo(String userId){
        // An empty id returns before anything is stored, so the previous userId and field values
        // remain.
        if (StringUtils.isEmpty(userId)){
            return;
        }
        this.userId = userId;
        // The view model is passed as the Consumer<Disposable> that receives the subscription.
        // dismissDialog runs on both completion and error, so a loading dialog closes either way.
        model.getPersonalInfo(userId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<PersonalInfoEntity>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<PersonalInfoEntity> personalInfoEntityBaseResponse) {
                        if (null != personalInfoEntityBaseResponse.getData()){
                            PersonalInfoEntity personalInfoEntity = personalInfoEntityBaseResponse.getData();
                            // Avatar and nickname go through UserDisplayHelper together with the
                            // user id rather than being shown raw.
                            headImgUrl.set(UserDisplayHelper.getHeadImg(personalInfoEntity.getUserId(), personalInfoEntity.getAvatar()));
                            nickName.set(UserDisplayHelper.getNickName(personalInfoEntity.getUserId(), personalInfoEntity.getNickName()));
                            homeImgUrl.set(personalInfoEntity.getHomeImg());
                            videoCountText.setValue("小视频<font color = '#B7B9BB'><small> ("+personalInfoEntity.getVideoNum()+")</small></font>");
                            dynamicCountText.setValue("动态<font color = '#B7B9BB'><small> ("+personalInfoEntity.getDynamicNum()+")</small></font>");
                        }else {
                            // When the response has no data, a toast is shown and every field
                            // keeps its earlier value.
                            ToastUtils.showShortSafe("数据错误");
                        }
                    }
                });

    }

    //头像预览
    public BindingCommand previewAvatarCommand = new BindingCommand(() -> {
        // With no avatar URL the tap does nothing.
        if (StringUtils.isEmpty(headImgUrl.get())) return;
        //预览图片
        ImagePreview.getInstance()
                // 上下文
                .setContext(AppManager.getAppManager().currentActivity())
                //设置下载按钮logo
                .setDownIconResId(R.mipmap.save_image_btn)
                .setImage(headImgUrl.get())
                .setEnableDragClose(true)
                // 开启预览
                .start();
    });
    //背景图预览
    public BindingCommand previewBackgroundCommand = new BindingCommand(() -> {
        String imageUrl = homeImgUrl.get();
        if (TextUtils.isEmpty(imageUrl)){
            //展示默认图
            imageUrl = "obPersonalBackgroundDefult";
        }
        // The check is whether userId ends with the logged-in user's uuid. If it does, the profile
        // counts as the viewer's own and the preview offers a cover change. Any other profile gets
        // a read-only preview with the download button hidden.
        if (userId.endsWith(UserManager.getInstance().getUserInfo().getUuid())){
            if (UserManager.getInstance().isLogin()) {
                ImagePreview.getInstance()
                        .setContext(AppManager.getAppManager().currentActivity())
                        .setImage(imageUrl)
                        .setDownIconResId(R.mipmap.icon_preview)
                        .setEnableDragClose(true)
                        .setShowChangeCover(true)
                        .setDownloadClickListener(new OnDownloadClickListener() {
                            // Returning true stops the preview from downloading, so only onClick
                            // below runs.
                            @Override public boolean isInterceptDownload() {
                                return true;
                            }
                            @Override public void onClick(Activity activity, View view, int position) {
                                downloadClickEvent.call();
                                // ImagePreview is a shared instance, so the listener is cleared
                                // after the first tap. Otherwise a later preview opened elsewhere
                                // would still fire this view model's event.
                                ImagePreview.getInstance()
                                        .setDownloadClickListener(null);
                            }
                        })
                        .start();
            } else {
                // The profile is the viewer's own but the session is not logged in, so a login
                // refresh runs instead of the preview.
                LoginManager.refreshLogin();
            }
        }else {
            ImagePreview.getInstance()
                    .setContext(AppManager.getAppManager().currentActivity())
                    .setImage(imageUrl)
                    .setDownIconResId(R.mipmap.save_image_btn)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .start();
        }

    });

    @Override
    public void referenceUploadData(List<String> imagePaths, String localMediaType, String thumbnailUrl, int height) {
        // An upload that produced no path shows an error tip and makes no server call.
        if (imagePaths==null||imagePaths.size()==0){
            //上传失败
            TipDialog.show("上传失败，请重试", WaitDialog.TYPE.ERROR);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Only the first uploaded path is sent, under the key "homeImg".
        map.put("homeImg", imagePaths.get(0));
        model.modifyPersonalBackgroud(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        WaitDialog.show("上传中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<PersonalBackgroundEntity>>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error tip uses the message of the ResponseThrowable produced by the
                        // exception transformer.
                        TipDialog.show(((ResponseThrowable) throwable).message, WaitDialog.TYPE.ERROR);
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<PersonalBackgroundEntity> personalBackgroundEntityBaseResponse) {
                        // Success requires both non-null data and a non-empty homeImg. Otherwise
                        // the dialog just closes and the old background stays.
                        if (null != personalBackgroundEntityBaseResponse.getData() && !TextUtils.isEmpty(personalBackgroundEntityBaseResponse.getData().getHomeImg())){
                            TipDialog.show("修改成功！", WaitDialog.TYPE.SUCCESS);
                            homeImgUrl.set(personalBackgroundEntityBaseResponse.getData().getHomeImg());
                        }else {
                            WaitDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every object posted on the bus and filters by type inside accept.
        rxDisposable = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // RefreshEvent is received but deliberately ignored here. A
                        // ProfileChangedEvent reloads the profile using the stored userId.
                        if (o instanceof RefreshEvent) {
                            // 不处理
                        } else if (o instanceof ProfileChangedEvent) {
                            //刷新页面
                            getPersonalInfo(userId);
                        }
                    }
                });
        GlobalDisposables.add(rxDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(rxDisposable);
    }

    /**
     * Replaces the inherited selectedMedia contents. A null argument leaves the selection
     * untouched, while an empty list clears it.
     */
    public void setListData(ArrayList<LocalMedia> localMedia) {
        if (null != localMedia){
            selectedMedia.clear();
            selectedMedia.addAll(localMedia);
        }
    }
}
