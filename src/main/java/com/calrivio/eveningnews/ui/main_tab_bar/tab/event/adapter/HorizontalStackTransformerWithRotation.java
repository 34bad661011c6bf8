/*
 * Page transformer that stacks the pages after the current one behind it, each shifted by a fixed
 * step, shrunk and lowered, while the page leaving to the left fades out. The pager's offscreen
 * page limit is read once here and used as both divisor and cutoff, so it must be set to a
 * positive count before this transformer is built.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.event.adapter;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class HorizontalStackTransformerWithRotation implements ViewPager2.PageTransformer {

    private ViewPager2 boundViewPager;
    private int offscreenPageLimit;

    public HorizontalStackTransformerWithRotation(ViewPager2 boundPager) {
        this.boundViewPager = boundPager;
        this.offscreenPageLimit = boundPager.getOffscreenPageLimit();
    }

    @Override
    public void transformPage(View view, float position) {
        int width = boundViewPager.getWidth();
        // Example: width 1000 px, limit 3 and density 3 give (1000 − 880) / 2 / 3 = 20, plus 54
        // px, so each stacked page peeks 74 px past the one before.
        float topAreaSize = (width - width * 0.88f) / 2f / offscreenPageLimit + ConvertUtils.dp2px(18f);

        // hide offscreen pages
        if (position >= offscreenPageLimit || position <= -1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // setting translations
        if (position >= 0f) {
            // Pages on the right are pulled left by almost a full width; with width 1000 and a 74
            // px step, position 1 gives −926, leaving that page 74 px right of the current one.
            float translX = (topAreaSize - view.getWidth()) * position;
            view.setTranslationX(translX);
        }
        // setting alpha
        if (position > -1f && position < 0f) {
            float rotation = 30f * position;
            // Cubic fade: position −0.5 gives alpha 0.875, and near −1 the alpha is almost 0.
            view.setAlpha(1f + position * position * position);
        } else if (position > offscreenPageLimit - 1) {
            // The last stacked slot fades by its fractional part, so limit 3 at position 2.3 gives
            // 0.7.
            view.setAlpha((float) (1 - position + Math.floor(position)));
        } else {
            view.setAlpha(1f);
        }
        // setting scale
        if (position == 0f) {
            view.setScaleX(0.88f);
            view.setScaleY(0.88f);
        } else {
            // Each step back loses 0.1, so position 1 gives 0.78 and position 2 gives 0.68;
            // negative positions are capped at 0.88.
            float scale = Math.min(0.88f - position * 0.1f, 0.88f);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }

        String name = (String) view.getTag();

        // With limit 3, position 0 gets elevation 15 and position 1 gets 10, so nearer pages draw
        // on top.
        ViewCompat.setElevation(view, (offscreenPageLimit - position) * 5.0f);
    }
}
