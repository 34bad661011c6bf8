/*
 * Runs the quick-upload screen for a single video, wiring the view model's events to the picture
 * selector and the permission dialog. initParam reads the incoming media list, and initData builds
 * the selector and its style before handing that list to the view model, which appends the add
 * tile. Tapping the add tile fires openChooseVideoEvent: the gallery opens when both storage
 * permissions are held, and the permission dialog is shown otherwise. Tapping a media item opens a
 * full-screen preview. A drag helper reorders selected media while keeping the add tile fixed at
 * the end.
 */
package com.calrivio.eveningnews.ui.ugcvideo.videoquickupload;

import unnamed.PictureStyleProvider;
import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.calrivio.eveningnews.ui.dynamic.ChooseLocationActivity;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;

import me.goldze.mvvmhabit.base.BaseActivity;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.AppViewModelFactory;
import com.luck.picture.lib.style.BottomNavBarStyle;
import unnamed.ImageCompressEngine;
import unnamed.GlideEngine;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.style.PictureSelectorStyle;
import unnamed.ResultCallback;
import com.luck.picture.lib.style.SelectMainStyle;
import unnamed.SharedPrefs;
import unnamed.StatusBarUtils;
import com.luck.picture.lib.style.TitleBarStyle;
import unnamed.UgcVideoQuickUploadBinding;

/**
 * 短视频快捷上传界面
 */
public class UGCVideoQuickUploadActivity extends BaseActivity<UgcVideoQuickUploadBinding, UGCVideoQuickUploadViewModel> {
    /**
     * Created in iniStateBar, so gotoChooseVideo and the preview observer depend on initData
     * having run first.
     */
    PictureSelector pictureSelector;
    private PictureSelectorStyle selectorStyle;
    /**
     * needScaleSmall and needScaleBig alternate so that each drag plays one grow animation in
     * onChildDraw and one shrink animation in clearView; each flag is set again only when the
     * opposite animation ends.
     */
    private boolean needScaleSmall = false;
    private boolean needScaleBig = true;
    /**
     * Set each time ItemTouchHelper asks for an animation duration, and cleared in resetState
     * after clearView restores a media item.
     */
    private boolean isHasLiftDelete;
    /**
     * Starts empty, but initParam replaces it with the "data" extra, which is null when the intent
     * carries no such extra.
     */
    private ArrayList<LocalMedia> listData = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ugcvideo_quick_upload;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result for request code 1000001 is handled; the location screen opens only if
        // fine location is granted by then, and otherwise nothing happens.
        if (1000001 == requestCode) {
            if (new RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                //有权限
                startActivity(ChooseLocationActivity.class);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.previewMediaEvent.observe(this, localMedia -> {
            // The preview starts at the index of the selected item whose path matches; with a null
            // path or no match it starts at 0. For example, tapping the second of three selected
            // videos gives position 1.
            int position = 0;
            for (int i = 0; i < viewModel.selectedMedia.size(); i++) {
                LocalMedia localMedia1 = viewModel.selectedMedia.get(i);
                if (localMedia.getPath() != null && localMedia.getPath().equals(localMedia1.getPath())) {
                    position = i;
                    break;
                }
            }
            // Previews the selectedMedia list rather than the grid items, so the add tile never
            // appears among the previewed pages.
            pictureSelector.openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(new PictureSelectorStyle()) // 相册主题风格
                    .setLanguage(-2) // 国际化语言
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, true, viewModel.selectedMedia);
        });
        this.viewModel.openChooseVideoEvent.observe(this, isRefresh -> {
            // Both read and write storage must already be granted to skip the dialog.
            if (new RxPermissions(this).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    new RxPermissions(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                gotoChooseVideo();
            } else {
                //显示权限申请的对话框
                showSZPlusCustomPermissionDialog();
            }
        });
    }

    @Override
    public UGCVideoQuickUploadViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(UGCVideoQuickUploadViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            listData = getIntent().getParcelableArrayListExtra("data");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // iniStateBar must run before any picker use, because it creates pictureSelector and
        // selectorStyle.
        iniStateBar();
        // Passing true appends the add tile after the incoming media.
        viewModel.setListData(listData, true);
    }

    /**
     * Opens the gallery for videos only, with at most one selection that returns directly; the
     * current selectedMedia is passed so it shows as already chosen. It is package-private because
     * AgreeClickListener calls it.
     */
    final void gotoChooseVideo() {
        pictureSelector.openGallery(SelectMimeType.ofVideo())
                .isDisplayCamera(false)
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(1) //设置选择模式，单选/多选SelectModeConfig.SINGLE 单选 ；MULTIPLE 多选
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxVideoSelectNum(1) // 设置视频最大选择数量
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .setRecyclerAnimationMode(1)
                .setSelectedData(viewModel.selectedMedia)
                .forResult(new ResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancelled or empty pick leaves the current selection as it is;
                        // otherwise the pick replaces it and the add tile is appended again.
                        if (result == null || result.size() <= 0) return;
                        viewModel.setListData(result, true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Sets a light status bar, then builds the selector and a style from the title bar, bottom bar
     * and main styles that the provider returns for this context.
     */
    private void iniStateBar() {
        StatusBarUtils.StatusBarLightMode(this);
        pictureSelector = PictureSelector.create(this);
        selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = PictureStyleProvider.getTitleBarStyle(this);
        BottomNavBarStyle bottomNavBarStyle = PictureStyleProvider.getBottomNavBarStyle(this);
        SelectMainStyle selectMainStyle = PictureStyleProvider.getSelectMainStyle(this);

        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    /**
     * Drag handling for the media grid. The item at position selectedMedia.size() is the add tile,
     * because selectedMediaItems holds the media followed by that tile, and the callbacks exclude
     * it from dimming, scaling and reordering. Swiping is off because 0 is passed as the swipe
     * flags.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, ViewHolder viewHolder) {
            if (viewHolder.getAbsoluteAdapterPosition() != (viewModel.selectedMedia.size())) {
                // Dims the dragged media item; clearView restores full alpha.
                viewHolder.itemView.setAlpha(0.7f);
            }
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
        }

        @Override
        public void onSelectedChanged(@Nullable ViewHolder viewHolder, int actionState) {
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            int viewType = viewHolder.getItemViewType();
            // Restoring runs only for media items, matching the dimming in getMovementFlags.
            if (viewHolder.getAbsoluteAdapterPosition() != (viewModel.selectedMedia.size())) {
                viewHolder.itemView.setAlpha(1f);
                // Shrinks back from 1.1 only when the grow animation has ended, since that is what
                // set needScaleSmall.
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f)
                    );
                    set.setInterpolator(new LinearInterpolator());
                    set.setDuration(50);
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Lets the next drag grow the item again.
                            needScaleBig = true;
                        }
                    });
                }

                resetState();
            }
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // For the add tile, super.onChildDraw is skipped, so it is drawn without the drag
            // offset.
            if (viewHolder.getAbsoluteAdapterPosition() != (viewModel.selectedMedia.size())) {
                // Grows the item to 1.1 times its size in 50 ms, once per drag.
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f)
                    );
                    set.setDuration(50);
                    set.setInterpolator(new LinearInterpolator());
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int i) {
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder source, @NonNull ViewHolder target) {
            try {
                int fromPosition = source.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                // A drop onto the add tile is refused, which keeps the tile last.
                if (toPosition == viewModel.selectedMedia.size()) {
                    return false;
                }
                if (source.getAbsoluteAdapterPosition() != (viewModel.selectedMedia.size())) {
                    // Shifts the item by adjacent swaps, so each item in between moves one place.
                    // For example, moving from 0 to 2 in [A, B, C] swaps 0 and 1, then 1 and 2,
                    // giving [B, C, A].
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(viewModel.selectedMedia, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(viewModel.selectedMedia, i, i - 1);
                        }
                    }
                    // Tells the adapter about the single move so the grid animates it rather than
                    // rebinding every item.
                    recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    });


    private void resetState() {
        isHasLiftDelete = false;
    }

    private void showSZPlusCustomPermissionDialog() {
        // Opens the prefs store "szplus_sp.db" and reads IS_REQUEST_STORGE_PERMISSION, which is
        // false when absent; the same store goes to the dialog so AgreeClickListener can set the
        // flag.
        SharedPrefs sharedPrefs = new SharedPrefs(UGCVideoQuickUploadActivity.this, "szplus_sp.db");
        boolean requested = (boolean) sharedPrefs.getSharedPreference("IS_REQUEST_STORGE_PERMISSION", false);

        // With cancelable off, back presses and outside taps do not close the dialog, so it closes
        // through its two buttons.
        CustomDialog.show(new PermissionDialog(UGCVideoQuickUploadActivity.this,
                R.layout.dialog_permission_simple_common_layout, requested, sharedPrefs))
                .setCancelable(false).setMaskColor(getResources().getColor(R.color.black30));
    }

    /**
     * Starts the activity from whichever activity AppManager reports as current.
     * FLAG_ACTIVITY_NEW_TASK is set on the intent.
     */
    public static void openActivity(Class<?> activityClass) {
        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppManager.getAppManager().currentActivity().startActivity(intent);
    }

}
