/*
 * Holds the bound state of the permission screen. It has four status strings that start at "去设置",
 * and two commands: one opens the protection-policy web page through the router, and the other
 * sends the user to the system settings.
 */
package com.calrivio.eveningnews.ui.privacyandpermissionsettings;

import com.calrivio.eveningnews.utils.CommUtils;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EveningNewsRepository;
import unnamed.NewsJumpRouter;

public class PrivacyAndPermissionSettingsViewModel extends BaseViewModel<EveningNewsRepository> {
    public ObservableField<String> storageStatus = new ObservableField<>("去设置"); //设备信息
    public ObservableField<String> cameraStatus = new ObservableField<>("去设置"); //摄像头
    public ObservableField<String> audioStatus = new ObservableField<>("去设置");
    public ObservableField<String> locationStatus = new ObservableField<>("去设置");

    public BindingCommand openProtocolCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            NewsJumpRouter.openH5Page("https://m.newsapp.example/protocol/protect.html","",PrivacyAndPermissionSettingsViewModel.this);
        }
    });

    public BindingCommand openSettingsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // After the user changes a permission in system settings, the activity's onResume
            // reads the new state when the screen returns.
            CommUtils.gotoSysSettings();
        }
    });
    public PrivacyAndPermissionSettingsViewModel(@NonNull Application application,EveningNewsRepository model) {
        super(application, model);
    }

}
