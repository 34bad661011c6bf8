/*
 * Shows the detail screen for one theme, handing the theme id and/or name taken from the intent to
 * ThemeDetailViewModel, which does the fetching. initData runs the first request and closes the
 * screen if neither value is present. Pull-to-refresh and load-more gestures call the view model's
 * commands. The view model's finish and auto-refresh events flow back through initViewObservable
 * to stop or restart the layout's animations. The toolbar fades from transparent to opaque white
 * as the app bar collapses, and the title text follows the sign-in state the view model publishes.
 */
package com.calrivio.eveningnews.ui.dynamic;


import com.calrivio.eveningnews.utils.TextFollowUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityThemeDetailBinding;
import unnamed.AppViewModelFactory;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import me.goldze.mvvmhabit.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.lifecycle.Observer;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.StatusBarUtils;

public class ThemeDetailActivity extends BaseActivity<ActivityThemeDetailBinding, ThemeDetailViewModel> {
    private String mThemeId;
    private String mThemeName;

    private void iniStateBar() {
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);
    }

    /**
     * Keeps the RGB channels and scales only the existing alpha by fraction, truncating toward
     * zero; for example opaque white (alpha 255) at fraction 0.5 gives alpha 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    public void iniAppBarLayout() {
        // Pads the toolbar by the status-bar height so its contents sit below the transparent
        // status bar set up in iniStateBar.
        binding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fraction is how far the bar has collapsed: verticalOffset runs from 0 when
                // expanded to -totalScrollRange when collapsed, so an offset of -150 with a range
                // of 300 gives 0.5 and a half-transparent white toolbar.
                binding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white),
                        Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                // Icons are reset on every offset callback, not just once.
                binding.toolbar.setNavigationIcon(R.mipmap.icon_back);
                binding.shareImage.setImageResource(R.mipmap.more_menu_btn_icon);
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_theme_detail;
    }

    @Override
    public void initData() {
        super.initData();
        iniStateBar();
        iniAppBarLayout();
        //创建Refresh Header
        RefreshLottieHeader header = new RefreshLottieHeader(this);
        //创建Refresh footer
        ClassicsFooter footer = new ClassicsFooter(this);
        // Header and footer must be attached for the layout to show its animations; each is
        // stopped later by the view model's finish events observed in initViewObservable.
        binding.smartRefreshLayout.setRefreshFooter(footer);
        binding.smartRefreshLayout.setRefreshHeader(header);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                viewModel.refreshCommand.execute();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                viewModel.loadMoreCommand.execute();
            }
        });

        // The screen closes only when both identifiers are missing; either one alone is enough,
        // and both are passed through to the theme-detail request. The values come from initParam,
        // so it must already have run.
        if(StringUtils.isEmpty(mThemeId) && StringUtils.isEmpty(mThemeName)){
            finish();
        } else{
            viewModel.themeId = mThemeId;
            viewModel.themeName = mThemeName;
            viewModel.requestNetWork();
        }


    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent().hasExtra("themeId")) {
            // The id travels as an int extra; 0, which is also the default when the extra is
            // absent, counts as no id and leaves mThemeId null.
            int themeId = getIntent().getIntExtra("themeId", 0);
            if (themeId != 0) {
                mThemeId = String.valueOf(themeId);
            }
        }

        if (getIntent().hasExtra("themeName")) {
            mThemeName = getIntent().getStringExtra("themeName");
        }
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public ThemeDetailViewModel initViewModel() {
        // The shared factory builds the view model with its repository-taking constructor;
        // ViewModelProvider keeps one instance per activity across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(ThemeDetailActivity.this, factory).get(ThemeDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.uiChange.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.uiChange.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        // Both sign-in events update the same title text, so either source changes what the user
        // sees.
        viewModel.signInEvent.observe(this, isSignIn -> {
            TextFollowUtils.setSignIn(binding.titleText, isSignIn);
        });

        viewModel.signInStatusEvent.observe(this, isSignIn -> {
            TextFollowUtils.setSignIn(binding.titleText, isSignIn);
        });

        viewModel.uiChange.autoRefreshEvent.observe(this, event -> {
            // autoRefresh plays the header animation and fires the OnRefreshListener above, which
            // runs refreshCommand and reloads page 0.
            binding.smartRefreshLayout.autoRefresh();
        });
    }
}
