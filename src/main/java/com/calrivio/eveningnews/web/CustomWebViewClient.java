package com.calrivio.eveningnews.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calrivio.eveningnews.web.dsbridge.DWebView;

/**
 * Keeps http(s) links inside the view, hands other schemes (tel:, mailto:, app links) to the
 * system, tells a {@link DWebView} the address of each page that starts, and reports page start
 * and finish to the callback.
 */
public class CustomWebViewClient extends WebViewClient {

    private final Context context;
    private final WebViewLoadCallback callback;

    public CustomWebViewClient(Context context, WebViewLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openOutside(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openOutside(Uri.parse(url));
    }

    private boolean openOutside(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // no app for this scheme
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (view instanceof DWebView) {
            ((DWebView) view).setPageUrl(url);
        }
        if (callback != null) {
            callback.onPageStarted();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callback != null) {
            callback.onPageFinished();
        }
    }
}
