/*
 * Runs the app's main screen, where a bottom tab bar switches a pager of five fragments. The tab
 * bar uses default Lottie icons or a downloaded skin, and it or the whole window can be drawn in
 * grayscale. The activity is also the hub for app-wide RxBus events and deep links, which arrive
 * as intent extras or MobLink scenes. It routes them through NewsJumpRouter using the view model
 * of whatever activity is on top. Audio playback goes through a bound FloatingService: a pending
 * VoicePlayEntity is handed to the binder once the connection completes, and the binder field is
 * cleared when playback stops. initBottomTab must run before initFragment, because the pager
 * indicator is bound to the navigationController that initBottomTab builds.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.activity;



import com.calrivio.eveningnews.web.PreloadWebView;
import unnamed.TabSwitchEvent;
import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.calrivio.eveningnews.event.BroadcastEvent;
import com.calrivio.eveningnews.event.PushClickEvent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.ConfigEntity;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.PushMessageEntity;
import com.calrivio.eveningnews.entity.SkinConfigEntity;
import com.calrivio.eveningnews.entity.SkinConfigJsonFileEntity;
import com.calrivio.eveningnews.entity.UpdateInfoEntity;
import com.calrivio.eveningnews.entity.VoicePlayEntity;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.calrivio.eveningnews.service.FloatingService;
import com.calrivio.eveningnews.ui.dynamic.DynamicMapActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.event.EventFragment;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.index.IndexFragment;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.mine.MineFragment;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe.SubscriptionFragment;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.video.VideoFragment;
import com.calrivio.eveningnews.utils.ChangeSkinUtil;
import com.calrivio.eveningnews.widget.MainImageTab;
import com.calrivio.eveningnews.widget.MainLottieJsonTab;
import com.calrivio.eveningnews.widget.MainLottieTab;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.ActivityMainBinding;
import unnamed.AppViewModelFactory;
import unnamed.VideoListScrollEvent;
import com.blankj.utilcode.util.SizeUtils;
import unnamed.OpenUrlEvent;
import unnamed.CallbackHolder;
import unnamed.H5OpenEvent;
import unnamed.NewsJumpRouter;
import io.reactivex.functions.Consumer;
import unnamed.GlobalDisposables;
import unnamed.EventParamsBuilder;
import unnamed.AdHelper;
import unnamed.PagerIndicatorBinder;
import androidx.lifecycle.Observer;
import unnamed.FragmentListAdapter;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.TaskFinishEvent;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.goldze.mvvmhabit.base.AppManager;
import unnamed.StatusBarUtils;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.UserManager;

/**
 * The activity is its own ServiceConnection, so the same instance is passed to bindService and
 * unbindService; SceneRestorable lets MobLink deliver scene data to onReturnSceneData.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements ServiceConnection, SceneRestorable {


    //上次点击返回键的时间
    private long mExitTime;
    /**
     * These two fragments are kept as fields because observers call jumpWhere and refreshTable on
     * them directly. The same instances sit in mFragments at positions 1 and 2, which match tab
     * indexes 1 and 2.
     */
    public VideoFragment videoFragment = new VideoFragment();
    public SubscriptionFragment subscriptionFragment = new SubscriptionFragment();


    /**
     * Replaced each time the bottom bar is rebuilt, whether by initBottomTab or by a later skin
     * update. setSelect calls from observers and events always go to the most recent controller.
     */
    private NavigationController navigationController;
    private List<Fragment> mFragments;

    /**
     * Null until onServiceConnected runs, and set back to null by the "stop_voice" and
     * "floating_service_on_destroy" events. Every binder call is guarded by a null check, and
     * onDestroy also uses it as the marker that the service is still bound.
     */
    private FloatingService.MyBinder binder = null;
    /**
     * Holds the playlist waiting to be sent: onServiceConnected passes it to the binder after
     * bindService completes, so it must be set before startFloatingService is called.
     */
    private VoicePlayEntity mVoicePlayEntity;//语音

    private String district;
    /**
     * Subscription to every RxBus event. It is added to GlobalDisposables when registered and
     * removed in onDestroy.
     */
    private Disposable mSubscription;

    private ConfigEntity mConfigAdData;

    /**
     * Set when an ad dialog is shown and read when its close button is tapped. Shown time is
     * reported only when both values are positive.
     */
    private long adStartTime;
    private long adEndTime;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    @Override
    public MainViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用AndroidViewModelFactory.getInstance(this.getApplication())
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(MainViewModel.class);
    }


    @Override
    public void initData() {
        // Grayscale is applied before the tabs are built. The filter is set on the bottom bar view
        // itself, so tab items added to it later are drawn through the same filter.
        setTabGray();
        setMainPageGray();
        viewModel.resetVideoMute();
        if (UserManager.getInstance().isLogin()) {
            viewModel.getUserInfo();
        }
        // The order matters: initFragment passes navigationController to PagerIndicatorBinder, so
        // the tab bar has to exist first.
        initBottomTab();
        initFragment();
        LoginManager.getInstance(getActivityResultRegistry(), this).iniOneKeyLogin();
        viewModel.checkUpdate();

        registerRxBus();
        PreloadWebView.getInstance().preload();


        // A logged-in user's mobile number becomes the JPush alias, with sequence 0. A logged-out
        // state deletes the alias, with sequence 1, so pushes aimed at a previous user stop
        // arriving.
        if (UserManager.getInstance().isLogin()) {
            //设置别名
            JPushInterface.setAlias(this, 0, UserManager.getInstance().getUserInfo().getMobile());
        } else {
            JPushInterface.deleteAlias(this, 1);
        }


        // Cold-start deep links are handled here. When the activity already exists, the same
        // extras are read in onNewIntent instead.
        if (getIntent().hasExtra("pushData")) {
            pushJump((PushMessageEntity) getIntent().getParcelableExtra("pushData"));
        }

        if (getIntent().hasExtra("h5ToAppData") && getIntent().getSerializableExtra("h5ToAppData") != null) {
            h5OpenApp((HashMap<String, Object>) getIntent().getSerializableExtra("h5ToAppData"));
        }

        // The home-page popup is requested once, one second after initData. Later popups come only
        // from tab selections.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                showAd("popup_frontpage");
            }
        }, 1000);//延迟1秒


        //获取皮肤配置文件
        viewModel.getSkinConfig();


    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            district = getIntent().getStringExtra("district");
        }
    }

    public void iniXmUISdk() {
    }

    /**
     * A ColorMatrix with saturation 0 maps every color to gray. Setting it on a hardware layer's
     * paint makes the whole bottom bar subtree render through the filter. Any exception from the
     * skin utility is printed and the bar keeps its colors.
     */
    public void setTabGray() {
        try {
            if (ChangeSkinUtil.getChangeSkinUtil().indexPageSetGray()) {
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                binding.bottomTabBar.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same grayscale technique, but on the window's decor view, so every view in the activity is
     * desaturated. onConfigurationChanged calls this again after a day or night switch.
     */
    public void setMainPageGray() {
        try {
            if (ChangeSkinUtil.getChangeSkinUtil().mainPageSetGray()) {
                View decorView = getWindow().getDecorView();
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * An empty scene happens when tab 0 is selected, because the tab listener leaves popup as "".
     * AdHelper picks the ad for the scene from all loaded ads, and a null result means no popup.
     */
    public void showAd(String scene) {
        if (TextUtils.isEmpty(scene)) {
            return;
        }

        AdImageInfo adInfo = AdHelper.getAdInfo(scene, viewModel.getAllAd());

        if (adInfo != null) {
            showDialog(adInfo, scene);
        }

    }

    /**
     * Nothing is shown when the view model already has an alert state for this scene, or when the
     * ad has no image URL. After the dialog is shown, saveAdAlert records the scene so later calls
     * for it return early.
     */
    public void showDialog(AdImageInfo adInfo, String scene) {

        if (viewModel.getAdAlertState(scene)) {
            return;
        }

        if (TextUtils.isEmpty(adInfo.getPublishUrl())) {
            return;
        }

        // The binding runs inside try/catch so a failure in the layout code leaves an empty dialog
        // instead of crashing. Because the dialog is not cancelable, only the close button
        // dismisses it.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.main_ad_dialog_layout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                try {
                    iniAdLayout(dialog, v, adInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        })

                .setAlign(CustomDialog.ALIGN.CENTER)//设置对话框位置
                .setMaskColor(getResources().getColor(R.color.color_69000000))//蒙版颜色
                .setCancelable(false);//不可取消


        viewModel.saveAdAlert(scene);

        // The start time is taken after the dialog is requested and is paired with adEndTime when
        // the dialog is closed.
        adStartTime = System.currentTimeMillis();
    }

    private void iniAdLayout(CustomDialog dialog, View v, AdImageInfo adInfo) {
        TextView tag = v.findViewById(R.id.tag_tv);
        ImageView imageView = v.findViewById(R.id.image_iv);
        // The image is 74dp narrower than the screen and 1.45 times as tall as it is wide. For
        // example, a 1080px-wide screen at density 3 gives 1080 − 222 = 858px wide and (int)(858 ×
        // 1.45) = 1244px tall.
        int w = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(74);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = (int) (w * 1.45f);
        imageView.setLayoutParams(layoutParams);


        ImageView btnClose = v.findViewById(R.id.close_btn);

        GlideUtils.loadRoundCircleImage(this, adInfo.getPublishUrl(), imageView, 12);

        // INVISIBLE rather than GONE keeps the tag's space reserved, so the layout does not shift
        // between ads with and without the tag.
        if (adInfo.getIfShowAdLogo()) {
            tag.setVisibility(View.VISIBLE);
        } else {
            tag.setVisibility(View.INVISIBLE);
        }

        // Closing is the only exit from the non-cancelable dialog. It also records the end time
        // and uploads the shown duration together with adStartTime.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                adEndTime = System.currentTimeMillis();
                if (adEndTime > 0 && adStartTime > 0) {
                    viewModel.uploadAdShowWithTime(adInfo, adStartTime, adEndTime);
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an ad without a jump URL does nothing. With a URL, it opens the link and
                // records a click, and the dialog stays open.
                if (!TextUtils.isEmpty(adInfo.getJumpUrl())) {
                    NewsJumpRouter.openAdUrl(adInfo, viewModel);
                    viewModel.uploadAdClick(adInfo);
                }

            }
        });

    }

    private void iniStateBar() {
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);
    }


    /**
     * A stored skin is tried first. updateSkin returns true only when it actually built the bar,
     * so the default five Lottie tabs are built only when there is no usable skin.
     */
    private void initBottomTab() {

        SkinConfigEntity configEntity = viewModel.getLocalSkinConfig();
        boolean mIsInitBottomTab = true;
        //获取本地皮肤数据，
        if (configEntity != null && configEntity.needChange()) {
            //更新皮肤显示
            mIsInitBottomTab = !updateSkin(configEntity);
        }

        //如果没有皮肤，则走这里
        if (mIsInitBottomTab) {
            // Item order defines tab indexes 0 to 4 and must match the fragment order in
            // initFragment. Each string is a Lottie asset name handed to MainLottieTab.
            navigationController = binding.bottomTabBar.custom()
                    .addItem(newItem("icon1.json", "首页"))
                    .addItem(newItem("icon2.json", "视听"))
                    .addItem(newItem("icon4.json", "订阅号"))
                    .addItem(newItem("icon3.json", "活动"))
                    .addItem(newItem("icon5.json", "我的"))

                    .build();
            iniBottomTabSelectListener();
        }


    }

    /**
     * Needed every time a new NavigationController is built, because listeners belong to the
     * controller instance. Both initBottomTab and updateSkin call it.
     */
    private void iniBottomTabSelectListener() {
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                /**
                 * viewpager选中
                 */
                binding.viewPager.setCurrentItem(index, false);

                // Each tab maps to its own popup scene. Index 0 leaves the scene empty, so showAd
                // returns without showing anything.
                String popup = "";
                switch (index) {
                    case 1:
                        popup = "popup_video";
                        break;
                    case 2:
                        popup = "popup_pgc";
                        break;
                    case 3:
                        popup = "popup_activity";
                        break;
                    case 4:
                        popup = "popup_user";
                        break;
                }

                showAd(popup);

            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    /**
     * The list order is the tab order: 0 index, 1 video, 2 subscription, 3 event, 4 mine.
     * setSelect(1) and setSelect(2) elsewhere depend on it.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(IndexFragment.newInstance());
        mFragments.add(videoFragment);
        mFragments.add(subscriptionFragment);
        mFragments.add(new EventFragment());
        mFragments.add(new MineFragment());



        binding.viewPager.setAdapter(new FragmentListAdapter(this, mFragments));
        PagerIndicatorBinder.bind(navigationController, binding.viewPager);

        // Swiping is disabled, so only tab selection changes the page.
        binding.viewPager.setUserInputEnabled(false);
        // Up to three pages on each side stay created, which keeps most of the five tabs alive
        // while the user switches between them.
        binding.viewPager.setOffscreenPageLimit(3);
        /**
         * 不让viewpager保持fragment状态，使其销毁；
         */
        binding.viewPager.setSaveEnabled(false);


    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //跳转页面事件监听
        viewModel.jumpPage.observe(this, s -> {
            // Only "AllSubscriptionFragment" is acted on. The subscription tab is selected first,
            // then jumpWhere runs 50ms later on a new Handler, so the page switch has been
            // processed before the fragment navigates.
            if (s.equals("AllSubscriptionFragment")) {
                navigationController.setSelect(2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        subscriptionFragment.jumpWhere(s);
                    }
                }, 50);//延迟50毫秒
            }
        });

        //跳转页面事件监听
        viewModel.ugcVideosJump.observe(this, o -> {
            // Selects the video tab, then immediately tells the video fragment to show its UGC
            // list.
            navigationController.setSelect(1);

            videoFragment.jumpWhere("UGCVideosListFragment");
        });

        //版本更新信息
        viewModel.updateInfo.observe(this, new Observer<UpdateInfoEntity>() {
            @Override
            public void onChanged(UpdateInfoEntity s) {
                try {
                    if (s != null) {
                        // The server build number is compared with the installed version code; for
                        // example, build "120" against installed 118 shows the update. A
                        // non-numeric build throws, and the catch skips the update.
                        int build = Integer.parseInt(s.getBuild());
                        if (build > AppUtils.getAppVersionCode()) {
                            showUpdate(s);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        //新闻详情跳转
        viewModel.newsDetail.observe(this, new Observer<NewsDetailEntity>() {
            @Override
            public void onChanged(NewsDetailEntity s) {
                if (s != null) {
                    NewsJumpRouter.jump(s, viewModel);
                }
            }
        });

        // Each emission opens the login flow; the login result is ignored here.
        viewModel.refreshLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object s) {
                //跳转登录
                LoginManager.getInstance(getActivityResultRegistry(), MainActivity.this).toLogin(new LoginManager.ResultListener() {
                    @Override
                    public void onResult(boolean isSuccess) {

                    }
                });
            }
        });


        //皮肤配置更新
        viewModel.skinConfig.observe(this, new Observer<SkinConfigEntity>() {
            @Override
            public void onChanged(SkinConfigEntity s) {
                // When updateSkin returns false, the existing tab bar stays as it is.
                updateSkin(s);
            }
        });

        /**
         * 获取音频新闻详情，播放语音
         */
        viewModel.newsDetailLive.observeForever(newsDetailEntityObserver);

        /**
         * app配置加载成功
         * 刷新视频页面数据
         */
        viewModel.appConfigLoaded.observe(this, o -> {
            // Reloaded app configuration, requested for example from onResume, makes the video tab
            // rebuild its tables.
            videoFragment.refreshTable();
        });


    }

    private void showUpdate(UpdateInfoEntity updateInfoEntity) {
        try {
            // A missing note becomes an empty update log instead of null.
            String detail = "";
            if (!TextUtils.isEmpty(updateInfoEntity.getNote())) {
                detail = updateInfoEntity.getNote();
            }

            // Path, build and version are all required. A missing size or force value throws while
            // the DownloadInfo is built and ends in the catch.
            if (TextUtils.isEmpty(updateInfoEntity.getPath())
                    || TextUtils.isEmpty(updateInfoEntity.getBuild())
                    || TextUtils.isEmpty(updateInfoEntity.getVersion())) {
                return;
            }

            //需要更新
            DownloadInfo downLoadApkPath = new DownloadInfo()
                    .setApkUrl(updateInfoEntity.getPath())
                    .setFileSize(updateInfoEntity.getSize().intValue())
                    .setProdVersionCode(Integer.parseInt(updateInfoEntity.getBuild()))
                    .setProdVersionName(updateInfoEntity.getVersion())
                    .setForceUpdateFlag(Integer.parseInt(updateInfoEntity.getForce()))
                    .setUpdateLog(detail);
            // The update library receives the target build and force flag and decides what to
            // show.
            AppUpdateUtils.getInstance().checkUpdate(downLoadApkPath);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private BaseTabItem newItem(String icon, String title) {
        MainLottieTab mainLottieTab = new MainLottieTab(this);
        mainLottieTab.initialize(icon, title);
        return mainLottieTab;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar transparency and light mode are set before the superclass's onCreate runs.
        iniStateBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //日间/夜间模式切换时重新设置页面置灰
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                setMainPageGray();
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                setMainPageGray();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 10002, whatever its resultCode, opens DynamicMapActivity through
        // the view model.
        if (requestCode == 10002) {
            ((MainViewModel) viewModel).startActivity(DynamicMapActivity.class);
        }

    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000ms exit the app. Because mExitTime starts at 0, the first press
        // always shows the toast. For example, presses at t and t+1500 exit, while t and t+2500
        // show the toast again and restart the window.
        if ((System.currentTimeMillis() - mExitTime) < 2000) {
            AppManager.getAppManager().AppExit();
        } else {
            mExitTime = System.currentTimeMillis();
            ToastUtils.showLongSafe("再按一次退出应用");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A non-null binder means this activity is still bound, so the service is unbound and then
        // stopped.
        if (binder != null) {
            unbindService(this);
            Intent intent = new Intent(this, FloatingService.class);
            stopService(intent);
        }

        // Removing the subscription stops RxBus events from reaching this destroyed activity.
        GlobalDisposables.remove(mSubscription);

        //取消接受新闻详情
        ((MainViewModel) viewModel).newsDetailLive.removeObserver(newsDetailEntityObserver);
    }

    /**
     * 播放语音
     *
     * @param newsDetailEntity
     */
    private void playOneVoice(NewsDetailEntity newsDetailEntity) {

        // A single item is wrapped in a one-element list. When the service is not running, it
        // becomes the pending playlist (reusing the existing entity if there is one) and a bind is
        // started. When the service is running, it is appended through addData, and nothing is
        // queued while the binder is null.
        List<NewsDetailEntity> list = new ArrayList<>();
        list.add(newsDetailEntity);

        boolean serviceRunning = CommUtils.isRunService(this, "com.calrivio.eveningnews.service.FloatingService");
        if (!serviceRunning) {
            //启动FloatingService
            if (mVoicePlayEntity != null) {
                mVoicePlayEntity.setNewsDetailList(list);
                mVoicePlayEntity.setNewsId(newsDetailEntity.getId());
            } else {
                mVoicePlayEntity = new VoicePlayEntity(newsDetailEntity.getId(), list);
            }
            startFloatingService(false);
        } else {
            if (binder != null) {
                binder.addData(newsDetailEntity);
            }
        }

    }

    /**
     * 推送进入
     *
     * @param pushMessageEntity
     */
    public void pushJump(PushMessageEntity pushMessageEntity) {
        // The detail is fetched through the view model with false; the h5 audio path passes true
        // for the same call.
        viewModel.getNewsDetail(pushMessageEntity.getId(), false);
    }

    private void pushOpen(PushMessageEntity pushMessageEntity) {
        // Restarts this activity with the push payload. The extra is then read by initData on a
        // new instance or by onNewIntent on a reused one.
        Intent intent = new Intent(BaseApplication.getInstance(), MainActivity.class);
        /**
         * CLEAR_TOP:如果要开启的activity已经存在于当前任务栈，那么此activity上面的其他activity全部关闭并出栈，开启的这个activity变成栈顶
         * NEW_TASK:以新任务的方式启动activity，从非activity的上下文启动时需要
         */
        intent.putExtra("pushData", pushMessageEntity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void registerRxBus() {
        //回复消息
        mSubscription = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        /**
                         * 这里的try/catch是为了防止rxbus出现崩溃
                         */
                        try {


                            if (o instanceof BroadcastEvent) {
                                if ("play_voice".equals(((BroadcastEvent) o).getType())) {
                                    //接收到播放语音的消息
                                    mVoicePlayEntity = ((BroadcastEvent) o).getVoicePlayEntity();
                                    List<NewsDetailEntity> newsDetailList = new ArrayList<>();

                                    /**
                                     * 过滤音频列表
                                     */

                                    newsDetailList = CommUtils.filter(mVoicePlayEntity.getNewsDetailList());

                                    // The return only ends handling of this one event; the
                                    // subscription stays active.
                                    if (newsDetailList.size() == 0) {
                                        ToastUtils.showShortSafe("暂无音频数据！");
                                        return;
                                    }

                                    mVoicePlayEntity.setNewsDetailList(newsDetailList);

                                    //先去判断服务是否运行了，如果运行了就传递数据，然后去播放，如果没运行，就启动FloatingService
                                    boolean serviceRunning = CommUtils.isRunService(MainActivity.this, "com.calrivio.eveningnews.service.FloatingService");
                                    // When the service is not running, it is bound and
                                    // onServiceConnected sends the playlist. When it is running,
                                    // setData replaces the current list and starting id.
                                    if (!serviceRunning) {
                                        //启动FloatingService
                                        startFloatingService(((BroadcastEvent) o).isNews);
                                    } else {
                                        if (mVoicePlayEntity != null && binder != null) {
                                            binder.setData(mVoicePlayEntity.getNewsDetailList(), mVoicePlayEntity.getNewsId());
                                        }
                                    }
                                } else if ("play_one_voice".equals(((BroadcastEvent) o).getType())) {
                                    NewsDetailEntity newsDetailEntity = ((BroadcastEvent) o).getNewsDetailEntity();
                                    playOneVoice(newsDetailEntity);

                                } else if ("pause_voice".equals(((BroadcastEvent) o).getType())) {
                                    if (binder != null) {
                                        binder.pauseVoice();
                                    }
                                } else if ("stop_voice".equals(((BroadcastEvent) o).getType())) {
                                    if (binder != null) {
                                        // The binder is cleared right after unbinding so that
                                        // onDestroy does not unbind a second time.
                                        unbindService(MainActivity.this);
                                        binder = null;
                                        Intent intent = new Intent(MainActivity.this, FloatingService.class);
                                        stopService(intent);
                                    }
                                } else if ("hide_voice".equals(((BroadcastEvent) o).getType())) {
                                    if (binder != null) {
                                        binder.hideWindow();
                                    }
                                } else if ("show_voice".equals(((BroadcastEvent) o).getType())) {
                                    if (binder != null) {
                                        binder.showWindow();
                                    }
                                } else if ("hide_voice_ohter_view".equals(((BroadcastEvent) o).getType())) {
                                    if (binder != null) {
                                        binder.hideOtherView();
                                    }

                                } else if ("floating_service_on_destroy".equals(((BroadcastEvent) o).getType())) {
                                    // The service reports its own destruction; only the reference
                                    // is dropped here, with no unbind.
                                    binder = null;
                                }
                            } else if (o instanceof PushClickEvent) {
                                PushClickEvent pushEvent = (PushClickEvent) o;
                                /**
                                 * 推送打开app
                                 */
                                pushOpen(pushEvent.getPushMessageEntity());
                            } else if (o instanceof TabSwitchEvent) {

                                /**
                                 * 根据事件选择对应tab
                                 */

                                try {
                                    // The index comes straight from the event. An index the
                                    // controller cannot select throws, and only this branch's
                                    // catch handles it.
                                    navigationController.setSelect(((TabSwitchEvent) o).getIndex());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (o instanceof OpenUrlEvent) {
                                /**
                                 * 打开链接
                                 */

                                try {
                                    // Navigation uses the view model of the activity currently in
                                    // front, so the new screen opens from there rather than from
                                    // MainActivity.
                                    BaseViewModel viewModel = getTopAcvivityViewModel(MainActivity.this.viewModel);
                                    NewsJumpRouter.openUrl(((OpenUrlEvent) o).getUrl(), "", viewModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            } else if (o instanceof VideoListScrollEvent) {
                                /**
                                 * 跳转单个UGC视频
                                 */

                                try {
                                    jumpSingleUgcVideo(((VideoListScrollEvent) o).getVideoId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            } else if (o instanceof TaskFinishEvent) {
                                /**
                                 * 完成任务
                                 */
                                try {
                                    viewModel.finishTask(((TaskFinishEvent) o).getTaskEnum(), ((TaskFinishEvent) o).getResourceId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (o instanceof H5OpenEvent) {
                                /**
                                 * H5打开app对应页面
                                 */
                                try {
                                    h5OpenApp(((H5OpenEvent) o).getParams());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
        GlobalDisposables.add(mSubscription);
    }


    @Override
    protected void onResume() {
        super.onResume();
        KLog.d("lifecycle", getClass().getSimpleName() + ": onResume()");

        CallbackHolder.getRecorder().onPageStart(getClass().getSimpleName());

        StatService.onResume(this);

        // The application-level flag a_4 is reset before the reload, so each time it is set, one
        // getAppConfig call results.
        if (BaseApplication.getInstance().a_4) {
            BaseApplication.getInstance().a_4 = false;
            viewModel.getAppConfig();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        KLog.d("lifecycle", getClass().getSimpleName() + ": onPause()");

        // Ends the page session started by onPageStart in onResume, tagged with this class's
        // simple name as the page type.
        Map<String, Object> params = new EventParamsBuilder()
                .pageType(getClass().getSimpleName())
                .build();

        CallbackHolder.getRecorder().onPageEnd(getClass().getSimpleName(), params);

        StatService.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // setIntent makes later getIntent calls, including MobLink's and the h5ToAppData check
            // below, read the new intent.
            setIntent(intent);
            //更新MobLink的场景数据
            MobLink.updateNewIntent(this.getIntent(), this);




            if (intent.hasExtra("pushData")) {
                pushJump((PushMessageEntity) intent.getParcelableExtra("pushData"));
            }

            if (getIntent().hasExtra("h5ToAppData") && getIntent().getSerializableExtra("h5ToAppData") != null) {
                h5OpenApp((HashMap<String, Object>) getIntent().getSerializableExtra("h5ToAppData"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void h5OpenApp(HashMap<String, Object> params) {
        /**
         * 延迟执行跳转
         */
        try {
            // Routing runs 500ms later on the UI thread. Each key is optional and defaults to "",
            // and values of any type are turned into strings with toString.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        String newsFlag = "";
                        String id = "";
                        String type = "";
                        if (params.containsKey("newsFlag")) {
                            newsFlag = params.get("newsFlag").toString();
                        }

                        if (params.containsKey("id")) {
                            id = (String) params.get("id").toString();
                        }

                        if (params.containsKey("type")) {
                            type = (String) params.get("type").toString();
                        }


                        BaseViewModel appViewModel = getTopAcvivityViewModel(MainActivity.this.viewModel);


                        // The flag is compared with each NewsFlagEnum code turned into a string,
                        // and a flag that matches no branch does nothing. For example, the pgc
                        // code with type "pgcdetail" and id "42" opens subscription 42; the same
                        // code with any other type opens it as a news detail with true.
                        if (newsFlag.equals(String.valueOf(NewsFlagEnum.news.getCode()))) {
                            //新闻

                            NewsJumpRouter.toNewsDetail("", id, false, appViewModel);

                        } else if (newsFlag.equals(String.valueOf(NewsFlagEnum.pgc.getCode()))) {
                            //订阅号

                            if (type.equals("pgcdetail")) {
                                NewsJumpRouter.toSubscriptionDetail(id, appViewModel);
                            } else {
                                NewsJumpRouter.toNewsDetail("", id, true, appViewModel);
                            }


                        } else if (newsFlag.equals(String.valueOf(NewsFlagEnum.activity.getCode()))) {
                            //活动
                            EventInfoEntity eventInfoEntity = new EventInfoEntity();
                            eventInfoEntity.setUuid(id);
                            eventInfoEntity.setType(type);

                            NewsJumpRouter.toEventDetail(eventInfoEntity, appViewModel);


                        } else if (newsFlag.equals(String.valueOf(NewsFlagEnum.subject.getCode()))) {
                            /**
                             * 看有没有聚合页
                             */

                            if (type.equals("subjectdetail")) {
                                NewsJumpRouter.toSpecialTopicDetail(id, appViewModel);
                            } else {
                                NewsJumpRouter.toNewsDetail("", id, true, appViewModel);
                            }


                        } else if (newsFlag.equals(String.valueOf(NewsFlagEnum.video.getCode()))) {
                            //视频
                            NewsJumpRouter.toVideoDetail(id, "", "", appViewModel);

                        } else if (newsFlag.equals(String.valueOf(NewsFlagEnum.photoCollection.getCode()))) {
                            //图集
                            NewsJumpRouter.toPhotoCollection(id, appViewModel);

                        } else if (newsFlag.equals(String.valueOf(NewsFlagEnum.dynamic.getCode()))) {
                            // A theme id must parse as an int, or the inner catch stops routing.
                            // Types other than "theme" and "dynamic" do nothing.
                            if ("theme".equals(type)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("themeId", Integer.parseInt(id));
                                NewsJumpRouter.openThemeDetail(appViewModel, bundle);
                            } else if ("dynamic".equals(type)) {
                                //动态
                                NewsJumpRouter.openDynamicDetail(id, appViewModel);
                            }

                        } else if (newsFlag.equals(String.valueOf(NewsFlagEnum.ugcVideo.getCode()))) {
                            //单个视频界面
                            jumpSingleUgcVideo(id, appViewModel);
                        } else if (newsFlag.equals(String.valueOf(NewsFlagEnum.audio.getCode()))) {

                            // Audio links fetch the detail with true, unlike push links, which
                            // pass false.
                            viewModel.getNewsDetail(id, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the view model of the top activity when it is a BaseActivity with a non-null view
     * model, and falls back to the argument otherwise. The top activity is looked up again for
     * each check.
     */
    private BaseViewModel getTopAcvivityViewModel(BaseViewModel baseViewModel) {
        if (ActivityUtils.getTopActivity() instanceof BaseActivity &&
                ((BaseActivity) ActivityUtils.getTopActivity()).getViewModel() != null) {
            return ((BaseActivity) ActivityUtils.getTopActivity()).getViewModel();
        }
        return baseViewModel;
    }


    public void jumpSingleUgcVideo(String ugcVideoInfoId) {
        viewModel.jumpSingleUgcVideo(ugcVideoInfoId);
    }

    /**
     * Uses this activity's view model to load the video, and passes the target view model on for
     * navigation.
     */
    public void jumpSingleUgcVideo(String ugcVideoInfoId, BaseViewModel viewModel) {
        this.viewModel.jumpSingleUgcVideo(ugcVideoInfoId, viewModel);
    }


    public void startFloatingService(boolean isNews) {
        //android6.0版本开启
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above, without overlay permission, this opens the system overlay
            // settings page for this package and returns without binding. Binding happens only on
            // a later call made after permission is granted.
            if (!Settings.canDrawOverlays(this)) {
                ToastUtils.showLongSafe("当前无权限，请授权");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 8080);
                return;
            }

        }
        Intent intent = new Intent(this, FloatingService.class);
        // BIND_AUTO_CREATE creates the service if it does not exist; the playlist is delivered
        // later in onServiceConnected.
        bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // binder is set here and cleared by the "stop_voice" and "floating_service_on_destroy"
        // events. onServiceDisconnected leaves it unchanged.
        binder = (FloatingService.MyBinder) iBinder;
        // Without a pending entity, the connection is stored but nothing is sent to the service.
        if (mVoicePlayEntity != null) {
            binder.setData(mVoicePlayEntity.getNewsDetailList(), mVoicePlayEntity.getNewsId());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        /**
         * 接收MobLink返回的场景数据，打开app
         */
        try {
            KLog.e("onReturnSceneData");
            if (scene != null) {
                // Scene parameters take the same routing path as the h5ToAppData intent extra.
                HashMap<String, Object> sceneParams = scene.params;
                if (sceneParams != null) {
                    h5OpenApp(sceneParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Kept as a field so onDestroy can remove the same instance that initViewObservable registered
     * forever. Each detail is queued for playback and its audio page is opened on the top
     * activity.
     */
    Observer<NewsDetailEntity> newsDetailEntityObserver = new Observer<NewsDetailEntity>() {
        @Override
        public void onChanged(NewsDetailEntity s) {

            try {
                // 播放音频
                playOneVoice(s);
                BaseViewModel viewModel = getTopAcvivityViewModel(MainActivity.this.viewModel);

                NewsJumpRouter.toAudioDetail(s.getId(), viewModel);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Returns true only when all five tab configs exist and the bar was rebuilt with them; any
     * exception returns false. navigationController is assigned only after build() succeeds, so a
     * failure partway through leaves the previous controller in place.
     */
    public boolean updateSkin(SkinConfigEntity skinConfigEntity) {
        boolean isInitBottomTab = false;
        try {
            //如果皮肤有数据，覆盖默认值
            if (skinConfigEntity != null && skinConfigEntity.getSkinConfigJsonFileEntity() != null) {
                SkinConfigJsonFileEntity configEntity = skinConfigEntity.getSkinConfigJsonFileEntity();
                if (configEntity.getTab1Config() != null && configEntity.getTab2Config() != null && configEntity.getTab3Config() != null &&
                        configEntity.getTab4Config() != null && configEntity.getTab5Config() != null) {
                    /**
                     * 根据后台数据刷新底部导航栏
                     */
                    String skinPagePath = PathUtils.getInternalAppDataPath() + "/skin"+ "/" + "skin_file";
                    // Tab 1's icon extension alone decides the format: .json means all five tabs
                    // are Lottie animations read from file contents, and anything else means image
                    // tabs with normal and checked icons and text colors.
                    if (configEntity.getTab1Config().getIconImage().endsWith(".json")) {
                        //动画
                        navigationController = binding.bottomTabBar.custom()

                                .addItem(newJsonFileItem(FileIOUtils.readFile2String(skinPagePath + configEntity.getTab1Config().getIconImage()), "首页"))
                                .addItem(newJsonFileItem(FileIOUtils.readFile2String(skinPagePath + configEntity.getTab2Config().getIconImage()), "视听"))
                                .addItem(newJsonFileItem(FileIOUtils.readFile2String(skinPagePath + configEntity.getTab3Config().getIconImage()), "订阅号"))
                                .addItem(newJsonFileItem(FileIOUtils.readFile2String(skinPagePath + configEntity.getTab4Config().getIconImage()), "活动"))
                                .addItem(newJsonFileItem(FileIOUtils.readFile2String(skinPagePath + configEntity.getTab5Config().getIconImage()), "我的"))

                                .build();

                    } else {
                        navigationController = binding.bottomTabBar.custom()
                                .addItem(newItem("首页", skinPagePath + configEntity.getTab1Config().getIconImage(), skinPagePath + configEntity.getTab1Config().getIconImageChecked(), configEntity.getTab1Config().getTextColor(), configEntity.getTab1Config().getTextColorChecked()))
                                .addItem(newItem("视听", skinPagePath + configEntity.getTab2Config().getIconImage(), skinPagePath + configEntity.getTab2Config().getIconImageChecked(), configEntity.getTab2Config().getTextColor(), configEntity.getTab2Config().getTextColorChecked()))
                                .addItem(newItem("订阅号", skinPagePath + configEntity.getTab3Config().getIconImage(), skinPagePath + configEntity.getTab3Config().getIconImageChecked(), configEntity.getTab3Config().getTextColor(), configEntity.getTab3Config().getTextColorChecked()))
                                .addItem(newItem("活动", skinPagePath + configEntity.getTab4Config().getIconImage(), skinPagePath + configEntity.getTab4Config().getIconImageChecked(), configEntity.getTab4Config().getTextColor(), configEntity.getTab4Config().getTextColorChecked()))
                                .addItem(newItem("我的", skinPagePath + configEntity.getTab5Config().getIconImage(), skinPagePath + configEntity.getTab5Config().getIconImageChecked(), configEntity.getTab5Config().getTextColor(), configEntity.getTab5Config().getTextColorChecked()))

                                .build();
                    }

                    // Reattaches page switching and popups to the rebuilt controller, then marks
                    // the bar as initialized.
                    iniBottomTabSelectListener();
                    isInitBottomTab = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isInitBottomTab;
    }

    /**
     * Builds an image tab from a title, the icon paths for the normal and checked states, and the
     * text colors for each state.
     */
    public BaseTabItem newItem(String title, String normal, String checked, String titleNormalColor, String titleCheckedColor) {

        MainImageTab mainImageTab = new MainImageTab(this);


        mainImageTab.initialize(title, normal, checked, titleNormalColor, titleCheckedColor);

        return mainImageTab;
    }

    /**
     * Despite its name, the first parameter is the JSON text read from the skin file, not a file
     * name.
     */
    private BaseTabItem newJsonFileItem(String name, String title) {
        MainLottieJsonTab mainLottieTab = new MainLottieJsonTab(this);
        //根据json文件内容创建Lottie动画tab
        mainLottieTab.initialize(name, title);
        return mainLottieTab;
    }
}
