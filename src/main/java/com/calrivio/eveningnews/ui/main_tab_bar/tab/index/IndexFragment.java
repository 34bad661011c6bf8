/*
 * Hosts the home tab: a tab strip and a ViewPager2 of column pages, with a pull-down header above
 * them. Column lists from the view model go through updateColumnList, which can move a local
 * column to position 3 and then rebuild the titles, the page fragments and the navigator. When no
 * district came in the arguments, a one-time location lookup, or a permission prompt, fills it in
 * and rebuilds again. The pull-down header either opens AdActivity or refreshes the first column.
 * A fixed-rate task replays the header icon animation while the fragment is resumed.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.index;


import com.calrivio.eveningnews.ui.main_tab_bar.adapter.IndexNavigatorAdapter;
import com.calrivio.eveningnews.utils.CommUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.location.LocationClient;
import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.entity.RxBusTip;
import com.calrivio.eveningnews.ui.ad.AdActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListFragment;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.SecondChannelListFragment;
import com.calrivio.eveningnews.utils.ChangeSkinUtil;
import com.calrivio.eveningnews.widget.SecondFloorRefreshLottieHeader;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.util.TextInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.CallbackHolder;
import unnamed.AppViewModelFactory;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ColumnRepository;
import unnamed.BundleKeys;
import unnamed.FragmentIndexBinding;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.EventParamsBuilder;
import unnamed.TabFragmentAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.kongzue.dialogx.dialogs.MessageDialog;
import unnamed.PagerIndicatorBinder;
import androidx.lifecycle.Observer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.KLog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public class IndexFragment extends BaseFragment<FragmentIndexBinding, IndexViewModel> {
    /**
     * The single instance that newInstance hands out.
     */
    public static IndexFragment indexFragment;


    /**
     * These three lists are shared by reference with the adapters: the navigator adapter holds
     * mColumnEntityList, and pagerAdapter holds mFragments and mTitle. They are therefore cleared
     * and refilled in place rather than replaced.
     */
    private List<ColumnEntity> mColumnEntityList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();

    TabFragmentAdapter pagerAdapter;



    private CommonNavigator commonNavigator;

    /**
     * Repeating task that replays the icon animation; it is cancelled in onPause and onDestroy and
     * recreated by iniIconAnimTask.
     */
    ThreadUtils.Task mTask;

    SmartRefreshLayout.LayoutParams layoutParams;

    SecondFloorRefreshLottieHeader refreshLottieHeader;


    private FusedLocationProviderClient fusedLocationProviderClient;


    /**
     * Name of the local area. It comes from the arguments or from the location callback and is
     * matched against column names in updateColumnList.
     */
    private String district;
    boolean isToDetail = false;//是否去到广告详情页面

    /**
     * @return the shared IndexFragment
     */
    public static IndexFragment newInstance() {

        // Returns the same static instance, so fields and arguments carry over between calls,
        // unless it is still in a main screen (a relaunched one starts before the old one is
        // destroyed, and a fragment can be in one screen only).
        if (null == indexFragment || indexFragment.isAdded()) {
            indexFragment = new IndexFragment();
        }
        return indexFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The inflated root is returned through setGray, so the whole page turns greyscale when
        // the skin asks for it.
        return setGray(view);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_index;

    }

    @Override
    public int initVariableId() {

        //数据绑定中ViewModel变量的id
        return 18;

    }

    @Override
    public IndexViewModel initViewModel() {

        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());

        return new ViewModelProvider(this,factory).get(IndexViewModel.class);

    }

    @Override
    public void initParam() {
        // A non-null "district" argument makes the columnList observer skip both the location
        // lookup and the permission prompt.
        super.initParam();

        Bundle arguments = getArguments();

        if (arguments != null)
            district = arguments.getString("district");

    }

    @Override
    public void initData() {

        binding.viewPager.setSaveEnabled(false);//分页控件禁用状态保存

        // The top padding equals the status bar height so the content starts below the bar.
        binding.layoutContent.setPadding(0, BarUtils.getStatusBarHeight(),0,0);

        binding.layoutRight.setPadding(0, BarUtils.getStatusBarHeight()+SizeUtils.dp2px(10),0,SizeUtils.dp2px(4));

        // Each skin call returns whether it applied a skin; only a false result falls back to the
        // default background or logo.
        if (!ChangeSkinUtil.getChangeSkinUtil().changeMainTopBg(binding.layoutRight)){

            binding.layoutRight.setBackgroundColor(getResources().getColor(R.color.white));//默认白色

        }


        if (!ChangeSkinUtil.getChangeSkinUtil().changeIndexTopLogo(binding.imageBottom)){

            binding.imageBottom.setImageResource(R.mipmap.index_top_logo);

        }

        // The refresh layout and commonNavigator are built before the column request, because
        // updateColumnList calls commonNavigator.notifyDataSetChanged.
        iniRefreshLayout();

        initMagicIndicator();

        viewModel.requestColumnList();

        viewModel.iniMapBtnVisibility();

        // The adapter gets the same mFragments and mTitle lists that updateColumnList refills
        // later.
        pagerAdapter = new TabFragmentAdapter(this, mFragments, mTitle);

        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.setOffscreenPageLimit(1);

        viewModel.requestHotWordsNetWork();

        iniIconAnimTask();

        binding.imageBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     *初始化轮播动画
     */
    public void iniIconAnimTask(){

        // A skinned icon replaces the default asset; the asset is set even if a task is already
        // running.
        if (!ChangeSkinUtil.getChangeSkinUtil().changeLbsIcon(binding.loadingAnimation)){

            binding.loadingAnimation.setAnimation("lbs_icon.json");

        }


        // Skips creating a second repeating task while one is active. A task cancelled in onPause
        // reports isCanceled, so onResume schedules a fresh one.
        if (mTask != null && !mTask.isCanceled()) {

            return;

        }

        // No work is done in the background. Each period simply delivers onSuccess, which replays
        // the animation, so the icon plays again every 5 seconds.
        mTask = new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(@Nullable Object result) {


                binding.loadingAnimation.playAnimation();


            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        };

        ThreadUtils.executeByCachedAtFixRate(mTask, 5, TimeUnit.SECONDS);


    }
    /** A column list finished refreshing: the page's own pull-down indicator closes too. */
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    /**
     *    初始化刷新布局
     */
    public void iniRefreshLayout() {

        // Outer pull-down refresh is enabled only when getAdImage returns a non-empty value;
        // without it the page's own lists handle refreshing.
        if (TextUtils.isEmpty(viewModel.getAdImage())) {

            binding.refreshLayout.setEnableRefresh(false);//禁用刷新

        } else {

            binding.refreshLayout.setEnableRefresh(true);//启用刷新

        }

        binding.refreshLayout.setEnableLoadMore(false);//禁用加载更多

        // With a drag rate of 0.2, a 100 px finger pull shows a 20 px header. With a trigger rate
        // of 0.10, letting go past a tenth of the header height starts a refresh.
        binding.refreshLayout.setDragRate(0.2f);//显示下拉高度/手指真实下拉高度=阻尼效果

        binding.refreshLayout.setHeaderMaxDragRate(1f);//最大显示下拉高度/HeaderHeight

        binding.refreshLayout.setEnableOverScrollBounce(true);//是否回弹

        binding.refreshLayout.setHeaderTriggerRate(0.10f);//Header触发刷新距离 与 HeaderHeight 的比率

        refreshLottieHeader = new SecondFloorRefreshLottieHeader(getActivity());

        binding.refreshLayout.setRefreshHeader(refreshLottieHeader);

        layoutParams = (SmartRefreshLayout.LayoutParams) refreshLottieHeader.getLayoutParams();

        // The negative bottom margin is the status bar height plus 80 dp. For example, with a 60
        // px bar and 80 dp equal to 240 px, the margin is -300 px.
        layoutParams.setMargins(0, 0, 0, -(BarUtils.getStatusBarHeight() + SizeUtils.dp2px(80)));

        refreshLottieHeader.setLayoutParams(layoutParams);


        refreshLottieHeader.setHeaderCallback(new SecondFloorRefreshLottieHeader.HeaderCallback() {
            @Override
            public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                // The top bar fades as the header opens: percent 0.3 gives alpha 0.7, and any
                // percent of 1 or more gives 0.
                binding.layoutTop.setAlpha(1 - Math.min(percent,1));


            }

            @Override
            public void toDetail() {

                // The flag is set before AdActivity opens, so the onRefresh call that follows only
                // closes the indicator instead of reloading the list.
                isToDetail = true;

                getActivity().startActivity(new Intent(getActivity(), AdActivity.class));

                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.none_anim);


            }
        });


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                try {

                    // A NewsListFragment on the first page does the reload itself; any other first
                    // page closes the indicator right away. The flag is cleared after every
                    // refresh, so the next pull behaves normally.
                    if (!isToDetail) {

                        if (mFragments != null && mFragments.size() > 0) {

                            if (mFragments.get(0) instanceof NewsListFragment) {

                                ((NewsListFragment) mFragments.get(0)).refresh();

                            } else {

                                binding.refreshLayout.finishRefresh();

                            }

                        }

                    } else {

                        binding.refreshLayout.finishRefresh();

                    }

                    isToDetail = false;


                } catch (Exception e) {

                    e.printStackTrace();


                }

            }
        });

        // Only applies when getAdImage is non-empty and the first page is a NewsListFragment. On
        // page 0 the outer header takes over refreshing and the first list's own refresh is turned
        // off. On every other page the outer refresh is disabled and the first list gets its
        // refresh back.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (!TextUtils.isEmpty(viewModel.getAdImage())) {

                    if (mFragments.get(0) instanceof NewsListFragment) {

                        if (position == 0) {

                            binding.refreshLayout.setEnableRefresh(true);//启用刷新

                            ((NewsListFragment) mFragments.get(0)).setCanRefresh(false);


                        } else {

                            binding.refreshLayout.setEnableRefresh(false);//禁用刷新

                            ((NewsListFragment) mFragments.get(0)).setCanRefresh(true);

                        }

                    }

                }

            }
        });

    }


    /**
     *    初始化标签
     */
    public void initMagicIndicator() {

        binding.tabIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(getActivity());

        commonNavigator.setScrollPivotX(0.35f);

        // The navigator adapter reads mColumnEntityList directly, so refilling that list and
        // calling notifyDataSetChanged updates the tabs.
        IndexNavigatorAdapter navigatorAdapter = new IndexNavigatorAdapter(mColumnEntityList, binding.viewPager);

        ChangeSkinUtil.getChangeSkinUtil().changeTabBg(navigatorAdapter,getActivity());

        commonNavigator.setAdapter(navigatorAdapter);

        binding.tabIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so tab selection and page position follow each other.
        PagerIndicatorBinder.bind(binding.tabIndicator, binding.viewPager);

        // A click on any marquee word, whatever its index, runs the search command.
        binding.marqueeView.setOnItemClickListener((i, textView) -> ((IndexViewModel) viewModel).searchOnClick.execute());

    }

    @SuppressLint("MissingInflatedId")
    public void dialogShowPermission() {

        long systemTime = System.currentTimeMillis();

        // A stored time of 0 means the prompt has never been shown. Otherwise the prompt appears
        // only when getGapCount of now and the stored time is non-zero. The new time is stored
        // before the dialog opens.
        long time = SPUtils.getInstance().getLong("currentTime",0);

        if (time == 0 || CommUtils.getGapCount(systemTime, time) != 0) {

            SPUtils.getInstance().put("currentTime", systemTime);

            // The dialog cannot be dismissed from outside. Only the agree button goes on to
            // request permission; disagree just closes it.
            CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_permission_layout) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {

                            TextView confirm = (TextView) v.findViewById(R.id.agree_btn);

                            TextView cancel = (TextView) v.findViewById(R.id.disagree_btn);

                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialog.dismiss();

                                    requestLocationPermission();

                                }
                            });

                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialog.dismiss();

                                }
                            });

                        }
                    })
                    .setCancelable(false)
                    .setMaskColor(getResources().getColor(R.color.black30));

        }


    }

    private void updateColumnList(List<ColumnEntity> data) {

        try {

            // Working on a copy matters because the location callback passes mColumnEntityList
            // itself, which is cleared further down before the columns are re-added.
            List<ColumnEntity> listTemp = new ArrayList<>(data);

            // Unless getChannelAdjust is true, the loop scans from index 3 for the first column
            // whose name appears in district, moves it to index 3 and saves the list. For example,
            // district "East Lake" and a column "Lake" at index 6: it moves to 3, and columns 3 to
            // 5 shift to 4 to 6. Indices 0 to 2 are never moved.
            if (!viewModel.model.getChannelAdjust()) {

                for (int i = 3; i < listTemp.size(); i++) {

                    ColumnEntity columnEntity = listTemp.get(i);

                    if (!StringUtils.isEmpty(district) && district.contains(columnEntity.getName())) {

                        listTemp.remove(i);

                        listTemp.add(3, columnEntity);

                        ColumnRepository.saveColumnList(listTemp);

                        break;

                    }

                }

            }

            mColumnEntityList.clear();

            mColumnEntityList.addAll(listTemp);

            commonNavigator.notifyDataSetChanged();


            mFragments.clear();

            mTitle.clear();

            for (ColumnEntity columnEntity : listTemp) {

                // Columns with children always become a SecondChannelListFragment built from their
                // JSON. Only the first column gets the refresh flag, which is true when there is
                // no ad image, because otherwise the outer header handles refreshing for page 0.
                if (mFragments.size() == 0) {

                    if (columnEntity.getChildren() != null && columnEntity.getChildren().size() > 0) {

                        mFragments.add(SecondChannelListFragment.newInstance(GsonUtils.toJson(columnEntity.getChildren())));

                    } else {

                        mFragments.add(NewsListFragment.newInstanceCanRefresh(columnEntity.getUuid(), columnEntity.getName(), TextUtils.isEmpty(viewModel.getAdImage())));

                    }


                } else {

                    if (columnEntity.getChildren() != null && columnEntity.getChildren().size() > 0) {

                        mFragments.add(SecondChannelListFragment.newInstance(GsonUtils.toJson(columnEntity.getChildren())));

                    } else {

                        mFragments.add(NewsListFragment.newInstance(columnEntity.getUuid(), columnEntity.getName()));

                    }


                }

            }


            // Titles are added in the same order as the fragments, so page i and title i refer to
            // the same column.
            for (ColumnEntity columnEntity : listTemp) {

                mTitle.add(columnEntity.getName());

            }

            // Setting the adapter again makes the pager rebuild its pages from the refilled lists.
            binding.viewPager.setAdapter(pagerAdapter);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    @Override
    public void initViewObservable() {

        // After every column list update with no district known, a granted permission starts a
        // location lookup; otherwise the permission prompt is tried, and it has its own rate
        // limit.
        viewModel.columnList.observe(getViewLifecycleOwner(), new Observer<List<ColumnEntity>>() {
            @Override
            public void onChanged(List<ColumnEntity> data) {

                updateColumnList(data);

                if (TextUtils.isEmpty(district)) {

                    if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {

                        getLocation();

                    } else {

                        dialogShowPermission();

                    }

                }


            }
        });
        viewModel.rxBusTipEvent.observe(getViewLifecycleOwner(), new Observer<RxBusTip>() {
            @Override
            public void onChanged(RxBusTip data) {
                if (data.getType().equals(BundleKeys.SWITCH_TAB)) {

                    // The message is cast straight to int, so a SWITCH_TAB tip must carry a boxed
                    // Integer page index.
                    int position = (int) data.getMessage();
                    binding.viewPager.setCurrentItem(position);

                }

            }
        });
        viewModel.hotWords.observe(getViewLifecycleOwner(), new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> strings) {

                binding.marqueeView.startWithList(strings);

            }
        });

        viewModel.loginRequest.observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {


                // A login request opens the login flow through the activity's result registry; the
                // result is not used here.
                LoginManager.getInstance(getActivity().getActivityResultRegistry(),getActivity()).toLogin(new LoginManager.ResultListener() {
                    @Override
                    public void onResult(boolean isLogin) {

                    }
                });


            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mTask.cancel();

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(BaseApplication.getInstance(), "indexFragment");

        // Stops the repeating animation while paused; onResume calls iniIconAnimTask, which sees
        // the cancelled task and schedules a new one.
        mTask.cancel();

        // Page-end analytics use the class simple name both as the page name and as its page type
        // parameter.
        Map<String, Object> pageParams = new EventParamsBuilder().pageType(this.getClass().getSimpleName()).build();
        CallbackHolder.getRecorder().onPageEnd(this.getClass().getSimpleName(), pageParams);


        ChangeSkinUtil.getChangeSkinUtil().changeStatusBar(getActivity().getWindow().getDecorView());


    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(BaseApplication.getInstance(), "indexFragment");

        KLog.d("lifecycle",this.getClass().getSimpleName()+": onResume()");

        iniIconAnimTask();

        CallbackHolder.getRecorder().onPageStart(this.getClass().getSimpleName());

        ChangeSkinUtil.getChangeSkinUtil().changeStatusBar(getActivity().getWindow().getDecorView());

    }

    public LocationClient mLocationClient = null;

    public void requestLocationPermission() {

        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A grant goes straight to getLocation. A denial offers a dialog whose
                        // confirm button opens this app's system settings page through
                        // startActivityForResult.
                        if (aBoolean) {

                            getLocation();

                        } else {

                            MessageDialog messageDialog = new MessageDialog("申请位置权限", "位置权限已禁止，是否去开启？", "开启", "取消")
                                    .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                                        @Override
                                        public boolean onClick(MessageDialog dialog, View v) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                            startActivityForResult(intent, 1000001);


                                            return false;
                                        }
                                    })
                                    .setButtonOrientation(1);

                            messageDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#EB5545")).setBold(true));

                            messageDialog.show();

                        }
                    }
                });

    }

    private void getLocation() {

        // The request asks for a single update that includes an address, with callbacks delivered
        // on the main looper.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());

        LocationRequest locationRequest = new LocationRequest();

        locationRequest.setPriority(102);

        locationRequest.setNeedAddress(true);
        locationRequest.setLanguage("zh");
        locationRequest.setCountryCode("CN");
        locationRequest.setNumUpdates(1);//定位1次就够了


        fusedLocationProviderClient.requestLocationUpdates(locationRequest, new LocationUpdateCallback(), Looper.getMainLooper())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                        KLog.e("定位成功！");

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                        e.printStackTrace();

                    }
                });

    }


    public class LocationUpdateCallback extends LocationCallback {

        @Override
        public void onLocationResult(LocationResult locationResult) {

            try {

                // Only the first location in the result is used.
                if (locationResult != null && locationResult.getHWLocationList().size() > 0) {

                    List<HWLocation> locations = locationResult.getHWLocationList();

                    HWLocation location = locations.get(0);

                    // Only one city string updates district. The county becomes the district,
                    // unless the street contains the second literal, in which case that literal is
                    // used instead.
                    if ("深圳市".equals(location.getCity())) {

                        district = location.getCounty();

                        if (location.getStreet().contains("横岗")){

                            district = "横岗";

                        }


                        // The rebuild runs only if columns have already loaded; otherwise the next
                        // columnList update picks up the new district.
                        if (mColumnEntityList != null && mColumnEntityList.size() > 0) {

                            updateColumnList(mColumnEntityList);

                        }

                    }

                }

            } catch (Exception e) {

                e.printStackTrace();

            }


        }
    }

    /**
     * Setting saturation to 0 on a hardware layer paint draws the whole view tree in greyscale.
     * The view is returned unchanged when the skin does not request grey or when an exception is
     * caught.
     */
    public View setGray(View view) {

        try {

            if (ChangeSkinUtil.getChangeSkinUtil().indexPageSetGray()) {

                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                view.setLayerType(View.LAYER_TYPE_HARDWARE,paint);

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return view;


    }

}
