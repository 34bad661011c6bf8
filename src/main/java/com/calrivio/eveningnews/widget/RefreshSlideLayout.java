package com.calrivio.eveningnews.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh / load-more container: a SmartRefreshLayout that slides its content
 * while a header or footer is pulled.
 */
public class RefreshSlideLayout extends SmartRefreshLayout {

    public RefreshSlideLayout(Context context) {
        this(context, null);
    }

    public RefreshSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableOverScrollDrag(true);
    }
}
