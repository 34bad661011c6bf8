package com.calrivio.eveningnews.web;

import android.content.Context;
import android.util.AttributeSet;

import com.calrivio.eveningnews.web.dsbridge.DWebView;

/**
 * The app's page view: a bridged {@link DWebView} whose HTML5 videos can go fullscreen through
 * a {@link FullscreenChromeClient}.
 */
public class VideoEnabledWebView extends DWebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether a page video is shown fullscreen right now.
     */
    public boolean isVideoFullscreen() {
        return getWebChromeClient() instanceof FullscreenChromeClient
                && ((FullscreenChromeClient) getWebChromeClient()).isVideoFullscreen();
    }
}
