/*
 * Shows the activity_image_preview layout with an ImagePreviewViewModel from the shared
 * AppViewModelFactory. initData and initParam only defer to the base class.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppViewModelFactory;
import unnamed.ViewBindingBase;

public class ImagePreviewActivity extends BaseActivity<ViewBindingBase, ImagePreviewViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_preview;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public ImagePreviewViewModel initViewModel() {
        //使用通用ViewModel工厂初始化ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes.
        return new ViewModelProvider(this, factory).get(ImagePreviewViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

}
