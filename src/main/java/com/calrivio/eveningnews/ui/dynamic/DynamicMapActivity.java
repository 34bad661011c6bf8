/*
 * Shows posts near the user on a map, paired with a banner of the same posts. Once location
 * permission is granted, a single location fix centres the map, is saved to preferences, and is
 * sent to the view model to request nearby posts. When the view model publishes the list, each
 * post gets a marker and an inflated bubble info window. The bubbles, their text views and their
 * windows are kept in three parallel lists indexed like the post list. Choosing a banner page
 * clicks the matching bubble, and clicking a bubble highlights it and scrolls the banner, so the
 * two stay in step.
 */
package com.calrivio.eveningnews.ui.dynamic;


import com.calrivio.eveningnews.ui.dynamic.adapter.CustomRecycleViewAdapter;
import com.calrivio.eveningnews.utils.GlideUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.ui.dynamic.recycleview.CustomRecycleView;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.util.TextInfo;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;

import com.calrivio.eveningnews.databinding.ActivityDynamicMapBinding;
import unnamed.AppViewModelFactory;
import io.reactivex.functions.Consumer;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import me.goldze.mvvmhabit.utils.KLog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.base.AppManager;
import unnamed.StatusBarUtils;
public class DynamicMapActivity extends BaseActivity<ActivityDynamicMapBinding, DynamicMapViewModel> {
    //定位相关
    private LocationClient mLocationClient;
    /**
     * Created with the activity but only registered with the location client inside initLocation.
     */
    private LocationReceiver myLocationListener = new LocationReceiver();
    //地图相关
    private BaiduMap mBaiduMap;
    /**
     * Entry i of this list and of the two lists below belongs to post i of the latest list. All
     * three are cleared and rebuilt together in the dynamicListEvent observer, and the banner
     * listener and setFirstViewStyle look them up by the same index.
     */
    List<InfoWindow> mInfoWindows = new ArrayList<>();
    private List<RelativeLayout> rlLayouts = new ArrayList<>();
    private List<TextView> tvContents = new ArrayList<>();
    /**
     * Set by the first accepted location fix. Any later fix is then ignored, and onRestart no
     * longer restarts location.
     */
    private boolean isSecondTime = false;
    /**
     * Set once initLocation has configured and started the location client.
     */
    private boolean isLocationInitialized = false;



    /**
     * Coordinates of the first fix. Both stay 0.0 until it arrives, and the refreshEvent observer
     * reads that as "no fix yet".
     */
    public double firstLatitude;
    public double firstLongitude;


    @Override
    public DynamicMapViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(DynamicMapViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //初始化布局文件
        return R.layout.activity_dynamic_map;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        //设置成沉浸
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);
        //波纹动画
        setAnimation();

        // Ties banner paging to bubble selection, so scrolling the banner and tapping a bubble go
        // through the same click handler.
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                KLog.e(i + " ;positionOffset=" + v + " ;positionOffsetPixels=" + i1);
            }

            @Override
            public void onPageSelected(int position) {
                //选中第几个就去调用该条数据的点击监听
                rlLayouts.get(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //地图初始化
        mBaiduMap = binding.mapView.getMap();
        // Starting zoom before any fix arrives; the first fix later animates to zoom 18.
        MapStatus.Builder build = new MapStatus.Builder();
        build.zoom(15f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(build.build()));
        //开启地图的定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //定位初始化
        mLocationClient = new LocationClient(this);
        //添加地图点击事件
        mBaiduMap.setOnMapClickListener(listener);
        // If permission is granted, location starts at once. If it is denied, the dialog can open
        // this app's settings page with request code 1000001, and onActivityResult checks the
        // permission again using that code.
        RxPermissions rxPermissions = new RxPermissions(this);
        //定位权限的请求
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            //请求权限成功后初始化定位
                            initLocation();
                        } else {

                            //没有打开位置权限
                            MessageDialog alertDialog = new MessageDialog("申请位置权限", "位置权限已禁止，是否去开启？", "开启", "取消")
                                    .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
										@Override
										public boolean onClick(MessageDialog dialogX, View v) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // The "package:" URI points the app-details settings
                                            // screen at this app.
                                            Uri uri = Uri.parse("package:" + getPackageName());
                                            intent.setData(uri);
                                            startActivityForResult(intent, 1000001);
                                            return false;
										}
									}).setButtonOrientation(LinearLayout.VERTICAL);
                            alertDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#EB5545")).setBold(true));
                            alertDialog.show();
                        }
                    }
                });


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取地图定位的锚点数据的监听
        viewModel.dynamicListEvent.observe(this, dynamicEntityList -> {
            //清除百度地图上所有的图层
            mBaiduMap.clear();
            rlLayouts.clear();
            tvContents.clear();
            mInfoWindows.clear();
            //构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_map);
            //构建MarkerOption，用于在地图上添加Marker
            List<OverlayOptions> mOverlayOptions = new ArrayList<>();
            //存储经纬度，用于调整地图显示范围
            List<LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < dynamicEntityList.size(); i++) {
                DynamicEntity dynamicEntity = dynamicEntityList.get(i);
                //定义Maker坐标点
                LatLng point = new LatLng(dynamicEntity.getLat(), dynamicEntity.getLon());
                latLngs.add(point);
                //构建MarkerOption，用于在地图上添加Marker
                // 创建OverlayOptions属性
                mOverlayOptions.add(new MarkerOptions().position(point).icon(bitmap));

                // Inflated against the map view with attachToRoot false, so it gets layout params
                // from the map view without being added to it. The info window takes the view
                // later.
                View viewLayout = LayoutInflater.from(DynamicMapActivity.this).inflate(R.layout.layout_marker_point, binding.mapView, false);
                RelativeLayout rlLayout = viewLayout.findViewById(R.id.rl_layout);
                ImageView ivUserHead = viewLayout.findViewById(R.id.iv_user_head);
                TextView tvContent = viewLayout.findViewById(R.id.tv_content);
                //设置内容
                GlideUtils.loadCircleImageWithError(BaseApplication.getInstance(), dynamicEntity.getUserHeadImg(), ivUserHead, dynamicEntity.getDefaultHeadImg());
                String content = dynamicEntity.getContent();
                // Shortens long text for the bubble, e.g. a 20-character post becomes its first 15
                // characters plus "...", 18 characters in all.
                if (content.length() > 15) {
                    content = content.substring(0, 15) + "...";
                }
                tvContent.setText(content);
                //创建信息窗口
                InfoWindow mInfoWindow = new InfoWindow(viewLayout, point, -100);
                mInfoWindows.add(mInfoWindow);
                tvContents.add(tvContent);
                rlLayouts.add(rlLayout);

                //判断Marker的点在地图上是否有重合的
                for (int j = 0; j < i; j++) {
                    if ((dynamicEntity.getLat() == dynamicEntityList.get(j).getLat()) && (dynamicEntity.getLon() == dynamicEntityList.get(j).getLon())) {
                        mInfoWindow.getView().setVisibility(View.GONE);
                    }
                }
                // The listener keeps this post and the whole list, so a later click can find posts
                // at the same coordinate.
                setWindowOnClick(rlLayout, dynamicEntity, dynamicEntityList, tvContent);
            }
            //在地图上批量添加
            mBaiduMap.addOverlays(mOverlayOptions);
            mBaiduMap.showInfoWindows(mInfoWindows);
            //调整地图中心显示的多个点
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The bounds cover every post's point. The update below is sized from the map view's
            // current width and height, so those values depend on the view having been laid out.
            builder.include(latLngs);
            //调整间距
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngBounds(builder.build(), binding.mapView.getWidth() - 150, -binding.mapView.getHeight() / 4);
            mBaiduMap.animateMapStatus(msu);

            //默认选中第一个
            setFirstViewStyle();
        });
        //接受热门主题的排行榜
        viewModel.hotThemeEvent.observe(this, aVoid -> {
            // Opens a full-height bottom sheet listing viewModel.themes. Its "more" text opens
            // AllThemeActivity from whichever activity AppManager reports as current.
            BottomDialog.build()
                    .setBottomDialogMaxHeight(1.0f)
                    .setTitleIcon(getDrawable(R.mipmap.icon_live_broadcast_red))
                    .setTitle("热门话题排行")
                    .setBkgInterceptTouch(true)
                    .setAllowInterceptTouch(true)
                    .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_custom_recycleview) {
                        @Override
                        @SuppressLint("NewApi")
                        public void onBind(BottomDialog dialog, View v) {
                            CustomRecycleView rvTheme = v.findViewById(R.id.recycleView);
                            TextView tvMore = v.findViewById(R.id.tv_more_theme);
                            rvTheme.lockScroll(false);
                            //设置列表布局
                            rvTheme.setLayoutManager(new LinearLayoutManager(AppManager.getAppManager().currentActivity()));
                            rvTheme.setAdapter(new CustomRecycleViewAdapter(viewModel.themes));
                            tvMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(),AllThemeActivity.class));
                                }
                            });
                        }
                    })
                    .show();
        });
        //打卡后刷新对应条目
        viewModel.clockInPositionEvent.observe(this, position -> {
            // The event carries a banner index, and only that item is rebound.
            binding.banner.getAdapter().notifyItemChanged(position);
        });

        viewModel.refreshEvent.observe(this, integer -> {
            // Refreshes around the first fix only, and is skipped while either coordinate is still
            // 0.0.
            if (firstLatitude != 0.0 && firstLongitude != 0.0) {
                viewModel.requestNetWork(firstLatitude, firstLongitude);
            }
        });
    }

    /**
     * 地图定位个性化配置
     */
    private void initLocation() {
        // Coordinates come back as bd09ll, the same type the map uses. A scan span of 0 asks for a
        // single fix, and address, direction and nearby POI data are requested with it.
        LocationClientOption option = new LocationClientOption();
        //打开GPS开关
        option.setOpenGps(true);
        //设置坐标类型
        option.setCoorType("bd09ll");
        //只定位一次
        option.setScanSpan(0);
        //需要地址信息
        option.setIsNeedAddress(true);
        //使用最新版本的逆地理编码
        option.setNeedNewVersionRgc(true);
        //需要设备方向
        option.setNeedDeviceDirect(true);
        //获取地址的同时获取周边的POI列表
        option.setIsNeedLocationPoiList(true);
        // The listener is registered before start() so the first fix is not missed. The flag then
        // lets onRestart resume location.
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myLocationListener);
        isLocationInitialized = true;
        //开启定位
        mLocationClient.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从应用设置页面回来判断权限是否开启
        if (1000001 == requestCode) {
            // Runs when the user returns from the settings page. Location starts only if the
            // permission is now granted; otherwise nothing happens.
            RxPermissions rxPermissions = new RxPermissions(this);
            if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                //请求权限成功后初始化定位
                initLocation();
            }
        }
    }

    //内部类
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Accepts only the first non-null fix, and only while the map view exists. The flag is
            // set first so any repeat callbacks are dropped.
            if (bdLocation != null && binding.mapView != null && !isSecondTime) {
                isSecondTime = true;
                // The whole location object is stored as JSON under the key "location" in shared
                // preferences.
                String json = GsonUtils.toJson(bdLocation);
                SPUtils.getInstance().put("location", json);
                MyLocationData locationData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(locationData);
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatus.Builder build = new MapStatus.Builder();
                //设置经纬度
                build.target(latLng).zoom(18f);
                //移动地图中心坐标点
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(build.build()));

                firstLatitude = bdLocation.getLatitude();
                firstLongitude = bdLocation.getLongitude();
                // The first post request of the screen is made for the fix's coordinates.
                viewModel.requestNetWork(firstLatitude, firstLongitude);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // onRestart starts location again if it was initialized but no fix has arrived yet, and
        // isSecondTime already blocks any further fixes.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts only a client that initLocation configured and that has not delivered its fix
        // yet.
        if (mLocationClient != null && isLocationInitialized && !isSecondTime) {
            mLocationClient.start();
        }
    }

    /**
     * A map tap moves the centre to the tapped point at the current zoom and requests posts around
     * it, which replaces the markers through dynamicListEvent. Taps on map POIs do nothing.
     */
    BaiduMap.OnMapClickListener listener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            KLog.e(latLng.latitude + "/n " + latLng.longitude);
            MapStatus.Builder build = new MapStatus.Builder();
            //设置经纬度
            build.target(latLng);
            //移动地图中心坐标点
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(build.build()));
            viewModel.requestNetWork(latLng.latitude, latLng.longitude);

        }

        @Override
        public void onMapPoiClick(MapPoi mapPoi) {
        }
    };


    //设置定位光圈的动画效果
    public void setAnimation() {
        // Pivot type 1 with 0.5 means the scale is around the view's own centre. The pulse grows
        // from 1 to 1.1 over 1000 ms, repeats a very large number of times, and keeps its final
        // frame.
        ScaleAnimation animation = new ScaleAnimation(1, 1.1f, 1, 1.1f, 1, 0.5f, 1, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(1000000);
        animation.setFillAfter(true);
        binding.locationPulse.startAnimation(animation);
    }

    @Override
    protected void onDestroy() {
        // 若定位还没有停止,将定位停止
        if (mLocationClient != null) {
            // Location stops and the location layer is disabled before the map view is destroyed,
            // and all of this happens before super.onDestroy.
            mLocationClient.stop();
        }
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        if (binding.mapView != null) {
            binding.mapView.onDestroy();
        }
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        // Forwards the activity's resume and pause to the map view, which needs these lifecycle
        // calls.
        if (binding.mapView != null) {
            binding.mapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (binding.mapView != null) {
            binding.mapView.onPause();
        }
        super.onPause();
    }

    /**
     * 默认情况下显示第一个的样式：banner滑到第一个，
     * 并给第一个气泡添加选中的样式
     */
    public void setFirstViewStyle() {
        // Delayed 100 ms so it runs after the new list has been drawn. It applies to index 0 only,
        // and each step checks that the matching list is not empty.
        binding.banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(rlLayouts.size()>0){
                    //banner滑动到第一个
                    binding.banner.setCurrentItem(0, true);
                }
                //设置第一个
                if(tvContents != null &&tvContents.size()>0){
                    tvContents.get(0).setTextColor(Color.WHITE);
                }
                if (rlLayouts != null && rlLayouts.size()>0) {
                    rlLayouts.get(0).setBackgroundResource(R.drawable.popover_selected);
                }
                if (mInfoWindows.size() > 0) {
                    // Removing the window view and adding it again makes it the map view's last
                    // child, so it is drawn above the other bubbles.
                    binding.mapView.removeView(mInfoWindows.get(0).getView());
                    binding.mapView.addView(mInfoWindows.get(0).getView());
                    mBaiduMap.showInfoWindow(mInfoWindows.get(0));
                }
            }
        }, 100);
    }

    /**
     * 为布局添加点击事件
     *
     * @param rlLayout
     */
    public void setWindowOnClick(RelativeLayout rlLayout, DynamicEntity dynamicEntity, List<DynamicEntity> dynamicEntityList, TextView
            tvContent) {
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current list from the LiveData, which is the list the three parallel
                // lists were built from.
                List<DynamicEntity> dynamicEntitys = viewModel.dynamicListEvent.getValue();
                // Every bubble is first reset to the normal background with black text, and the
                // clicked one is highlighted at the end.
                for (int i = 0; i < rlLayouts.size(); i++) {
                    rlLayouts.get(i).setBackgroundResource(R.drawable.popover_normal);
                }
                //所有的都是黑色
                for (int i = 0; i < tvContents.size(); i++) {
                    tvContents.get(i).setTextColor(Color.BLACK);
                }

                // Hides every window at the clicked post's exact coordinate, including the clicked
                // one. The next loop then shows only the clicked post's window, so bubbles stacked
                // at one spot don't overlap.
                for (int i = 0; i < mInfoWindows.size(); i++) {
                    if ((dynamicEntity.getLat() == dynamicEntityList.get(i).getLat()) && (dynamicEntity.getLon() == dynamicEntityList.get(i).getLon()) && (dynamicEntityList.size() > i)) {
                        mInfoWindows.get(i).getView().setVisibility(View.GONE);
                    }
                }

                // Finds the clicked post by id and stops at the first match. It scrolls the banner
                // there, shows that window and brings its view to the front. The size check keeps
                // the index within mInfoWindows.
                for (int i = 0; i < dynamicEntitys.size(); i++) {
                    if ((dynamicEntity.getDynamicId() == dynamicEntitys.get(i).getDynamicId()) && (mInfoWindows.size() > i)) {
                        binding.banner.setCurrentItem(i, true);
                        mInfoWindows.get(i).getView().setVisibility(View.VISIBLE);
                        binding.mapView.removeView(mInfoWindows.get(i).getView());
                        binding.mapView.addView(mInfoWindows.get(i).getView());
                        mBaiduMap.showInfoWindow(mInfoWindows.get(i));
                        break;
                    }
                }

                tvContent.setTextColor(Color.WHITE);
                rlLayout.setBackgroundResource(R.drawable.popover_selected);
                //添加动画，将选中气泡所在位置移动到地图中心
                LatLng latLng = new LatLng(dynamicEntity.getLat(), dynamicEntity.getLon());
                // Moves the map to the clicked post at the current zoom.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            }
        });
    }
}
