package com.calrivio.eveningnews.web;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;

import com.calrivio.eveningnews.web.dsbridge.DWebView;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Keeps one page view made ahead of time (making a WebView is slow the first time), so that a page
 * screen can show at once; each {@link #getWebView} hands it out and makes the next one.
 */
public class PreloadWebView {

    private static final PreloadWebView INSTANCE = new PreloadWebView();

    private VideoEnabledWebView preloaded;

    private PreloadWebView() {
    }

    public static PreloadWebView getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the spare view now (on the main thread, when it is idle).
     */
    public void preload() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        Looper.myQueue().addIdleHandler(() -> {
            if (preloaded == null) {
                preloaded = create(new MutableContextWrapper(BaseApplication.getInstance()));
            }
            return false;
        });
    }

    /**
     * A page view for this screen (the spare one, moved onto context, or a new one). Its id is
     * R.id.webView, so that a list can find it again.
     */
    public DWebView getWebView(Context context) {
        VideoEnabledWebView webView = preloaded;
        preloaded = null;
        if (webView == null) {
            webView = create(new MutableContextWrapper(context));
        } else {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        }
        preload();
        return webView;
    }

    private static VideoEnabledWebView create(MutableContextWrapper context) {
        VideoEnabledWebView webView = new VideoEnabledWebView(context);
        webView.setId(R.id.webView);
        return webView;
    }
}
