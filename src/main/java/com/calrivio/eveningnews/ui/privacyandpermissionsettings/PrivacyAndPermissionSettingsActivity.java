/*
 * Shows the permission settings screen and refreshes four status labels from the live grant state
 * of storage, camera, microphone and fine location. The base activity takes the layout, binding
 * variable id and view model from the three init overrides, and the view model comes from the
 * shared factory. Each label reads "已开启" when its permission is granted and "去设置" otherwise.
 */
package com.calrivio.eveningnews.ui.privacyandpermissionsettings;

import android.Manifest;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppViewModelFactory;
import unnamed.PrivacyAndPermissionSettingsBinding;
import unnamed.StatusBarUtils;

public class PrivacyAndPermissionSettingsActivity extends BaseActivity<PrivacyAndPermissionSettingsBinding,PrivacyAndPermissionSettingsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacyandpermissionsettings;
    }

    @Override
    public int initVariableId() {
        // Id of the layout variable that the base class binds the view model to. The other screens
        // here return the same value.
        return 18;
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the base class has already set up the window and
        // binding before the status bar style changes.
        StatusBarUtils.StatusBarLightMode(this);
    }
    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs in onResume, so the labels update when the user comes back from system
        // settings. Storage counts as open only when both read and write are granted, and each is
        // checked through a different library.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && new RxPermissions(PrivacyAndPermissionSettingsActivity.this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//有存储权限
            binding.textView9.setText("已开启");
        } else {
            binding.textView9.setText("去设置");

        }
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            binding.textView6.setText("已开启");
        } else {
            binding.textView6.setText("去设置");
        }
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            binding.textView8.setText("已开启");
        } else {
            binding.textView8.setText("去设置");
        }
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.textView7.setText("已开启");
        } else {
            binding.textView7.setText("去设置");
        }

    }

    @Override
    public PrivacyAndPermissionSettingsViewModel initViewModel() {
        AppViewModelFactory viewModelFactory = AppViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, viewModelFactory).get(PrivacyAndPermissionSettingsViewModel.class);
    }
}
