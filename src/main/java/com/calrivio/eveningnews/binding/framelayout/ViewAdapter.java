/*
 * Provides a data-binding attribute that rounds a FrameLayout's corners by clipping it to a
 * rounded outline.
 */
package com.calrivio.eveningnews.binding.framelayout;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;

public class ViewAdapter {
    /**
     * 圆角: clips the layout (e.g. a video player container) to rounded corners of radius dp.
     */
    @BindingAdapter(value = {"android:setRoundCircle"})
    public static void setRoundCircle(FrameLayout layout, float radius) {
        // The radius is converted once at bind time. The provider reads the view's current size
        // each time the outline is asked for, so the corners stay right after a resize.
        final int radiusPx = ConvertUtils.dp2px(radius);
        layout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        // Without this the outline only shapes the shadow, and children still draw past the
        // corners.
        layout.setClipToOutline(true);
    }
}
