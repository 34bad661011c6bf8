/*
 * Shows the featured list screen, which has a collapsing app bar whose toolbar fades to white, a
 * pull-to-refresh list backed by FeaturedListViewModel, and a weather badge. initData asks the
 * view model for the first page, then sets up the app bar, the refresh layout and the location
 * request. The view model's UiEvents tell the refresh layout when to end its refresh and load-more
 * states. Weather comes through a chain of steps: a permission grant, then a location fix, then a
 * weather search by the fix's district code. The search result is written into the view model's
 * observable fields and mapped to an asset image.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured;


import com.calrivio.eveningnews.utils.BdLocationUtil;
import com.calrivio.eveningnews.utils.GPSUtils;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import java.io.InputStream;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener;
import com.baidu.mapapi.search.weather.WeatherDataType;
import com.baidu.mapapi.search.weather.WeatherResult;
import com.baidu.mapapi.search.weather.WeatherSearch;
import com.baidu.mapapi.search.weather.WeatherSearchOption;
import com.blankj.utilcode.util.BarUtils;
import com.calrivio.eveningnews.widget.RefreshLottieHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.calrivio.eveningnews.databinding.ActivityFeaturedListBinding;
import unnamed.AppViewModelFactory;
import io.reactivex.functions.Consumer;
import unnamed.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import androidx.lifecycle.Observer;

/**
 * 精选榜
 */

public class FeaturedListActivity extends BaseActivity<ActivityFeaturedListBinding, FeaturedListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_featured_list;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getList();
        iniAppBarLayout();
        iniRefreshLayout();
        iniLocation();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event only ends the matching refresh-layout state, and the rows themselves change
        // through the view model's items list.
        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.noMoreDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the status bar style is in place before the base class
        // builds the layout.
        iniStateBar();
        super.onCreate(savedInstanceState);
    }

    private void iniStateBar() {
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);
    }

    /**
     * Scales only the alpha channel and keeps RGB unchanged. For example, opaque white 0xFFFFFFFF
     * with fraction 0.5 gives alpha 255*0.5=127.5, truncated to 127, so the result is 0x7FFFFFFF.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Reached only after the location permission is granted, and it forwards the fix's district
     * code to getWeather.
     */
    public void getLocation(){
        GPSUtils.locate(FeaturedListActivity.this, new BdLocationUtil.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double longitude, double latitude, BDLocation location) {
                getWeather(location.getAdCode());
            }
        });
    }

    /**
     * Requests every weather data type for one district id, but fills the view model only from the
     * real-time part.
     */
    public void getWeather(String adCode){
        WeatherSearchOption option = new WeatherSearchOption()
                .weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_ALL)
                .districtID(adCode);

        WeatherSearch search = WeatherSearch.newInstance();
        search.setWeatherSearchResultListener(new OnGetWeatherResultListener() {
            @Override
            public void onGetWeatherResultListener(WeatherResult weatherResult) {
                // Errors while reading the result are printed and swallowed, so the search object
                // is still destroyed below.
                try {
                    if (weatherResult.getRealTimeWeather() != null) {
                        viewModel.temperature.set(String.valueOf(weatherResult.getRealTimeWeather().getTemperature()));
                        viewModel.weatherText.set(weatherResult.getRealTimeWeather().getPhenomenon());
                        // The phenomenon text doubles as the asset file name for the weather icon.
                        setWeatherLogo(weatherResult.getRealTimeWeather().getPhenomenon());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Each call creates its own WeatherSearch and destroys it once its single result
                // arrives.
                search.destroy();
            }
        });
        search.request(option);

    }

    public void iniAppBarLayout() {
        // Pads the toolbar by the status bar height because the status bar is transparent and the
        // content draws beneath it.
        binding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Gives the fraction of the collapse, where verticalOffset runs from 0 when
                // expanded to -totalScrollRange when collapsed. For example, an offset of -150
                // with a range of 300 gives 0.5, a half-transparent white toolbar.
                float al = (float) Math.abs(verticalOffset * 1.0f) / (float) appBarLayout.getTotalScrollRange();
                binding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), al));
                // Integer division truncates toward zero, so the result is -1 only when fully
                // collapsed. For example, -300/300 is -1 but -299/300 is 0.
                int num = verticalOffset / appBarLayout.getTotalScrollRange();
                // Dark icons are used once the toolbar is fully white, and white icons while it is
                // still see-through over the header.
                if (num == -1) {
                    binding.toolbar.setNavigationIcon(R.mipmap.icon_back);
                    binding.moreMenuButton.setImageResource(R.mipmap.more_menu_btn_icon);
                } else {
                    binding.toolbar.setNavigationIcon(R.mipmap.white_back_icon);
                    binding.moreMenuButton.setImageResource(R.mipmap.white_more_menu_btn_icon);
                }
            }
        });
        //设置返回按钮和点击事件
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Asks for fine location. On refusal only a toast is shown and the temperature keeps its "--"
     * placeholder.
     */
    public void iniLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isGrant) throws Exception {
                if (isGrant) {
                    getLocation();
                } else {
                    ToastUtils.showShortSafe("请去设置中开启“位置信息”权限！");
                }
            }
        });
    }

    /**
     * Sets the header and footer and enables load more, while the actual refresh and load-more
     * work comes from the view model's commands.
     */
    public void iniRefreshLayout() {
        RefreshLottieHeader headerView = new RefreshLottieHeader(this);
        ClassicsFooter footerView = new ClassicsFooter(this);
        binding.refreshLayout.setRefreshFooter(footerView);
        binding.refreshLayout.setRefreshHeader(headerView);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Looks up weather_logo/<phenomenon>.png in assets. If the file is missing or cannot be
     * decoded, the current image is left unchanged.
     */
    public void setWeatherLogo(String txt) {
        try (InputStream in = getAssets().open("weather_logo/" + txt + ".png")) {
            Bitmap bitmap=BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                binding.weatherLogo.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public FeaturedListViewModel initViewModel() {
        // Uses the app factory because the view model's constructor also needs a repository, which
        // a plain Application-only factory cannot supply.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(FeaturedListViewModel.class);
    }
}
