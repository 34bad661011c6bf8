package com.calrivio.eveningnews.ui.video.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The video player's cover before playback (thumbnail, play button, loading state): the
 * player library's prepare view, under the name the app's layouts use.
 */
public class PrepareView extends xyz.doikki.videocontroller.component.PrepareView {

    public PrepareView(Context context) {
        super(context);
    }

    public PrepareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PrepareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
