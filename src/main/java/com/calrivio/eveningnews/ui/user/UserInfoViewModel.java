/*
 * Keeps the profile for the user screen and runs its edits. Taps arrive through the binding
 * commands, which only fire SingleLiveEvents for the activity to open dialogs; the activity then
 * calls modifyNickName, modifySex or uploadImage. Each request goes through the RxUtils scheduler
 * and exception transformers, shows a wait dialog on subscribe, and on success writes the new
 * value into the entity and refreshes userInfo. iniUserInfo must run first so userInfo holds the
 * entity the dialogs read.
 */
package com.calrivio.eveningnews.ui.user;

import com.calrivio.eveningnews.event.ModifyUserInfoSuccessEvent;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.ModifyAvatarResultEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.UserManager;

/**
 * Holds the profile shown on the user screen and sends nickname, sex and avatar changes to the
 * repository. On success it edits the shared UserManager entity and posts a ModifyUserInfoSuccessEvent
 * for other screens.
 */
public class UserInfoViewModel extends BaseViewModel<EveningNewsRepository> {
    /**
     * Current profile; the activity's dialogs read it via get(), so it is null until iniUserInfo
     * runs.
     */
    public ObservableField<UserInfoEntity> userInfo = new ObservableField<>();
    /**
     * Separate channel for the avatar: set only in iniUserInfo and after a successful avatar
     * upload, so nickname or sex changes do not fire it.
     */
    public UserInfoHolder userInfoHolder = new UserInfoHolder();
    public class UserInfoHolder {
        public SingleLiveEvent<UserInfoEntity> liveData = new SingleLiveEvent<>();
    }

    /**
     * call() carries no payload; it only signals the activity to open a picker or dialog.
     */
    public SingleLiveEvent selectImageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent modifyNickNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent modifySexEvent = new SingleLiveEvent<>();

    public BindingCommand selectImageCommand;
    public BindingCommand modifyNickNameCommand;
    public BindingCommand modifySexCommand;
    // The names the layout reads for the same three commands.
    public BindingCommand avatarClickCommand;
    public BindingCommand nicknameClickCommand;
    public BindingCommand sexClickCommand;

    public UserInfoViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);

        selectImageCommand = new BindingCommand(() -> {
            selectImageEvent.call();
        });

        modifyNickNameCommand = new BindingCommand(() -> {
            modifyNickNameEvent.call();
        });

        modifySexCommand = new BindingCommand(() -> {
            modifySexEvent.call();
        });
        // The aliases are the same instances, so both names trigger the same event.
        avatarClickCommand = selectImageCommand;
        nicknameClickCommand = modifyNickNameCommand;
        sexClickCommand = modifySexCommand;
    }

    /**
     * Maps the stored sex code to a label: "1" to 男, "0" to 女, an empty value to an empty string,
     * and anything else, such as "2", to 保密.
     */
    public String getSex(String xb) {
        if (StringUtils.isEmpty(xb))
            return "";
        switch (xb) {
            case "1":
                return "男";
            case "0":
                return "女";
            default:
                return "保密";
        }
    }


    public void iniUserInfo() {
        // Copies the logged-in entity into both holders; a null entity makes the avatar observer
        // show the default icon.
        userInfo.set(UserManager.getInstance().getUserInfo());
        userInfoHolder.liveData.setValue(userInfo.get());
    }

    public void modifyNickName(final String nickName) {

        HashMap<String, String> modifyMap = new HashMap<>();
        // Only the changed field is sent; e.g. {nickname=ab}.
        modifyMap.put("nickname", nickName);
        model.modifyUserInfo(modifyMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                        // Shown as soon as the request is subscribed, before any response.
                        WaitDialog.show("正在提交");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // The response body is not read; any onNext counts as success, and the
                        // local entity is edited to match.
                        UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
                        userInfoEntity.setNickname(nickName);
                        // liveData is not set here, so the activity's avatar observer does not run
                        // for nickname changes.
                        userInfo.set(userInfoEntity);
                        RxBus.getDefault().post(new ModifyUserInfoSuccessEvent(userInfoEntity));
                        TipDialog.show("修改成功", WaitDialog.TYPE.SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        TipDialog.show(((ResponseThrowable) e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void modifySex(final String sex) {
        HashMap<String, String> modifyMap = new HashMap<>();
        // Sends the menu index as text, e.g. "1" for 男.
        modifyMap.put("sex", sex);
        model.modifyUserInfo(modifyMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                        WaitDialog.show("正在提交");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // Same success path as modifyNickName, with the sex field edited instead.
                        UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
                        userInfoEntity.setSex(sex);
                        userInfo.set(userInfoEntity);
                        RxBus.getDefault().post(new ModifyUserInfoSuccessEvent(userInfoEntity));
                        TipDialog.show("修改成功", WaitDialog.TYPE.SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        TipDialog.show(((ResponseThrowable) e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void uploadImage(LocalMedia localMedia) {
        // Uploads the file at the path LocalMedia reports as available.
        File file = new File(localMedia.getAvailablePath());
        model.modifyAvatar(file)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                        WaitDialog.show("头像上传中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<ModifyAvatarResultEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ModifyAvatarResultEntity> baseResponse) {
                        // Success needs both a data code of 0 and a non-empty image URL; e.g. code
                        // 0 with an empty URL takes the else branch.
                        if (baseResponse.getData().getCode() == 0 && !TextUtils.isEmpty(baseResponse.getData().getHeadImgUrl())) {
                            TipDialog.show("头像修改成功！", WaitDialog.TYPE.SUCCESS);
                            UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
                            userInfoEntity.setHeadImgUrl(baseResponse.getData().getHeadImgUrl());
                            userInfo.set(userInfoEntity);
                            // Unlike the other edits, this one also sets liveData, so the activity
                            // reloads the avatar image.
                            userInfoHolder.liveData.setValue(userInfo.get());
                            RxBus.getDefault().post(new ModifyUserInfoSuccessEvent(userInfoEntity));
                        } else {
                            // On failure only the wait dialog is closed; no error tip is shown.
                            WaitDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        TipDialog.show(((ResponseThrowable) e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
