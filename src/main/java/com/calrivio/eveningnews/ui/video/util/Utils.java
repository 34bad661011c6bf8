/*
 * Detaches a view from its parent only when that parent is a FrameLayout; a null view returns at
 * once, and any exception is only printed.
 */
package com.calrivio.eveningnews.ui.video.util;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class Utils {
    private Utils() {
    }

    public static void removeViewFormParent(View v) {
        if (v == null) return;
        try {
            ViewParent parent = v.getParent();
            if (parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(v);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
