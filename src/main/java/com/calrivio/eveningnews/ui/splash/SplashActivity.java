/*
 * Shows the launch screen and decides where the user goes next: a privacy-policy consent dialog on
 * first use, then either the guide page or a launch ad read from a cached launch config stored as
 * JSON in SPUtils under "launchData", and finally MainActivity. A one-second Timer counts down the
 * "跳过" label, and when it reaches zero it opens the home screen if the activity is in front, or
 * just finishes otherwise. When no ad is eligible, a 2-second delayed check opens home instead, as
 * long as the countdown label is still GONE. The isFront flag set by onResume and onPause decides
 * that timer outcome, and finish reports how long the ad was shown.
 */
package com.calrivio.eveningnews.ui.splash;

import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.GlideUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.AppUtils;
import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.ConfigEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.mob.moblink.Scene;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AppViewModelFactory;
import unnamed.CallbackHolder;
import com.blankj.utilcode.util.SizeUtils;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import unnamed.EventParamsBuilder;
import me.goldze.mvvmhabit.utils.KLog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import unnamed.NewsJumpRouter;
import unnamed.SplashActivityBinding;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.WindowHelper;

public class SplashActivity extends BaseActivity<SplashActivityBinding, SplashViewModel> {
    /**
     * Seconds left on the skip countdown; showTVMessage raises it to 5 when an ad is shown.
     */
    private int recLen = 2;//倒计时2
    /**
     * Set in onResume and cleared in onPause; the countdown reads it to choose between opening
     * home and just finishing.
     */
    private boolean isFront;//当前是否在前台
    /**
     * Set by startHome so that a later policyEvent does not redraw the launch ad after navigation
     * has begun.
     */
    private boolean isStartHome = false;
    /**
     * Stays 0 until an ad with image info is shown; finish uploads exposure only when it is
     * non-zero.
     */
    private long adStartTime; // 广告曝光统计
    private long adEndTime;
    private String district;
    private Scene scene;

    @Override
    public void initData() {
        super.initData();
        // Every run first wipes the ad values saved by the previous launch, so that pages reading
        // them never see a stale ad when none is eligible now.
        clearAllAdAlertState();// 清除各页面广告弹窗状态
        viewModel.saveAdInfo();
        viewModel.saveAdImageUrl("");
        viewModel.savaAdUrl("");
        viewModel.saveAdTitle("");
        viewModel.saveIsShowAdTag(false);
        viewModel.saveIsMaskAd(false);
        // Consent must come before showAD; otherwise the dialog's agree button continues the flow
        // by itself.
        boolean needShowPolicy = viewModel.needShowPolicy();
        if (needShowPolicy) {
            dialogShowPolicy();
        } else {
            afterShowPolicy();
        }
    }

    public void afterShowPolicy() {
        showAD();
    }

    public void dialogShowPolicy() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.policy_dialog_layout) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView tv_protocol = (TextView) v.findViewById(R.id.protocol_btn);
                TextView tv_agree = (TextView) v.findViewById(R.id.agree_btn);
                TextView tv_disagree = (TextView) v.findViewById(R.id.disagree_btn);
                tv_agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The app's main-process setup runs only after consent, and before the
                        // agreement is saved and the ad flow starts.
                        BaseApplication.getInstance().initMainProcess();
                        viewModel.savaAgreePolicy(true);
                        dialog.dismiss();
                        afterShowPolicy();
                    }
                });
                tv_disagree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining closes the splash screen and never reaches showAD.
                        SplashActivity.this.finish();
                    }
                });
                String str = "详情请查看完整版《用户协议与隐私条款》和《用户隐私保护政策》";
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
                // Offsets are counted in chars: 8..19 covers 《用户协议与隐私条款》 and 20..30 covers
                // 《用户隐私保护政策》, brackets included, so editing the text means recounting both ranges.
                stringBuilder.setSpan(new PolicyLinkSpan(SplashActivity.this, "用户协议与隐私条款"), 8, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new PolicyLinkSpan(SplashActivity.this, "用户隐私保护政策"), 20, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView would not route taps to the
                // ClickableSpans.
                tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());
                tv_protocol.setText(stringBuilder);
                // A transparent highlight stops the tapped link from flashing a background colour.
                tv_protocol.setHighlightColor(Color.TRANSPARENT);
            }
        }).setCancelable(false).setMaskColor(getResources().getColor(R.color.black30));
    }


    /**
     * Makes part of the policy text clickable; the link name picks which H5 page opens, and the
     * drawn text takes the app accent colour.
     */
    public class PolicyLinkSpan extends ClickableSpan {
        private Context context;
        String linkName;

        public PolicyLinkSpan(Context context, String name) {
            this.context = context;
            linkName = name;
        }

        @Override
        public void onClick(View widget) {
            // Only the exact agreement name opens the agreement page; any other name falls through
            // to the protection page.
            if (linkName.equals("用户协议与隐私条款")) {
                NewsJumpRouter.openH5Page("https://m.newsapp.example/app/protocol/agreement.html", "", viewModel);
            } else {
                NewsJumpRouter.openH5Page("https://m.newsapp.example/app/protocol/protect.html", "", viewModel);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The base call keeps ClickableSpan's default link styling, such as the underline, and
            // only the colour is replaced.
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(context, R.color.color_DE1234));
        }
    }

    /**
     * Both are filled by showTVMessage and later read by skipEvent and finish; they stay null when
     * no ad, or no ad image, was shown.
     */
    private AdImageInfo mAdImageInfo;
    private ConfigEntity.Ext mExt;

    private void showAD() {
        // On a guide run, the channel flag and the guide flag are cleared before leaving, so the
        // next launch skips straight to the launch ad.
        if (viewModel.needShowGuide()) {
            viewModel.repository.saveChannelAdjust(false);
            viewModel.savaGuide(false);
            //显示引导页面
            startActivity(GuideActivity.class);
            finish();
        } else {
            setLaunchMessage();
        }
    }

    private ConfigEntity oldData;
    private Timer timer; //计时器

    private void setLaunchMessage() {
        int versionCode = SPUtils.getInstance().getInt("versionCode", 0); // 当前缓存的版本号
        int curCode = AppUtils.getAppVersionCode(); // 当前版本号
        boolean isFirstRequest = SPUtils.getInstance().getBoolean("isFirstRequest"); // 是否是第一次请求
        // A missing "isFirstRequest" flag reads as false, so the write happens when the flag is
        // already set or when the cached versionCode is below the installed one, for example 0 <
        // 12 on the first install.
        if (isFirstRequest || versionCode < curCode) { // 第一次请求或者版本升级了则更新缓存标记
            SPUtils.getInstance().put("versionCode", AppUtils.getAppVersionCode()); // 缓存当前版本号
            SPUtils.getInstance().put("isFirstRequest", true);
        }
        // A parse failure only logs the error, leaving oldData as it was, which is null on the
        // first call.
        String oldLaunch = SPUtils.getInstance().getString("launchData", "");
        if (!StringUtils.isEmpty(oldLaunch)) {
            try {
                oldData = new Gson().fromJson(oldLaunch, ConfigEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //启动每秒一次的倒计时定时器
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        // A fresh Timer is created each time, and the shared task field is scheduled at 1 s delay
        // and 1 s period; any exception while scheduling skips the splash and goes home at once.
        try {
            timer = new Timer();
            timer.schedule(task, 1000, 1000);
        } catch (Exception e) {
            startHome();
            return;
        }
        // With no cached launches, no ad view is made visible, so the delayed check in
        // postDelayGoHome opens home after 2 s.
        if (oldData == null || oldData.getLaunches() == null || oldData.getLaunches().size() == 0) {
            postDelayGoHome();
        } else {
            try {
                showTVMessage();
            } catch (Exception e) {
                e.printStackTrace();
                postDelayGoHome();
            }
        }
    }

    /**
     * Resets the stored popup-ad state for each of the five page keys, so their ad popups can show
     * again in this session.
     */
    public void clearAllAdAlertState() {
        viewModel.clearAdAlert("popup_frontpage");// 首页广告
        viewModel.clearAdAlert("popup_video");// 视频播放广告
        viewModel.clearAdAlert("popup_pgc");// pgc广告
        viewModel.clearAdAlert("popup_activity");// 活动广告
        viewModel.clearAdAlert("popup_user");// 个人中心广告
    }

    //跳转的倒计时
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Timer runs on a background thread, so label updates and navigation are posted to the
            // UI thread.
            runOnUiThread(new Runnable() {      // UI thread
                @Override
                public void run() {
                    // The value never drops below 0. Starting from 2, the first tick shows "跳过1"
                    // and the second shows "跳过0" and ends the countdown.
                    if (recLen > 0) {
                        recLen--;
                    }
                    binding.secondTextView.setText("跳过" + recLen);
                    // The timer and task are both cancelled and set to null first, so the finished
                    // countdown cannot fire again.
                    if (recLen < 1) {
                        if (timer != null) {
                            timer.cancel();
                            timer.purge();
                            timer = null;
                        }
                        if (task != null) {
                            task.cancel();
                            task = null;
                        }
                        // In the background the splash only closes, without launching MainActivity
                        // over whatever app the user is in.
                        if (isFront) {
                            startHome();
                        }else {
                            finish();
                        }
                    }
                }
            });
        }
    };

    /**
     * Picks one active launch ad, rotates through eligible ads across launches, and lays out the
     * image, skip label and bottom bar for that ad's mode.
     */
    private void showTVMessage() {
        List<ConfigEntity.Ad> launches = oldData.getLaunches();
        if (launches == null) {
            postDelayGoHome();
            return;
        }
        Long curTime = new Date().getTime();//获取当前毫秒值
        List<ConfigEntity.Ad> data = new ArrayList<>();
        for (int i = 0; i < launches.size(); i++) {
            ConfigEntity.Ad ad = launches.get(i);
            long startTime = ad.getStartTime();
            long endTime = ad.getEndTime();
            // The bounds are exclusive on both ends, and only ads with plat 1 qualify; an ad whose
            // start time equals the current time is skipped.
            if (curTime > startTime && curTime < endTime) {//如果在投放时间内，加入列表
                if (ad.getPlat() == 1) data.add(launches.get(i));
            }
        }
        if (data.size() > 0) {
            // Round-robin over launches: with 3 eligible ads and a stored value of 3, the index
            // resets to 0, the first ad shows, and 1 is stored for next time.
            int showTV = SPUtils.getInstance().getInt("showTvNum", 0);
            if (showTV >= data.size()) {
                showTV = 0;
            }
            SPUtils.getInstance().put("showTvNum", showTV + 1);
            // A visible skip label makes postDelayGoHome do nothing, so the 5-tick countdown alone
            // decides when to leave.
            binding.secondTextView.setText("跳过" + 5);
            recLen=5;
            binding.secondTextView.setVisibility(View.VISIBLE);
            binding.firstImageView.setVisibility(View.VISIBLE);

            String url = data.get(showTV).imageUrl;
            if (!StringUtils.isEmpty(url)) {
                GlideUtils.loadSplashImage(this, url, binding.firstImageView, R.drawable.splash_img);
                // Image info and the exposure start time are recorded only when the ad has a
                // non-empty image URL.
                if(data.get(showTV)!=null&&data.get(showTV).getAdImageInfo()!=null){
                    adStartTime = System.currentTimeMillis();
                    mAdImageInfo = data.get(showTV).getAdImageInfo();
                    if(data.get(showTV).getAdImageInfo().getIfShowAdLogo()){
                        binding.firstTextView.setVisibility(View.VISIBLE);
                    }else {
                        binding.firstTextView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Saved even when empty, which keeps the stored value in step with the ad picked now.
            viewModel.saveAdImageUrl(url);
            String oAdContent=null;
            mExt = data.get(showTV).getExt();
            if (mExt != null && !StringUtils.isEmpty(mExt.url)) {
                String adContent = mExt.content;
                oAdContent=adContent;
                viewModel.savaAdUrl(mExt.getUrl());
                viewModel.saveAdTitle(mExt.getTitle());
                if(mAdImageInfo != null) {
                    viewModel.saveIsShowAdTag(mAdImageInfo.getIfShowAdLogo());
                }
                long endTime = data.get(showTV).getEndTime();
                // Placeholder text is used only when the gap count from the current time to the
                // ad's end time is positive.
                int gapCount = CommUtils.getGapCount(curTime, endTime);
                if (!StringUtils.isEmpty(adContent) && gapCount > 0) {
                    // The number is padded with spaces and replaces "{}". For example, "A{}B" with
                    // a count of 3 becomes "A 3 B", and the bold span covers index 1 through 3.
                    String target = " " + gapCount + " ";
                    if (adContent.contains("{}")) {
                        adContent = adContent.replace("{}", target);
                        int start = adContent.indexOf(target);
                        SpannableString spannableString = new SpannableString(adContent);
                        spannableString.setSpan(new TextAppearanceSpan(this, R.style.text23_bold),
                                start, start + target.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.thirdTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        binding.thirdTextView.setText(adContent);
                    }
                }
            }
            // Mode 1 shows an 80dp text bar, but only when the content exists and differs from the
            // "请输入外链内容" placeholder. Otherwise it falls through to the mode 3 check or hides the
            // bar.
            if(data.get(showTV).getMode()==1&&!StringUtils.isEmpty(oAdContent)&&!"请输入外链内容".equals(oAdContent)){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.secondLayout
                        .getLayoutParams();
                params.height = SizeUtils.dp2px(80);
                binding.secondLayout.setLayoutParams(params);
                binding.secondLayout.setVisibility(View.VISIBLE);
                binding.secondImageView.setVisibility(View.GONE);
                binding.thirdTextView.setVisibility(View.VISIBLE);
            }else if(data.get(showTV).getMode()==3) {
                binding.secondLayout.setVisibility(View.VISIBLE);
                binding.secondImageView.setVisibility(View.VISIBLE);
                binding.thirdTextView.setVisibility(View.GONE);
                viewModel.repository.saveIsMaskAd(true);
            }else {
                binding.secondLayout.setVisibility(View.GONE);
            }
        } else {
            postDelayGoHome();
        }
    }

    /**
     * Marks navigation as started before leaving, then finishes, which also triggers the exposure
     * upload.
     */
    private void startHome() {
        isStartHome = true;
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public SplashViewModel initViewModel() {
        // The shared factory lets the ViewModelProvider build SplashViewModel with its repository.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SplashViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Re-reads the cached config before redrawing, since the cache may have changed since
        // setLaunchMessage parsed it.
        viewModel.policyEvent.observe(this, v -> {
            if (!isStartHome){//尚未跳转首页时才显示启动广告
                String oldLaunch = SPUtils.getInstance().getString("launchData", "");
                if (!StringUtils.isEmpty(oldLaunch)) {
                    try {
                        oldData = new Gson().fromJson(oldLaunch, ConfigEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                showTVMessage();
            }
        });
        // An ad click only goes home here; the ad URL itself is handled by skipEvent.
        viewModel.adClickEvent.observe(this, v -> {
            startHome();
        });
        // Acts only when the shown ad has a target URL. Home is started first and the ad page
        // opened on top, and the click is reported only when image info exists.
        viewModel.skipEvent.observe(this, v -> {
            if (mExt != null && !StringUtils.isEmpty(mExt.url)) {
                startActivity(MainActivity.class);
                NewsJumpRouter.openAdUrl(mAdImageInfo,viewModel);
                if(mAdImageInfo != null) {
                    viewModel.uploadAdClick(mAdImageInfo);
                }
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window setup runs before the base onCreate, so the layout is laid out full screen from
        // the start.
        hideStatusBar();
        hideBottomUIMenu();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The task is cancelled only when a timer still exists; after the countdown ends, both are
        // already null.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            if (task != null) {
                task.cancel();
                task = null;
            }
        }
        if (mLocationClient != null) mLocationClient.stop();
    }

    //隐藏进入全面屏的底部虚拟按键
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        View decorView = getWindow().getDecorView();
        // The second call replaces this one, adding a hidden navigation bar and sticky immersive
        // mode.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    //刘海屏下允许内容延伸到短边区域
   protected void hideStatusBar() {
        // The cutout mode exists only from API 28 (P), so older devices just write back their
        // unchanged attributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowHelper.setCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume to bracket page time in the recorder and keep isFront current for
        // the countdown.
        isFront = false;
        KLog.d("lifecycle", getClass().getSimpleName() + ": onPause()");
        Map<String, Object> params = new EventParamsBuilder()
                .pageType(getClass().getSimpleName())
                .build();
        CallbackHolder.getRecorder().onPageEnd(getClass().getSimpleName(), params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        KLog.d("lifecycle", getClass().getSimpleName() + ": onResume()");
        CallbackHolder.getRecorder().onPageStart(getClass().getSimpleName());
    }

    @Override
    public void  finish(){
        super.finish();
        //上报广告曝光时长
        adEndTime = System.currentTimeMillis();
        // finish can run from several paths; exposure is sent with the time between display and
        // this call, only when an ad image was shown.
        if(mAdImageInfo != null && adStartTime != 0){
            viewModel.uploadAdShowWithTime(mAdImageInfo,adStartTime,adEndTime);
        }
    }



    public LocationClient mLocationClient = null;

    private void getTVMessage() {
    }

    /**
     * Consent to continue: agreeing resumes the normal flow, while declining shows a follow-up
     * prompt about the location permission.
     */
    public void dialogShowPermission(){

        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_permission_layout) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView tv_agree = (TextView) v.findViewById(R.id.agree_btn);
                TextView tv_disagree = (TextView) v.findViewById(R.id.disagree_btn);
                tv_agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        afterShowPolicy();
                    }
                });
                tv_disagree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SplashActivity.this.dialogShowPermissionDisagree();
                    }
                });
            }
        }).setCancelable(false).setMaskColor(getResources().getColor(R.color.black30));
    }

    public void dialogShowPermissionDisagree() {
        String title = "提示";
        String tips = "没有位置定位权限可能会影响App正常使用，建议去开通！";
        String ok = "确定";
        String cancel ="取消";
        // Both buttons continue the launch flow. OK goes through afterShowPolicy, while cancel
        // first saves the current time under "currentTime".
        MessageDialog messageDialog = new MessageDialog(title, tips, ok, cancel).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                afterShowPolicy();
                return false;
            }
        });
        messageDialog.setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                long curTime = System.currentTimeMillis();
                SPUtils.getInstance().put("currentTime", curTime);
                showAD();
                return false;
            }
        });
        messageDialog.setCancelable(false).show();
    }

    public void postDelayGoHome() {
        // After 2 s, home opens only if the skip label is still GONE; once an ad has made it
        // visible, the countdown timer handles navigation instead.
        binding.thirdTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 倒计时未显示时直接进入首页
                if (binding.secondTextView.getVisibility() == View.GONE) {
                    startHome();
                }
            }
        }, 2000);
    }
}
