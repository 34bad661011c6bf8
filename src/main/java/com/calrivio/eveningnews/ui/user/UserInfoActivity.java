/*
 * Lets the user view and edit their avatar, nickname and sex. The view model raises events that
 * this activity turns into dialogs. For the avatar, it checks runtime permissions, shows a custom
 * permission dialog when they are missing, then launches the picture selector and passes the first
 * picked image to the view model for upload. A preference flag for each permission records that
 * the camera or gallery was opened before, which changes what the permission dialog's agree button
 * does.
 */
package com.calrivio.eveningnews.ui.user;

import com.calrivio.eveningnews.utils.GlideUtils;
import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityUserInfoBinding;
import unnamed.AppViewModelFactory;
import unnamed.GlideEngine;
import unnamed.ImageCompressEngine;
import unnamed.ImageCropEngine;
import com.kongzue.dialogx.util.InputInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.luck.picture.lib.config.SelectMimeType;
import unnamed.ResultCallback;
import unnamed.SharedPrefs;
import unnamed.StatusBarUtils;
import com.kongzue.dialogx.dialogs.InputDialog;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoViewModel> {
    /**
     * Created in initData; the permission checks and openCamera/openGallery read and write it, so
     * they depend on initData having run.
     */
    SharedPrefs spUtils;
    /**
     * Sex menu choice, kept between showings of the sex menu; its index doubles as the value sent
     * to the server.
     */
    int selectMenuIndex;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleText.setText("个人信息");
        viewModel.iniUserInfo();
        spUtils = new SharedPrefs(this, "szplus_sp.db");
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        // Only userInfoHolder.liveData drives the avatar; a null entity or empty URL shows the
        // default user icon.
        viewModel.userInfoHolder.liveData.observe(this, userInfoEntity -> {
            if (userInfoEntity != null && !TextUtils.isEmpty(userInfoEntity.getHeadImgUrl())) {
                GlideUtils.loadCircleImage(this, userInfoEntity.getHeadImgUrl(), binding.avatarImage);
            } else {
                binding.avatarImage.setImageResource(R.mipmap.mine_icon_user);
            }
        });

        // Each view model event opens the matching dialog in the activity.
        viewModel.selectImageEvent.observe(this, o -> selectImage());
        viewModel.modifyNickNameEvent.observe(this, o -> showModifyNickNameDialog());
        viewModel.modifySexEvent.observe(this, o -> showModifySexDialog());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.StatusBarLightMode(this);
    }

    private void tryOpenCamera() {
        // Already granted: go straight to the camera without any dialog.
        if (new RxPermissions(this).isGranted(Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            // Defaults to false when openCamera has never been called; the dialog passes it to its
            // agree listener.
            boolean isRequested = (boolean) spUtils.getSharedPreference("IS_REQUEST_CAMERA_PERMISSION", false);
            // The dialog is not cancelable, so the user has to press agree or disagree.
            CustomDialog.show(new CameraPermissionDialog(this, R.layout.dialog_permission_camera_layout, isRequested))
                    .setCancelable(false)
                    .setMaskColor(getResources().getColor(R.color.black30));
        }
    }

    public void openCamera() {
        // The flag is written before the selector opens, so the next permission dialog treats the
        // camera as already requested even if the user then cancels.
        spUtils.put("IS_REQUEST_CAMERA_PERMISSION", true);
        PictureSelector.create(UserInfoActivity.this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new ResultCallback<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is uploaded; an empty or null result, e.g. after
                        // backing out, uploads nothing.
                        if (result != null && result.size() > 0) {
                            viewModel.uploadImage(result.get(0));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void tryOpenGallery() {
        // Gallery access needs both read and write storage; one missing permission shows the
        // dialog.
        if (new RxPermissions(this).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && new RxPermissions(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openGallery();
        } else {
            // Uses its own key, separate from the camera flag.
            boolean isRequested = (boolean) spUtils.getSharedPreference("IS_REQUEST_STORGE_PERMISSION", false);
            CustomDialog.show(new GalleryPermissionDialog(this, R.layout.dialog_permission_storge_layout, isRequested))
                    .setCancelable(false)
                    .setMaskColor(getResources().getColor(R.color.black30));
        }
    }

    public void openGallery() {
        // Marks storage as requested before launching, as openCamera does for the camera.
        spUtils.put("IS_REQUEST_STORGE_PERMISSION", true);
        // Images only, with no camera tile, and a single choice returned as soon as it is picked,
        // then cropped and compressed before onResult.
        PictureSelector.create(UserInfoActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .forResult(new ResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            viewModel.uploadImage(result.get(0));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    public void selectImage() {
        BottomMenu.show(new String[]{"拍照", "从相册上传"})
                .setMessage("请选择")
                .setOnMenuItemClickListener((BottomMenu dialog, CharSequence text, int index) -> {
                        // Index follows the menu array: 0 takes a photo, 1 picks from the gallery.
                        switch (index) {

                            case 0://拍照
                                tryOpenCamera();
                                break;

                            case 1://选择图片
                                tryOpenGallery();
                                break;
                        }
                        return false;
                });
    }

    public void showModifyNickNameDialog() {
        InputInfo inputInfo = new InputInfo();
        // Caps input at 12 characters.
        inputInfo.setMAX_LENGTH(12);
        new InputDialog("修改昵称", "请输入昵称", "确定", "取消", "")
                .setInputText(viewModel.userInfo.get().getNickname())
                .setInputInfo(inputInfo)
                .setCancelable(false)
                .setOkButton((InputDialog baseDialog, View v, String inputStr) -> {

                        // Blank or whitespace-only input is rejected with an error tip; accepted
                        // input is sent untrimmed, e.g. " ab" keeps its space.
                        if (TextUtils.isEmpty(inputStr.trim())) {
                            TipDialog.show("昵称不能为空", WaitDialog.TYPE.ERROR);
                            return false;
                        } else {
                            viewModel.modifyNickName(inputStr);
                        }
                        return false;
                }).show();
    }

    public void showModifySexDialog() {
        String[] items = new String[]{"女", "男", "保密"};
        try {
            // The stored sex string is parsed as the menu index; e.g. "1" selects 男. If parsing
            // fails, the previous selectMenuIndex stays, which is 0 on first use and preselects 女.
            selectMenuIndex = Integer.parseInt(viewModel.userInfo.get().getSex());
        } catch (Exception e) {
            e.printStackTrace();
        }

        BottomMenu.show(items)
                .setTitle("请选择性别")
                .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                    @Override
                    public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean isChecked) {
                        // Only records the choice; nothing is sent until the 确定 button.
                        selectMenuIndex = index;
                    }
                })
                .setCancelButton("确定", (BottomMenu baseDialog, View v) -> {
                        // Sends the index as a string, matching getSex in the view model: 0 is 女,
                        // 1 is 男, 2 falls to 保密.
                        viewModel.modifySex(String.valueOf(selectMenuIndex));
                        return false;
                })
                .setSelection(selectMenuIndex);
    }


    @Override
    public UserInfoViewModel initViewModel() {
        // The factory supplies the repository that the view model's constructor needs.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(UserInfoViewModel.class);
    }

}
