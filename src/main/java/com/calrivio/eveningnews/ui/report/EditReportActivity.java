/*
 * Shows the form for writing a tip, or shows an existing ReportEntity read-only when one arrives
 * in the "item" extra. initParam reads the extra, and initData then prepares preferences, the
 * picker style, the media list, the view and drag reordering. View-model events drive the UI:
 * category changes recolor three buttons, validation events turn hints EB3700, and preview and add
 * events open the picture selector or a menu. Each add path checks permissions first. Without them
 * it shows a dialog whose listeners call back into openCamera, openGallery or openVideo.
 */
package com.calrivio.eveningnews.ui.report;

import com.calrivio.eveningnews.utils.CommUtils;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.ReportEntity;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.Collections;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityEditReportBinding;
import unnamed.AppViewModelFactory;
import com.luck.picture.lib.style.BottomNavBarStyle;
import unnamed.GlideEngine;
import unnamed.ImageCompressEngine;
import unnamed.ImageCropEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.style.PictureSelectorStyle;
import unnamed.PictureStyleProvider;
import unnamed.ResultCallback;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.config.SelectMimeType;
import unnamed.SharedPrefs;
import unnamed.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import com.luck.picture.lib.style.TitleBarStyle;

public class EditReportActivity extends BaseActivity<ActivityEditReportBinding, EditReportViewModel> {

    /**
     * needScaleBig and needScaleSmall alternate, so a dragged item grows once when drag drawing
     * starts and shrinks once on release; each flag is set true only when the other animation
     * ends.
     */
    private boolean needScaleBig = true; //是否需要放大

    private boolean needScaleSmall = false; //是否需要缩小

    /**
     * Created in iniStateBar and used for preview, gallery and video; openCamera builds its own
     * selector instead.
     */
    PictureSelector pictureSelector;

    /**
     * Shared look for preview and gallery, assembled in iniStateBar from the three
     * PictureStyleProvider parts.
     */
    private PictureSelectorStyle selectorStyle;

    //传入的报料数据
    private ReportEntity reportData;

    //拖动动画开始时置为true，在resetState中复位
    private boolean isHasLiftDelete;

    /**
     * Must run before any preview or picker call, since those read pictureSelector and
     * selectorStyle set here.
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
     * With no entity the form stays empty and editable; with one, the fields are filled from it
     * and locked.
     */
    private void initView() {
        iniEditText();
        ReportEntity item = reportData;
        if (item == null) {
            return;
        }
        viewModel.description.set(item.description);
        viewModel.contactName.set(reportData.contactName);
        viewModel.contactMobile.set(reportData.contactMobile);
        binding.fourthTextView.setText("我的报料");
        binding.fifthTextView.setText("报料的主题");
        // Category is forced to 1 so the observer highlights the first button, which is then the
        // only visible one and gets relabelled with the entity's real category below, e.g.
        // category 2 shows one highlighted button with the second label.
        viewModel.category.liveData.setValue(1);
        binding.firstRadioButton.setVisibility(View.VISIBLE);
        binding.secondRadioButton.setVisibility(View.INVISIBLE);
        binding.thirdRadioButton.setVisibility(View.INVISIBLE);
        switch (reportData.category) {
            case 1:
                binding.firstRadioButton.setText("线索");
                break;
            case 2:
                binding.firstRadioButton.setText("投诉");
                break;
            case 3:
                binding.firstRadioButton.setText("举报");
                break;
            // Other category values leave the first button's layout text as it is.
            default:
                break;
        }
        // The media area is hidden only when there are neither attachments nor a video URL.
        if ((reportData.attachment == null || reportData.attachment.size() == 0) && StringUtils.isEmpty(reportData.videoUrl)) {
            binding.linearLayout.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(reportData.contactName)) {
            binding.thirdEditText.setVisibility(View.GONE);
        }
        binding.secondTextView.setVisibility(View.GONE);
        binding.firstEditText.setEnabled(false);
        binding.thirdEditText.setEnabled(false);
        binding.secondEditText.setEnabled(false);
        binding.firstTextView.setVisibility(View.INVISIBLE);

        // fileType "0" turns each attachment URL into an image entry; "1" builds one video entry
        // with the video URL as path and the cover image as real path; any other value adds no
        // media.
        ArrayList<LocalMedia> selectedData = new ArrayList<>();
        if ("0".equals(reportData.fileType)) {
            for (String url : reportData.attachment) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(url);
                selectedData.add(localMedia);
            }
            viewModel.setListData(selectedData, false);
        } else if ("1".equals(reportData.fileType)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(reportData.getVideoUrl());
            localMedia.setRealPath(reportData.getVideoImg());
            localMedia.setMimeType("video/mp4");
            selectedData.add(localMedia);
            viewModel.setListData(selectedData, false);
        }
    }

    /**
     * Only the counter is updated here, as the current length over a fixed 300, e.g. 42 typed
     * characters show "42/300".
     */
    public void iniEditText() {
        binding.firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.thirdTextView.setText(s.length() + "/" + 300);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_report;
    }

    /**
     * Remembers which permissions were already asked for; it is created in initData, so every try
     * and open method below needs initData to have run.
     */
    SharedPrefs spUtils;

    /**
     * Order matters: spUtils and the picker must exist first, setListData(null, true) runs before
     * initView adds any entity media, and the drag helper is attached last.
     */
    @Override
    public void initData() {
        super.initData();
        spUtils = new SharedPrefs(this, "szplus_sp.db");
        iniStateBar();
        viewModel.setListData(null, true);
        initView();
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
        // From here on StrictMode flags nothing on this thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }

    /**
     * RecyclerView拖拽排序
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The position equal to the media count is the trailing slot after the media, e.g.
            // position 3 when there are 3 items; this check keeps it out of every drag effect
            // below.
            if (viewHolder.getAbsoluteAdapterPosition() != viewModel.selectedMedia.size()) {
                viewHolder.itemView.setAlpha(0.7f);
            }
            // Drag in all four directions and swipe flags 0, so onSwiped is never called.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            try {
                int fromPosition = viewHolder.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                // Moves that start on the trailing slot or land on it are ignored, so it stays
                // last.
                if (viewHolder.getAbsoluteAdapterPosition() != viewModel.selectedMedia.size() && toPosition != viewModel.selectedMedia.size()) {
                    // Adjacent swaps shift the item while keeping the others in order, e.g. from 0
                    // to 2 swaps (0,1) then (1,2), turning A,B,C into B,C,A.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(viewModel.selectedMedia, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(viewModel.selectedMedia, i, i - 1);
                        }
                    }
                    // Sent after the list has been reordered, so the shown order matches
                    // selectedMedia.
                    recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true even when the move was ignored or threw.
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int itemViewType = viewHolder.getItemViewType();
            // On release the item returns to full opacity and, if it has finished growing, shrinks
            // from 1.1 to 1 over 50 ms.
            if (viewHolder.getAbsoluteAdapterPosition() != viewModel.selectedMedia.size()) {
                viewHolder.itemView.setAlpha(1.0f);
                // needScaleSmall is true only once the grow animation has ended, so a release
                // before that skips the shrink.
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet set = new AnimatorSet();
                    ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f);
                    ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f);
                    set.playTogether(scaleXAnim, scaleYAnim);
                    set.setInterpolator(new LinearInterpolator());
                    set.setDuration(50);
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleBig = true;
                        }
                    });
                }
                resetState();
            }
        }

        // Returning the default duration unchanged; the only addition is raising the lift flag
        // that resetState clears.
        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        // Only media items reach super.onChildDraw, which applies the drag offset, so the trailing
        // slot is never drawn moved.
        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getAbsoluteAdapterPosition() != viewModel.selectedMedia.size()) {
                // onChildDraw runs every frame, including while the item settles after release, so
                // the flag limits the grow animation to once per drag.
                if (needScaleBig) {
                    //抬起后变回去时也会调用这个方法所以要做个限制
                    needScaleBig = false;
                    AnimatorSet set = new AnimatorSet();
                    ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f);
                    ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f);
                    set.playTogether(scaleXAnim, scaleYAnim);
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
    });

    /**
     * 重置状态
     */
    private void resetState() {
        isHasLiftDelete = false;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without the extra, reportData stays null and the screen opens as an empty, editable
        // form.
        if (getIntent().hasExtra("item")) {
            reportData = getIntent().getParcelableExtra("item");
        }
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Exactly one button gets the EB3700 background and text while the other two get the
        // d8d8d8 ones; values other than 1 to 3 change nothing.
        viewModel.category.liveData.observe(this, category -> {
            switch (category) {
                case 1:
                    binding.firstRadioButton.setTextColor(ContextCompat.getColor(this, R.color.color_EB3700));
                    binding.firstRadioButton.setBackground(getResources().getDrawable(R.drawable.round_radius_eb3700_bg));
                    binding.secondRadioButton.setBackground(getResources().getDrawable(R.drawable.round_radius_d8d8d8_bg));
                    binding.secondRadioButton.setTextColor(ContextCompat.getColor(this, R.color.color_d8d8d8));
                    binding.thirdRadioButton.setBackground(getResources().getDrawable(R.drawable.round_radius_d8d8d8_bg));
                    binding.thirdRadioButton.setTextColor(ContextCompat.getColor(this, R.color.color_d8d8d8));
                    break;
                case 2:
                    binding.firstRadioButton.setBackground(getResources().getDrawable(R.drawable.round_radius_d8d8d8_bg));
                    binding.firstRadioButton.setTextColor(ContextCompat.getColor(this, R.color.color_d8d8d8));
                    binding.secondRadioButton.setBackground(getResources().getDrawable(R.drawable.round_radius_eb3700_bg));
                    binding.secondRadioButton.setTextColor(ContextCompat.getColor(this, R.color.color_EB3700));
                    binding.thirdRadioButton.setBackground(getResources().getDrawable(R.drawable.round_radius_d8d8d8_bg));
                    binding.thirdRadioButton.setTextColor(ContextCompat.getColor(this, R.color.color_d8d8d8));
                    break;
                case 3:
                    binding.firstRadioButton.setTextColor(ContextCompat.getColor(this, R.color.color_d8d8d8));
                    binding.firstRadioButton.setBackground(getResources().getDrawable(R.drawable.round_radius_d8d8d8_bg));
                    binding.secondRadioButton.setBackground(getResources().getDrawable(R.drawable.round_radius_d8d8d8_bg));
                    binding.secondRadioButton.setTextColor(ContextCompat.getColor(this, R.color.color_d8d8d8));
                    binding.thirdRadioButton.setBackground(getResources().getDrawable(R.drawable.round_radius_eb3700_bg));
                    binding.thirdRadioButton.setTextColor(ContextCompat.getColor(this, R.color.color_EB3700));
                    break;
            }
        });

        // Each validation event recolors the hint of one field; nothing here sets it back.
        viewModel.descriptionEmptyEvent.observe(this, unused -> binding.firstEditText.setHintTextColor(getResources().getColor(R.color.color_EB3700)));
        viewModel.categoryEvent.observe(this, unused -> binding.thirdEditText.setHintTextColor(getResources().getColor(R.color.color_EB3700)));
        viewModel.mobileEmptyEvent.observe(this, unused -> binding.secondEditText.setHintTextColor(getResources().getColor(R.color.color_EB3700)));

        // Preview starts at the first item whose path equals the tapped one; with no match or a
        // null path it starts at 0, e.g. tapping the third of three images opens at index 2.
        viewModel.mediaPreviewEvent.observe(this, media -> {
            int pos = 0;
            for (int i = 0; i < viewModel.selectedMedia.size(); i++) {
                LocalMedia item = viewModel.selectedMedia.get(i);
                if (media.getPath() != null && media.getPath().equals(item.getPath())) {
                    pos = i;
                    break;
                }
            }
            pictureSelector.openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(selectorStyle)
                    .setLanguage(-2)
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(pos, true, viewModel.selectedMedia);
        });

        // Every add request shows the menu; the permission checks happen only after an entry is
        // picked.
        viewModel.addMediaEvent.observe(this, unused -> selectImage());
    }

    private void selectImage() {
        // Index 0 goes to the camera, 1 to the gallery and 2 to video; the listener returns false
        // for every index.
        BottomMenu.show(new String[]{"拍照", "从相册上传", "录视频"}).setMessage("请选择").setOnMenuItemClickListener((dialog, text, index) -> {
            switch (index) {
                case 0:
                    tryOpenCamera();
                    break;
                case 1:
                    tryOpenGallery();
                    break;
                case 2:
                    tryOpenVideo();
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * With camera permission it opens at once; otherwise the dialog receives the stored
     * asked-before flag, so its button can choose between opening the camera and system settings.
     */
    private void tryOpenCamera() {
        if (CommUtils.isHasCameraPermission()) {
            openCamera();
        } else {
            boolean cameraRequested = (boolean) spUtils.getSharedPreference("IS_REQUEST_CAMERA_PERMISSION", false);
            // The dialog is not cancelable, so it closes through its button handler.
            CustomDialog customDialog = CustomDialog.show(new CameraPermissionDialogBinder(this, R.layout.dialog_permission_simple_common_layout, cameraRequested)).setCancelable(false);
            customDialog.setMaskColor(getResources().getColor(R.color.black30));
        }
    }

    /**
     * Same pattern for storage, keyed by IS_REQUEST_STORGE_PERMISSION, which openGallery sets.
     */
    private void tryOpenGallery() {
        if (CommUtils.isHasStoragePermission()) {
            openGallery();
        } else {
            boolean cameraRequested = (boolean) spUtils.getSharedPreference("IS_REQUEST_STORGE_PERMISSION", false);
            CustomDialog customDialog = CustomDialog.show(new GalleryPermissionDialogBinder(this, R.layout.dialog_permission_simple_common_layout, cameraRequested)).setCancelable(false);
            customDialog.setMaskColor(getResources().getColor(R.color.black30));
        }
    }

    /**
     * Video needs both camera and microphone; each has its own stored flag, and both go to the
     * dialog so AgreeClickListener can choose between a new request and settings.
     */
    private void tryOpenVideo() {
        if (CommUtils.isHasCameraPermission() && CommUtils.isHasAudioPermission()) {
            openVideo();
        } else {
            boolean cameraRequested = (boolean) spUtils.getSharedPreference("IS_REQUEST_CAMERA_PERMISSION", false);
            boolean microphoneRequested = (boolean) spUtils.getSharedPreference("IS_REQUEST_MICROPHONE_PERMISSION", false);
            CustomDialog customDialog = CustomDialog.show(new VideoPermissionDialogBinder(this, R.layout.dialog_permission_baoliao_layout, cameraRequested, microphoneRequested)).setCancelable(false);
            customDialog.setMaskColor(getResources().getColor(R.color.black30));
        }
    }

    /**
     * Marks both permissions as asked before launching, so later dialogs treat a missing one as
     * something to fix in settings.
     */
    final void openVideo() {
        spUtils.put("IS_REQUEST_CAMERA_PERMISSION", true);
        spUtils.put("IS_REQUEST_MICROPHONE_PERMISSION", true);
        pictureSelector.openCamera(SelectMimeType.ofVideo())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectedData(viewModel.selectedMedia)
                .forResult(new ResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Null or empty results, such as a cancelled capture, leave the list
                        // unchanged.
                        if (result != null && result.size() > 0) {
                            viewModel.setListData(result, true);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public EditReportViewModel initViewModel() {
        // The view model comes through ViewModelProvider with the app factory, so it is scoped to
        // this activity and kept across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(EditReportViewModel.class);
    }

    /**
     * Builds its own selector without selectorStyle and adds a crop engine for the captured image;
     * only the camera flag is stored.
     */
    public void openCamera() {
        spUtils.put("IS_REQUEST_CAMERA_PERMISSION", true);
        //引入appcompat时是AppCompatActivity，如果是用activity或者fragment的话，记得改一下
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectedData(viewModel.selectedMedia)
                .forResult(new ResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            viewModel.setListData(result, true);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Allows up to 9 items with at most 1 video and starts from the current selectedMedia, so
     * earlier picks show as chosen.
     */
    public void openGallery() {
        spUtils.put("IS_REQUEST_STORGE_PERMISSION", true);
        pictureSelector.openGallery(SelectMimeType.ofAll())
                .isDisplayCamera(false)
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(2)
                .isWithSelectVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setMaxVideoSelectNum(1)
                .setMaxSelectNum(9)
                .isDirectReturnSingle(true)
                .setRecyclerAnimationMode(1)
                .setSelectedData(viewModel.selectedMedia)
                .forResult(new ResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            viewModel.setListData(result, true);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
