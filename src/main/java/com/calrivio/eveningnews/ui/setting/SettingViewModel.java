/*
 * Backs the settings screen with observable fields for login state, the font-size label and cache
 * size, plus bound commands for the layout. Font size and the non-Wi-Fi video flag are read and
 * written directly through the repository. Work that needs the activity, such as the font menu and
 * cache clearing, is handed over by calling a SingleLiveEvent in events. Logout runs the
 * repository call through RxJava and shows progress and result dialogs. On success it posts
 * LogoutAction on RxBus and closes the screen.
 */
package com.calrivio.eveningnews.ui.setting;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.ui.privacyandpermissionsettings.PrivacyAndPermissionSettingsActivity;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import unnamed.EveningNewsRepository;
import unnamed.LogoutAction;
import com.kongzue.dialogx.dialogs.MessageDialog;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.UserManager;

public class SettingViewModel extends BaseViewModel<EveningNewsRepository> {
    //是否登录
    public ObservableBoolean loggedIn = new ObservableBoolean();
    public UiEvents events = new UiEvents();


    /**
     * UI事件
     */
    public class UiEvents {
        public SingleLiveEvent fontSizeEvent = new SingleLiveEvent();
        public SingleLiveEvent clearCacheEvent = new SingleLiveEvent();

    }


    public SettingViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);

    }

    public ObservableField<String> fontSizeLabel = new ObservableField<>("标准");
    public ObservableField<String> cacheSize = new ObservableField<>("0M");
    // The names the layout reads.
    public ObservableBoolean isLogin = loggedIn;
    public ObservableField<String> fontSizeType = fontSizeLabel;

    /**
     * Stores the index through the repository, then refreshes the label from that same index.
     */
    public void saveFontSize(int fontSizeType) {
        model.saveFontSizeSetting(fontSizeType);
        updateFontSize(fontSizeType);
    }

    /**
     * Maps index 0, 1 and 2 to the small, standard and large labels. Any other value, such as -1
     * or 3, shows the standard label without changing what is stored.
     */
    public void updateFontSize(int fontSizeType) {
        switch (fontSizeType) {
            case 0://小
                fontSizeLabel.set("小");
                break;
            case 1://标准
                fontSizeLabel.set("标准");
                break;
            case 2://大
                fontSizeLabel.set("大");
                break;
            default:
                fontSizeLabel.set("标准");
                break;
        }
    }

    public int getFontSize() {
        return model.getFontSizeSetting();
    }

    public boolean getEnableNotWifiVideoPlay() {
        return model.getEnableNotWifiVideoPlay();
    }

    public void setEnableNotWifiVideoPlay(boolean enable) {
        model.setEnableNotWifiVideoPlay(enable);
    }

    /**
     * Only stores text that is already formatted; the activity does the measuring.
     */
    public void iniCacheSize(String size) {
        cacheSize.set(size);
    }

    //清除缓存
    public BindingCommand clearCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.clearCacheEvent.call();
        }
    });


    //查看隐私政策及系统权限
    public BindingCommand privacyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PrivacyAndPermissionSettingsActivity.class);
        }
    });


    //设置字号大小
    public BindingCommand fontSizeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.fontSizeEvent.call();
        }
    });

    //退出SETTING
    public BindingCommand exitCommand = new BindingCommand<>(() -> {
        // When logged in, this posts LogoutAction and closes the screen without calling the
        // repository's logout or asking for confirmation. When not logged in, it does nothing.
        if (loggedIn.get()) {
            RxBus.getDefault().post(new LogoutAction());
            finish();
        }
    });

    //退出登录
    public BindingCommand logoutDialogCommand = new BindingCommand<>(() -> {
        // The confirmation dialog is offered only to a logged-in user; otherwise the command does
        // nothing.
        if (loggedIn.get()) {
            showLogoutDialog();
        }
    });

    public void showLogoutDialog() {
        new MessageDialog("提示", "确定注销账号？", "确定", "取消").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                //退出登录
                logout();

                return false;
            }
        }).show();

    }

    public void logout() {
        // The transformers set the schedulers and convert errors. The first doOnSubscribe hands
        // the disposable to this view model, which acts as the Consumer, before the second one
        // shows the wait dialog.
        model.logout().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable tc) throws Exception {
                        WaitDialog.show("注销中！");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {


                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        TipDialog.show(((ResponseThrowable) e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        // Any emitted response counts as success, since its contents are not
                        // checked. LogoutAction goes out on RxBus before this screen finishes.
                        TipDialog.show("已注销！", WaitDialog.TYPE.SUCCESS);
                        RxBus.getDefault().post(new LogoutAction());
                        finish();
                    }

                });
    }

    public void iniLoginState() {
        // Login state is copied from UserManager only when this runs (from the activity's
        // initData), not tracked while the screen is open.
        loggedIn.set(UserManager.getInstance().isLogin());
    }

}
