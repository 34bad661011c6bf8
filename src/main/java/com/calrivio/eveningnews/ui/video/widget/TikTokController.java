/*
 * Video controller with no layout of its own, since getLayoutId returns 0, that also returns false
 * from showNetWarning. Apart from those two answers it passes every constructor straight to
 * BaseVideoController.
 */
package com.calrivio.eveningnews.ui.video.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

@SuppressLint("ViewConstructor")
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
