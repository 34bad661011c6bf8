/*
 * Builds the user's personal page: a header with avatar, nickname and VIP expiry, an optional ad
 * banner, and a tab pager whose tabs and bottom action text depend on AccountManager's loginType.
 * initUi finds the views, shows the banner and builds the tabs, then subscribes to login events
 * and a local refresh broadcast. loadData fetches the profile and fills the header. Login events
 * and the broadcast both lead back to loadData, and the broadcast also rebuilds the tabs;
 * onDestroy removes both subscriptions. Child tabs report their item counts through
 * updateTabTitle, which rewrites the titles held in fragmentHolders.
 */
package com.ximalaya.ting.android.miyataopensdk.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ximalaya.ting.android.stat.StatEventBuilder;
import com.ximalaya.ting.android.miyataopensdk.AdManager;
import com.ximalaya.ting.android.miyataopensdk.R;
import com.ximalaya.ting.android.miyataopensdk.adapter.TabCommonAdapter;
import com.ximalaya.ting.android.miyataopensdk.framework.listener.LoginStateListener;
import com.ximalaya.ting.android.miyataopensdk.framework.data.DataApi;
import com.ximalaya.ting.android.miyataopensdk.framework.data.model.LoginInfoModelNew;
import com.ximalaya.ting.android.miyataopensdk.framework.data.model.ResponseData;
import com.ximalaya.ting.android.miyataopensdk.framework.data.model.adconfig.TuiAAd;
import com.ximalaya.ting.android.miyataopensdk.framework.manager.AccountManager;
import com.ximalaya.ting.android.miyataopensdk.framework.manager.ImageLoader;
import com.ximalaya.ting.android.miyataopensdk.framework.manager.LoginHelper;
import com.ximalaya.ting.android.miyataopensdk.framework.util.BitmapUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.util.NumberFormatUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.util.ToastUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.fragment.BaseFragment2;
import com.ximalaya.ting.android.miyataopensdk.framework.view.MyViewPager;
import com.ximalaya.ting.android.miyataopensdk.framework.view.image.RoundImageView;
import com.ximalaya.ting.android.miyataopensdk.framework.view.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.ximalaya.ting.android.miyataopensdk.view.AlertDialog;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.util.SharedPreferencesUtil;
import com.ximalaya.ting.android.opensdk.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as a LoginStateListener in initUi and removed in onDestroy; onLogin reloads the whole
 * page while onUserInfoUpdated only refetches the profile.
 */
public class MineFragment extends BaseFragment2 implements LoginStateListener {
    private TextView nameText;
    private RoundImageView headImage;
    private TextView vipText;
    private MyViewPager contentViewPager;
    private PagerSlidingTabStrip tabStrip;
    /**
     * Tab descriptors used by both the pager adapter and updateTabTitle; refreshTabs replaces this
     * list for loginType 2 (one entry) and for 3 or 4 (two entries), and it stays null until one
     * of those branches runs.
     */
    private List<TabCommonAdapter.FragmentHolder> fragmentHolders;
    private TextView logoutText;
    /**
     * Built on the first unbind tap and reused afterwards; onDestroy dismisses it if it is still
     * showing.
     */
    private AlertDialog logoutDialog;
    private View midLine;

    private RoundImageView adImage;

    /**
     * Registered locally in initUi and unregistered in onDestroy with this same instance; work is
     * skipped unless canUpdateUi() allows it.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(canUpdateUi()) {
                // Compared with the same literal added to the IntentFilter in initUi, so the two
                // strings must change together.
                if (intent.getAction().equals("refresh_mine_data_action")) {
                    loadData();//重新请求数据
                    refreshTabs();//更新tabs
                }
            }
        }
    };

    @Override
    protected String getPageLogicName() {
        return "mySpace";
    }

    @Override
    protected void initUi(Bundle bundle) {
        headImage = (RoundImageView) findViewById(R.id.framework_mine_iv_head);
        nameText = (TextView) findViewById(R.id.framework_mine_tv_name);
        logoutText = (TextView) findViewById(R.id.framework_mine_tv_logout);
        vipText = (TextView) findViewById(R.id.framework_mine_tv_vip);
        contentViewPager = (MyViewPager) findViewById(R.id.mine_pager_content);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.mine_indicator);
        midLine = findViewById(R.id.view_tab_mid_line);

        adImage = (RoundImageView) findViewById(R.id.mine_iv_ad);

        // Banner and tabs are bound before the listener and receiver are registered, so any later
        // callback finds the views already set up.
        showAdBanner();

        refreshTabs();


        // Paired with removeLoginStateListener in onDestroy; without that removal the helper would
        // keep calling back into this fragment after it is destroyed.
        LoginHelper.getInstance().addLoginStateListener(this);

        //页面刷新接受广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_mine_data_action");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(refreshReceiver,intentFilter);
        new StatEventBuilder()
                .pageView(37487, "mySpace")
                .send();
    }

    /**
     * Shows the banner only when AdManager holds a TuiAAd with a non-empty mine-page image URL; in
     * that case it also wires the click, reports the impression to AdManager and logs an exposure
     * event on each call.
     */
    private void showAdBanner(){

        TuiAAd ad = AdManager.getInstance(Utils.getContext()).getTuiAAd();
        // With no ad or an empty URL the banner is removed from layout with GONE, and the click
        // handler, impression report and exposure event are all skipped.
        if(ad == null || TextUtils.isEmpty(ad.getMinePage())){
            adImage.setVisibility(View.GONE);
            return;
        }

        adImage.setVisibility(View.VISIBLE);
        // Loaded as a Bitmap into a CustomTarget so BitmapUtil.adjustViewSize can size adImage
        // from the decoded bitmap before it is set. onLoadCleared drops the bitmap from the view.
        Glide.with(mContext)
                .asBitmap()
                .load(ad.getMinePage())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        BitmapUtil.adjustViewSize(resource,adImage);
                        adImage.setImageBitmap(resource);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        adImage.setImageDrawable(placeholder);
                    }
                });

        // The click is handed to AdManager with this fragment as the host, and only then logged.
        adImage.setOnClickListener((v)->{
            AdManager.getInstance(Utils.getContext()).onAdClick(this);
            new StatEventBuilder()
                    .click(41911)
                    .put("currPage","mySpace")
                    .put("type","推啊互动游戏广告")
                    .put("isAd","true")
                    .send();
        });

        // The impression is reported as soon as the Glide request is queued, before the bitmap
        // arrives or fails.
        AdManager.getInstance(Utils.getContext()).onAdShown();

        new StatEventBuilder()
                .setMetaId(41912)
                .setServiceId("slipPage")
                .put("currPage","mySpace")
                .put("exploreType","1")
                .put("type","推啊互动游戏广告")
                .put("isAd","true")
                .send();
    }

    /**
     * 刷新tab
     */
    private void refreshTabs() {
        // Each handled branch resets the strip's expand mode, the divider and the action text,
        // then binds a new TabCommonAdapter built on the child FragmentManager; any other
        // loginType value leaves the pager and strip as they were.
        int lType = AccountManager.getInstance().loginType;//登录类型
        boolean isThirdLoginBound = SharedPreferencesUtil.getInstance(mContext).getBoolean("isThirdLoginBind");//isThirdLoginBind  第三方已经绑定账号

        // loginType 2 gets a single MyBoughtFragment tab that is not stretched, with the divider
        // hidden and the action text INVISIBLE, so the text still holds its layout space.
        if(lType == 2){//只有已购
            tabStrip.setShouldExpand(false);
            midLine.setVisibility(View.GONE);
            logoutText.setVisibility(View.INVISIBLE);

            fragmentHolders = new ArrayList<>();
            fragmentHolders.add(new TabCommonAdapter.FragmentHolder(MyBoughtFragment.class, "已购", null));

            TabCommonAdapter tabCommonAdapter = new TabCommonAdapter(getChildFragmentManager(), fragmentHolders);
            contentViewPager.setAdapter(tabCommonAdapter);
            // The strip is attached after the adapter is set so that it reads the new adapter's
            // tabs.
            tabStrip.setViewPager(contentViewPager);

        }else if(lType == 3){

            // loginType 3 shows two tabs plus an action whose label and handler depend on the
            // saved isThirdLoginBind flag. The flag is read once per rebuild, so a change only
            // shows after the next refreshTabs.
            tabStrip.setShouldExpand(true);
            midLine.setVisibility(View.VISIBLE);
            logoutText.setVisibility(View.VISIBLE);

            if(isThirdLoginBound){
                logoutText.setText("账号解绑");

                new StatEventBuilder()
                        .setMetaId(41791)
                        .setServiceId("slipPage")
                        .put("item","账号解绑")
                        .put("currPage","mySpace")
                        .send();
                logoutText.setOnClickListener((view)->{
                    new StatEventBuilder()
                            .click(41790)
                            .put("item","账号解绑")
                            .put("currPage","mySpace")
                            .send();
                    // On the first tap the dialog is created: its left button logs an event,
                    // unbinds through AccountManager and closes; its right button only closes.
                    if(logoutDialog == null){
                        logoutDialog = new AlertDialog(getActivity());
                        logoutDialog.setLeftClickListener((v)->{
                            new StatEventBuilder()
                                    .setMetaId(41796)
                                    .setServiceId("dialogClick")
                                    .send();
                            AccountManager.getInstance().unbindAccount();
                            logoutDialog.dismiss();
                        });

                        logoutDialog.setRightClickListener((v)-> logoutDialog.dismiss());
                    }

                    new StatEventBuilder()
                            .setMetaId(41795)
                            .setServiceId("dialogView")
                            .send();
                    logoutDialog.show();
                });
            }else{
                logoutText.setText("账号绑定");

                new StatEventBuilder()
                        .setMetaId(41791)
                        .setServiceId("slipPage")
                        .put("item","账号绑定")
                        .put("currPage","mySpace")
                        .send();
                // The unbound case starts binding directly, with no confirmation dialog.
                logoutText.setOnClickListener((view)->{
                    new StatEventBuilder()
                            .click(41790)
                            .put("item","账号绑定")
                            .put("currPage","mySpace")
                            .send();
                    //绑定
                    AccountManager.getInstance().bindAccount();
                });
            }


            fragmentHolders = new ArrayList<>();
            // Order matters: with two holders, updateTabTitle treats index 0 as the
            // SubscribeFragment tab and index 1 as the MyBoughtFragment tab.
            fragmentHolders.add(new TabCommonAdapter.FragmentHolder(SubscribeFragment.class, "收藏", null));
            fragmentHolders.add(new TabCommonAdapter.FragmentHolder(MyBoughtFragment.class, "已购", null));

            TabCommonAdapter tabCommonAdapter = new TabCommonAdapter(getChildFragmentManager(), fragmentHolders);
            contentViewPager.setAdapter(tabCommonAdapter);
            tabStrip.setViewPager(contentViewPager);

        }else if(lType == 4){
                // loginType 4 uses the same two tabs as type 3, and its action text logs the user
                // out through LoginHelper.
                tabStrip.setShouldExpand(true);
                midLine.setVisibility(View.VISIBLE);
                logoutText.setVisibility(View.VISIBLE);

                logoutText.setText("退出");
                logoutText.setOnClickListener((view)->{
                    new StatEventBuilder()
                            .click(37490)
                            .put("currPage","mySpace")
                            .send();
                    LoginHelper.logout(mContext);

                });

                fragmentHolders = new ArrayList<>();
                fragmentHolders.add(new TabCommonAdapter.FragmentHolder(SubscribeFragment.class, "收藏", null));
                fragmentHolders.add(new TabCommonAdapter.FragmentHolder(MyBoughtFragment.class, "已购", null));

                TabCommonAdapter tabCommonAdapter = new TabCommonAdapter(getChildFragmentManager(), fragmentHolders);
                contentViewPager.setAdapter(tabCommonAdapter);
                tabStrip.setViewPager(contentViewPager);

        }



    }

    @Override
    protected void loadData() {
        // The profile request is sent with an empty parameter map.
        Map<String,String> map = new HashMap<>();

        DataApi.getUserInfo(map,new IDataCallBack<ResponseData<LoginInfoModelNew>>(){

                @Override
                public void onSuccess(ResponseData<LoginInfoModelNew> object) {

                    onDataLoaded(object);

                }

                @Override
                public void onError(int code, String message) {
                    // On failure the avatar falls back to the default, the server message is shown
                    // as a toast and the VIP line is hidden; the nickname keeps whatever it showed
                    // before.
                    if(!canUpdateUi()){
                        return;
                    }

                    headImage.setImageResource(R.drawable.mine_icon_space_default_avatar_210);
                    ToastUtil.showToast(message);
                    vipText.setVisibility(View.GONE);

                }


                public void onDataLoaded(@Nullable ResponseData<LoginInfoModelNew> data){
                    if(!canUpdateUi()){
                        return;
                    }

                    // A null response or a null payload counts as no profile: the name becomes the
                    // fixed prefix plus AccountManager's userId, e.g. userId 123 shows the prefix
                    // followed by 123, and the default avatar is shown.
                    if(data == null || data.getData() == null){
                        LoginHelper.getVipInfoStore().setUserInfo((LoginInfoModelNew) null);//异常情况下也要为null，不然mainActivity中取使用该对象判断是否是vip用户

                        //用户信息为空
                        nameText.setText("用户"+AccountManager.getInstance().userId);
                        headImage.setImageResource(R.drawable.mine_icon_space_default_avatar_210);
                        vipText.setVisibility(View.GONE);
                    }else{
                        LoginInfoModelNew user = data.getData();
                        // The same user object is handed to LoginHelper here and to the VIP info
                        // store after the views are filled.
                        LoginHelper.getInstance().setUserInfo(user);
                        ImageLoader.getInstance(mContext).displayImage(headImage,user.getMobileLargeLogo(),R.drawable.mine_icon_space_default_avatar_210);
                        nameText.setText(user.getNickname());
                        // Expiry text is set only for VIP users, but visibility is set in both
                        // cases, so a VIP line left from an earlier load is hidden once the user
                        // is no longer VIP.
                        if(user.isVip()){
                            vipText.setText(NumberFormatUtil.formatDate(user.getExpireDate()) + "到期");
                        }
                        vipText.setVisibility(user.isVip() ? View.VISIBLE : View.GONE);

                        LoginHelper.getVipInfoStore().setUserInfo(user);//只保存会员信息

                    }
                }
            });
    }

    @Override
    public int getContainerLayoutId() {
        return R.layout.framework_fra_mine;
    }

    @Override
    public int getTitleBarId() {
        return R.id.framework_vg_title_bar;
    }

    /**
     * code用于记录tab的顺序
     */
    public void updateTabTitle(int code, int count){
        // With two tabs, code 0 retitles the first tab and code 1 the second; with one tab the
        // count always goes to index 0 whatever code is, which is how MyBoughtFragment's code 1
        // reaches the lone tab under loginType 2. Example: code 1, count 5 gives the bought title
        // followed by "(5)".
        if(canUpdateUi()){

            // Counts that arrive before refreshTabs has built a list are dropped.
            if(fragmentHolders == null || fragmentHolders.size() <= 0){
                return;
            }

            if(fragmentHolders.size() == 2){
                if(code == 0){
                    fragmentHolders.get(0).title = "收藏" +"("+ count + ")";
                }else if(code == 1){
                    fragmentHolders.get(1).title = "已购" +"("+ count + ")";
                }
            }else if(fragmentHolders.size() == 1){
                fragmentHolders.get(0).title = "已购" +"("+ count + ")";
            }

            // Redraws the strip so that the holder titles changed in place become visible.
            tabStrip.notifyDataSetChanged();

            // Logged on every count update, with tabName taken from code alone.
            new StatEventBuilder()
                    .click(37489)
                    .put("tabName",code == 0 ? "收藏" : "已购")
                    .put("currPage","mySpace")
                    .send();
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // A dialog left showing would outlive the fragment, so it is closed here.
        if(logoutDialog != null && logoutDialog.isShowing()){
            logoutDialog.dismiss();
        }

        LoginHelper.getInstance().removeLoginStateListener(this);
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(refreshReceiver);

        new StatEventBuilder()
                .pageExit(37488, "mySpace")
                .send();
    }

    @Override
    public void onLogin(LoginInfoModelNew user) {
        // A fresh login reloads the whole page through the base class rather than only the
        // profile.
        reload();
    }

    @Override
    public void onUserInfoUpdated(LoginInfoModelNew user) {
        this.loadData();//用户信息变动，重新请求
    }

}
