/*
 * Turns a url attribute into a web page shown inside a RelativeLayout. On the first binding with a
 * non-empty url it fills the empty layout with a DWebView from PreloadWebView. It then registers a
 * CommJsApi object that carries the JS callback and sets a CustomWebViewClient that carries the
 * page-finished callback before loading the url. Later bindings on a layout that already has a
 * child load nothing, so a changed url is not reloaded.
 */
package com.calrivio.eveningnews.binding.relativelayout;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import com.calrivio.eveningnews.web.CustomWebViewClient;
import com.calrivio.eveningnews.web.PreloadWebView;
import com.calrivio.eveningnews.web.WebViewLoadCallback;
import com.calrivio.eveningnews.web.dsbridge.CommJsApi;
import com.calrivio.eveningnews.web.dsbridge.DWebView;
import com.calrivio.eveningnews.web.dsbridge.JsCallback;

public class ViewAdapter {
    /**
     * 加载网页
     */
    @BindingAdapter(value = {"android:loadUrl", "android:onJsCallback", "android:onPageFinished"}, requireAll = false)
    public static void loadUrl(final RelativeLayout layout,
                               String url,
                               JsCallback onJsCallback,
                               WebViewLoadCallback onPageFinished) {
        // A null or empty url returns before any WebView is added, so the layout stays childless
        // and a later non-empty url can still fill it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //已有WebView时不重复加载
        if (layout.getChildCount() == 0) {
            DWebView webView = PreloadWebView.getInstance().getWebView(layout.getContext());
            // The width follows the parent and the height wraps content, so the layout's height
            // follows the page.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(layoutParams);
            layout.addView(webView);
            CommJsApi mJsApi = new CommJsApi(layout.getContext(), webView, onJsCallback);
            // The JS object and the client are set before loadUrl, so they are already in place
            // when the page starts loading.
            webView.addJavascriptObject(mJsApi, "SZPlus");
            webView.setWebViewClient(new CustomWebViewClient(layout.getContext(), onPageFinished));
            webView.loadUrl(url);
        } else {
            DWebView webView = (DWebView) layout.getChildAt(0);
        }
    }
}
