/*
 * Screen for writing a dynamic. It only wires the layout and the media picker to
 * PublishDynamicViewModel, which holds the state. On start it takes the preset theme and the
 * isModify flag from the intent, calls setListData with null, and asks the view model for nearby
 * places. The view model then drives the screen through two events: addMediaEvent opens the
 * picker, and previewMediaEvent opens a full-screen preview of the tapped item. Picks flow back
 * through setListData, and selectedMedia is handed to the picker so earlier choices stay ticked.
 */
package com.calrivio.eveningnews.ui.dynamic;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ralronor.R;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import unnamed.AppViewModelFactory;
import unnamed.GlideEngine;

/**
 * Publishes a dynamic: text, up to nine images or one video, a theme and a place
 * (PublishDynamicViewModel). "themeTitle" presets the theme; "isModify" lets the user pick
 * another one.
 */
public class PublishDynamicActivity extends BaseActivity<ViewDataBinding, PublishDynamicViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public PublishDynamicViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory supplies the view model's constructor arguments; the provider keeps one
        // instance per activity across configuration changes.
        return new ViewModelProvider(this, factory).get(PublishDynamicViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        String themeTitle = getIntent().getStringExtra("themeTitle");
        // Without the extra, the view model's own default theme title stays.
        if (themeTitle != null) viewModel.themeTitle.set(themeTitle);
        // Defaults to true, so with no extra the user may change the theme.
        viewModel.canChooseTheme = getIntent().getBooleanExtra("isModify", true);
        viewModel.setListData(null, true);
        viewModel.requestLocationNearPOI();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addMediaEvent.observe(this, unused -> openGallery());
        viewModel.previewMediaEvent.observe(this, media -> PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(Math.max(0, viewModel.selectedMedia.indexOf(media)), false,
                        new ArrayList<>(viewModel.selectedMedia)));
    }

    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .setMaxVideoSelectNum(1)
                .setSelectedData(viewModel.selectedMedia)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result keeps the current selection; cancelling does
                        // nothing either.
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
