/*
 * Shows the about screen: it binds the about layout to AboutViewModel, underlines the link text
 * during init and switches the status bar to light mode after creation.
 */
package com.calrivio.eveningnews.ui.setting;

import android.graphics.Paint;
import android.os.Bundle;

import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityAboutBinding;
import unnamed.StatusBarUtils;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        // setFlags replaces every paint flag already set, so anti-aliasing has to be switched back
        // on by the next line.
        binding.linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.linkText.getPaint().setAntiAlias(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏色系切换
        StatusBarUtils.StatusBarLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
