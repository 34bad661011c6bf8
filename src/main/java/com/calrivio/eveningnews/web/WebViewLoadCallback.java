/*
 * Callback notified when a WebView page starts and finishes loading.
 */
package com.calrivio.eveningnews.web;

public interface WebViewLoadCallback {

    void onPageStarted();

    void onPageFinished();

}
