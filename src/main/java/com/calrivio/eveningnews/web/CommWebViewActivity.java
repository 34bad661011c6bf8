/*
 * Hosts a web page described by a UrlInfoEntity passed in the intent. It takes a preloaded web
 * view, attaches a JavaScript bridge object plus page and chrome clients, then loads the URL, with
 * a bearer-token header when loginHeader is set. Fullscreen video is handled by
 * FullscreenChromeClient, whose toggle callback changes window flags and the title bar. The back
 * key and the view model's finishEvent both go through goBack, which lets the chrome client act
 * first and then walks back through web history before finishing. The bridge delivers share data
 * through shareInfo, which stores it on the view model and shows the share button.
 */
package com.calrivio.eveningnews.web;

import com.calrivio.eveningnews.web.dsbridge.JsCallback;
import com.calrivio.eveningnews.web.dsbridge.CommJsApi;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.UrlInfoEntity;
import com.ralronor.R;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.calrivio.eveningnews.databinding.ActivityBaseWebviewBinding;
import unnamed.AppViewModelFactory;
import unnamed.BundleKeys;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.NewsJumpRouter;
import unnamed.StatusBarUtils;
import unnamed.UserManager;
import androidx.lifecycle.Observer;
public class CommWebViewActivity extends BaseActivity<ActivityBaseWebviewBinding, BaseWebViewModel> implements JsCallback {

    /**
     * 页面跳转信息
     */
    public UrlInfoEntity urlInfoEntity;

    /**
     * 是否是第一次加载
     */
    public boolean isFirstLoad = true;

    public boolean loginHeader = true;

    public VideoEnabledWebView webView;

    
    public CommJsApi mJsApi;

    private FullscreenChromeClient webChromeClient;
    /**
     * Must run after webView is assigned in initData, because the bridge and both clients take
     * that instance. The bridge is exposed to page scripts under the name "SZPlus".
     */
    private void iniWebView () {
        mJsApi = new CommJsApi(CommWebViewActivity.this, webView, this);
        webView.addJavascriptObject(mJsApi, "SZPlus");
        webView.setWebViewClient(new CustomWebViewClient(CommWebViewActivity.this, new WebViewLoadCallback() {
            @Override
            public void onPageStarted() {

            }

            @Override
            public void onPageFinished() {

            }
        }));


        // Inflated without a parent and passed to the chrome client as its loading view.
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);   // Loading加载界面
        webChromeClient = new FullscreenChromeClient(binding.webLayout, binding.videoLayout, loadingView, webView, this);

        // Entering fullscreen adds the fullscreen and keep-screen-on window flags, switches the
        // system UI to low-profile mode and hides the title bar. Leaving fullscreen clears both
        // flags, makes the system UI visible again and shows the title bar.
        webChromeClient.setOnToggledFullscreen(new FullscreenChromeClient.FullscreenToggleListener() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // 全屏切换时隐藏/显示标题栏
                if (fullscreen)
                {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

                    binding.titleBar.setVisibility(View.GONE);
                }
                else
                {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                    binding.titleBar.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_base_webview;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without the extra, the activity finishes and urlInfoEntity stays null, which initData
        // checks before loading anything.
        if (getIntent().hasExtra(BundleKeys.URL_INFO_ENTITY)) {
            urlInfoEntity = getIntent().getParcelableExtra(BundleKeys.URL_INFO_ENTITY);
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Takes a web view from the preload pool instead of creating one. The -1 values are
        // MATCH_PARENT for both width and height.
        webView = (VideoEnabledWebView) PreloadWebView.getInstance().getWebView(this);
        binding.webLayout.addView(webView, new LinearLayout.LayoutParams(-1, -1));


        // The bridge and clients are set up before the null check, so they exist even when no URL
        // is loaded.
        iniWebView();
        if (urlInfoEntity == null) {
            return;
        }
        KLog.e(urlInfoEntity.getUrl());
        if (urlInfoEntity != null) {
            loginHeader = urlInfoEntity.isLoginHeader();
        }
        // loginHeader defaults to true and is overridden by the entity. In this branch the current
        // access token is sent as a Bearer Authorization header and the screen is locked to
        // portrait; the plain load branch does neither.
        if (loginHeader) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + UserManager.getInstance().getAccessToken());
            webView.loadUrl(urlInfoEntity.getUrl(), headers);
            ScreenUtils.setPortrait(this);
        } else {
            webView.loadUrl(urlInfoEntity.getUrl());
        }
        // Calls this class's own setTitle overload, which writes the title into the title text
        // view.
        setTitle(urlInfoEntity.getTitle());
        //分享信息
        iniShare();

        if (urlInfoEntity.isHideCloseBtn())
            binding.closeBtn.setVisibility(View.GONE);

    }

    @Override
    public void fontMode() {

    }

    public void iniShare() {
        try {
            String strShareTitle;
            // The share title falls back to the page title when the entity gives no share title.
            if (urlInfoEntity != null && !TextUtils.isEmpty(urlInfoEntity.getShareTitle()))
                strShareTitle = urlInfoEntity.getShareTitle();
            else
                strShareTitle = urlInfoEntity.getTitle();

            // Live pages get a share entry built from the page title. Other pages get one only
            // when they have a URL, a non-empty share title and isNeedShare set.
            if (urlInfoEntity != null && urlInfoEntity.isLive()) {
                ShareInfoEntity shareInfoEntity = new ShareInfoEntity(urlInfoEntity.getTitle(), 7, urlInfoEntity.getUrl(), urlInfoEntity.getTitle(), urlInfoEntity.getDesc(), urlInfoEntity.getImage(), true);
                viewModel.shareInfo = shareInfoEntity;
                binding.shareBtn.setVisibility(View.VISIBLE);
            }else if (urlInfoEntity == null || TextUtils.isEmpty(urlInfoEntity.getUrl()) || TextUtils.isEmpty(strShareTitle) || !urlInfoEntity.isNeedShare()) {
                return;
            } else {

                ShareInfoEntity shareInfoEntity = new ShareInfoEntity(urlInfoEntity.getTitle(), 7, urlInfoEntity.getUrl(), strShareTitle, urlInfoEntity.getDesc(), urlInfoEntity.getImage(), true);
                viewModel.shareInfo = shareInfoEntity;
                binding.shareBtn.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        // finishEvent is routed to goBack, so a finish from the view model may only step back in
        // history, while closeEvent finishes the activity directly.
        viewModel.finishEvent.observe(this, o -> goBack());
        viewModel.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object objects) {
                finish();
            }
        });
    }

    @Override
    public BaseWebViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(BaseWebViewModel.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.StatusBarLightMode(this);
    }



    /**
     * The chrome client gets the first chance to handle the press, and a true result means it
     * consumed it. Otherwise webviewGoBack steps back in web history, or finishes the activity
     * when there is no history.
     */
    public void goBack() {
        if (webChromeClient != null) {
            if (!webChromeClient.onBackPressed()) {
                webviewGoBack();

            }

        } else {
            webviewGoBack();

        }
    }

    private void webviewGoBack() {
        if (urlInfoEntity != null && urlInfoEntity.isLive())
            finish();
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handle the back button on the webview
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            goBack();

            // The back key is sent to goBack instead of to super.onKeyDown, while all other keys
            // keep their default handling.
            return false;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Loading stops, the view is detached from its parent, blank content replaces the page, and
     * only then is destroy called, because a WebView should be out of the view hierarchy before it
     * is destroyed. Clearing the field makes later calls do nothing.
     */
    public void destroyWebView () {
        if (webView != null) {
            webView.stopLoading();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.destroy();
            webView = null;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The bridge is released before the web view it was attached to is torn down.
            mJsApi.release();
            destroyWebView();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitle (String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void shareInfo(ShareInfoEntity shareInfo) {
        viewModel.shareInfo=shareInfo;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.shareBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hands navigation to NewsJumpRouter, passing the view model along with the news entity.
     */
    public void toDetail (NewsDetailEntity newsDetailEntity) {
        NewsJumpRouter.jump(newsDetailEntity,viewModel);
    }
}
